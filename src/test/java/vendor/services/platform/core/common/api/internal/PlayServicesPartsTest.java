package vendor.services.platform.core.common.api.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;

import java.util.Collections;
import java.util.Set;

import app.lib.vendor.services.results.AppUpdaterBottomSheetBindingImpl.AppUpdaterBottomSheetBindingImpl;
import support.AppTest;
import vendor.services.platform.core.common.ConnectionStatus;
import vendor.services.platform.core.common.api.ApiDefinition;
import vendor.services.platform.core.common.remote.AccountAccessor;
import vendor.services.platform.core.common.remote.RemoteClient;

public class PlayServicesPartsTest extends AppTest {
    private final ApiManager manager = new ApiManager();
    private final ApiDefinition.ClientKey<RemoteClient> key = new ApiDefinition.ClientKey<>();

    /**
     * Stores a fresh ClientState for the client under the test's single key before building the
     * binding, so the tasks find a state to record failures in. A second call in one test stores a
     * new state under the same key, so later reads of that key see the newest client's state.
     */
    private ApiManager.ServiceBinding binding(RemoteClient client) {
        manager.clientMap.put(key, new ApiManager.ClientState<>(client));
        return new ApiManager.ServiceBinding(manager, key, client);
    }

    @Test
    public void brokerConnectReportsFailuresAndAsksTheReadyClientForItsService() {
        RemoteClient client = new RemoteClient();
        ApiManager.ServiceBinding binding = binding(client);
        // Status code 7 is not 0, so the task is expected to store it as the client state's
        // lastFailure and leave the binding unconnected.
        new BrokerConnectTask(binding, new ConnectionStatus(7, null, null)).run();
        assertEquals(7, manager.clientMap.get(key).lastFailure.statusCode);
        assertFalse(binding.connected);

        client.ready = true;
        binding.service = new AccountAccessor() {
        };
        binding.scopes = Collections.singleton(new Scope("profile"));
        // With the client ready and code 0, the binding connects and the client is asked once for
        // the service, with the binding's service and scopes in that order.
        new BrokerConnectTask(binding, new ConnectionStatus(0, null, null)).run();
        assertTrue(binding.connected);
        assertArrayEquals(new Object[]{binding.service, binding.scopes}, client.serviceRequests.get(0));

        // CallbackRunner works through a ResultHolder around the client's state, and the run is
        // expected to reach the client's onCallback exactly once.
        new CallbackRunner(new ResultHolder(manager.clientMap.get(key))).run();
        assertEquals(1, client.callbacks);
    }

    @Test
    public void clientNotReadyIsAskedWithoutAccountAndARefusalFailsWithCode10() {
        RemoteClient client = new RemoteClient();
        // The client is not ready, so the request is expected to carry a null account and an empty
        // scope set rather than the binding's own fields.
        new BrokerConnectTask(binding(client), new ConnectionStatus(0, null, null)).run();
        assertArrayEquals(new Object[]{null, Collections.emptySet()}, client.serviceRequests.get(0));
        assertNull(manager.clientMap.get(key).lastFailure);

        // A SecurityException from getRemoteService is expected to be caught and stored as a
        // failure with code 10, not thrown out of run.
        RemoteClient refusing = new RemoteClient() {
            @Override
            public void getRemoteService(AccountAccessor account, Set<Scope> scopes) {
                throw new SecurityException("not allowed");
            }
        };
        new BrokerConnectTask(binding(refusing), new ConnectionStatus(0, null, null)).run();
        assertEquals(10, manager.clientMap.get(key).lastFailure.statusCode);
    }

    @Test
    public void statusResultSurvivesAParcelAndMapsItsCode() {
        Parcel parcel = Parcel.obtain();
        new AppUpdaterBottomSheetBindingImpl(2, 7, new Intent("retry")).writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the start of what writeToParcel
        // wrote.
        parcel.setDataPosition(0);
        AppUpdaterBottomSheetBindingImpl read = AppUpdaterBottomSheetBindingImpl.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.appVersion);
        assertEquals(7, read.statusCode);
        assertEquals("retry", read.resolution.getAction());
        // Code 7 is expected to map to the shared RESULT_CANCELED instance, and an instance from
        // the no-argument constructor to RESULT_SUCCESS.
        assertSame(Status.RESULT_CANCELED, read.getStatus());
        assertSame(Status.RESULT_SUCCESS, new AppUpdaterBottomSheetBindingImpl().getStatus());
    }
}
