/*
 * Wraps one client state as RemoteClient callbacks; CallbackRunner reaches the client through
 * value.
 */
package vendor.services.platform.core.common.api.internal;

import vendor.services.platform.core.common.remote.RemoteClient;

public final class ResultHolder
        implements RemoteClient.Callbacks {

  public final ApiManager.ClientState value;

  public ResultHolder(ApiManager.ClientState result) {
    this.value = result;
  }

}
