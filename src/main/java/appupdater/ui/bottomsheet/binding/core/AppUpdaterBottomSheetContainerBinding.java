/*
 * Declares an empty generic interface, which ContainerBindingImpl implements and which gives
 * CONTAINER_BINDING its type.
 */
package appupdater.ui.bottomsheet.binding.core;

public interface AppUpdaterBottomSheetContainerBinding<R> {
}
