package vendor.services.platform.core.common.api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import vendor.services.platform.core.common.ConnectionStatus;
import vendor.services.platform.core.common.api.ApiDefinition;
import vendor.services.platform.core.common.api.ApiHandle;
import vendor.services.platform.core.common.remote.AccountAccessor;

/** The state of each API client, and the bindings of clients to the service broker. */
public class ApiManager {
    public final Map<ApiDefinition.ClientKey<?>, ClientState<?>> clientMap = new HashMap<>();

    /** One client's state: its client and the last failure to connect it. */
    public static class ClientState<O> {
        public final ApiHandle<O> client;
        public ConnectionStatus lastFailure;

        public ClientState(ApiHandle<O> client) {
            this.client = client;
        }

        public void onConnectionFailed(ConnectionStatus status) {
            lastFailure = status;
        }
    }

    /** A client's binding to the broker: connected once bound, with the account and scopes to ask for. */
    public static class ServiceBinding {
        public final ApiManager this$0;
        public final ApiDefinition.ClientKey<?> clientKey;
        public final ApiHandle<?> client;
        public boolean connected;
        public AccountAccessor service;
        public Set<Scope> scopes;

        public ServiceBinding(ApiManager manager, ApiDefinition.ClientKey<?> clientKey, ApiHandle<?> client) {
            this.this$0 = manager;
            this.clientKey = clientKey;
            this.client = client;
        }
    }
}
