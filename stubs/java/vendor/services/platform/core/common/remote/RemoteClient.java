/*
 * Stand-in for the client of the remote Google service (a host, not to be had here): it is ready
 * when told so and keeps every request for the service and every callback it is handed.
 */
package vendor.services.platform.core.common.remote;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vendor.services.platform.core.common.api.ApiHandle;

public class RemoteClient implements ApiHandle<Object> {
    public boolean ready;
    public final List<Object[]> serviceRequests = new ArrayList<>();
    public int callbacks;

    /** What a client's caller receives the client's results through. */
    public interface Callbacks {
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void getRemoteService(AccountAccessor account, Set<Scope> scopes) {
        serviceRequests.add(new Object[]{account, scopes});
    }

    public void onCallback() {
        callbacks++;
    }
}
