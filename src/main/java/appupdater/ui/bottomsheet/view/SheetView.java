package appupdater.ui.bottomsheet.view;

/** The view an updater sheet binding is bound to. */
public interface SheetView {
}
