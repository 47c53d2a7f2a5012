/*
 * Callback pairing a yes/no navigation check with a hook that runs navigation.
 */
package app.task.callback;

public interface HeroArgsNavigation {
    boolean shouldNavigate();

    /**
     * 当需要Navigation时，会触发
     */
    void onNavigate();
}
