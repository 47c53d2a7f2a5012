package androidx.databinding;

/** The binding component type, as the data binding compiler generates it: this app binds no adapters of its own. */
public interface DataBindingComponent {
}
