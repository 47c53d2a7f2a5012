/* Stand-in for the androidx.databinding runtime (see ViewDataBinding): the binding component type. */
package androidx.databinding;

public interface DataBindingComponent {
}
