/*
 * A ViewModelProvider.Factory that creates a view model by reflection. It selects the first public
 * constructor whose parameter count and types fit the stored arguments and calls it with them. For
 * example, new ViewModelFactory(dao, "id") matches ConfigViewModel(ConfigDaoImpl, String); the
 * class's private constructor is never considered.
 */
package app.core.config.ui.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/** Builds a view model through its public constructor that takes these arguments. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Object[] args;

    public ViewModelFactory(Object... args) {
        this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only public constructors are listed, in no specified order, so when several match, which
        // one is used is not defined.
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            boolean matches = types.length == args.length;
            for (int i = 0; matches && i < types.length; i++) {
                // A null argument fits any parameter. A primitive parameter type never fits a
                // non-null argument, because isInstance is false for primitives.
                matches = types[i].isInstance(args[i]) || args[i] == null;
            }
            if (matches) {
                try {
                    // If the constructor itself throws, the exception arrives wrapped in
                    // InvocationTargetException and is rethrown as IllegalStateException.
                    return (T) constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + modelClass, e);
                }
            }
        }
        // Also reached when the argument count matches no public constructor.
        throw new IllegalArgumentException("No constructor of " + modelClass + " takes these arguments");
    }
}
