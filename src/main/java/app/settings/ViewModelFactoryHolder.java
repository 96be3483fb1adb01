package app.settings;

import androidx.fragment.app.t0_2;

import app.di.modules.ModuleDispatcher;
import app.di.registry.FactoryRegistry;

// Holds the registry built for app.settings.

public abstract class ViewModelFactoryHolder {

    /** Registry built from the module dispatcher. */
    public static final FactoryRegistry factory = t0_2.x(new ModuleDispatcher(12));
}
