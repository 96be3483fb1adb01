package app.dashboard;

import androidx.fragment.app.t0_2;

import app.di.modules.ModuleDispatcher;
import app.di.registry.FactoryRegistry;

// Holds the registry built for this package.

public abstract class DashboardFactories {

    /** Registry built from the module dispatcher. */
    public static final FactoryRegistry sharedFactory = t0_2
            .x(new ModuleDispatcher(11));
}
