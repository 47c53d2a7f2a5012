/*
 * Defines a listener with a success and a failure outcome, plus one shared no-op instance for
 * callers that need no notification.
 */
package app.fabric.callback;

public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);

    static Callback EMPTY = new Empty();

    class Empty implements Callback<Object> {

        private Empty() {
        }

        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void onFailure(Exception exception) {

        }
    }

}
