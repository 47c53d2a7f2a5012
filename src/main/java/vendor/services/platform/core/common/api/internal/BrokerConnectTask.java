/*
 * Runs once a broker connection result arrives. It either reports a failed ConnectionStatus to the
 * client state in the owning manager's clientMap, or marks the binding connected and asks its
 * client for the remote service. Both request paths cast the binding's client to RemoteClient, so
 * it must be one.
 */
package vendor.services.platform.core.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import vendor.services.platform.core.common.ConnectionStatus;
import vendor.services.platform.core.common.remote.AccountAccessor;
import vendor.services.platform.core.common.remote.RemoteClient;

public final class BrokerConnectTask
        implements Runnable {

    public final ApiManager.ServiceBinding callback;
    public final ConnectionStatus connection;

    public BrokerConnectTask(ApiManager.ServiceBinding callback, ConnectionStatus connection) {
        this.callback = callback;
        this.connection = connection;
    }

    @Override
    public final void run() {
        ApiManager.ServiceBinding callback = this.callback;
        // An unbound result goes to the client state found under callback.clientKey, and connected
        // is left unchanged.
        if (!connection.isBound()) {
            callback.this$0.clientMap.get(callback.clientKey).onConnectionFailed(connection);
            return;
        }
        callback.connected = true;
        // A ready client reuses the binding's stored account accessor and scopes; if no accessor
        // is stored, nothing is requested.
        if (callback.client.isReady()) {
            ApiManager.ServiceBinding callback2 = this.callback;
            if (callback2.connected) {
                AccountAccessor service = callback2.service;
                if (service != null) {
                    ((RemoteClient) callback2.client).getRemoteService(service, callback2.scopes);
                }
            }
            return;
        }
        // Otherwise the service is requested without an account and with no scopes.
        try {
            Set<Scope> scopes = Collections.emptySet();
            ((RemoteClient) this.callback.client).getRemoteService(null, scopes);
            return;
        } catch (SecurityException securityException) {
            Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
            ApiManager.ServiceBinding callback2 = this.callback;
            callback2.this$0.clientMap.get(callback2.clientKey)
                    .onConnectionFailed(new ConnectionStatus(10, null, null));
            return;
        }
    }
}
