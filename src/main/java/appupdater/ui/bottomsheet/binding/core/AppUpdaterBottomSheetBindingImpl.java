/*
 * Keeps one shared binding instance and a container binding whose bind call returns that instance,
 * cast to the caller's type parameter.
 */
package appupdater.ui.bottomsheet.binding.core;

public class AppUpdaterBottomSheetBindingImpl<R> implements AppUpdaterBottomSheetBinding<R> {

    
    public static final AppUpdaterBottomSheetBindingImpl<?> INTERNAL_LAYOUT_ID_LOOKUP = new AppUpdaterBottomSheetBindingImpl<>();

    
    public static final AppUpdaterBottomSheetContainerBinding<?> CONTAINER_BINDING = new ContainerBindingImpl<>();

    public static class ContainerBindingImpl<R> implements AppUpdaterBottomSheetContainerBinding<R> {

        // Always hands back the shared instance, whatever is passed in.
        public AppUpdaterBottomSheetBinding<R> bind(appupdater.ui.bottomsheet.view.SheetView view, boolean attach) {
            // The unchecked cast succeeds for any R because generic types are erased at runtime,
            // so every caller gets the same object.
            return (AppUpdaterBottomSheetBinding<R>) INTERNAL_LAYOUT_ID_LOOKUP;
        }

    }
}
