/*
 * Holds one static FactoryRegistry, built at class load by passing ModuleDefinitions(25) to
 * t0_2.x.
 */
package app.debug;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;
import app.di.registry.FactoryRegistry;

public abstract class DebugViewModelHolder {
    public static final FactoryRegistry viewModelProvider;

    static {
        viewModelProvider = t0_2.x(new ModuleDefinitions(25));
    }
}
