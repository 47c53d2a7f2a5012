/*
 * Passes a callback to the RemoteClient reached through the holder's client state. A client of any
 * other type makes the cast throw.
 */
package vendor.services.platform.core.common.api.internal;

import vendor.services.platform.core.common.remote.RemoteClient;

public final class CallbackRunner implements Runnable {

  public final ResultHolder listener;

  public CallbackRunner(ResultHolder listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    RemoteClient runnable = (RemoteClient) listener.value.client;
    runnable.onCallback();
  }
}
