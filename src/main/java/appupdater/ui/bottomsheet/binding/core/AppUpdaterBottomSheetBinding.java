/*
 * Declares a generic binding type with no methods, plus an empty nested Holder interface.
 */
package appupdater.ui.bottomsheet.binding.core;

public interface AppUpdaterBottomSheetBinding<R> {

    public interface Holder {

    }

}
