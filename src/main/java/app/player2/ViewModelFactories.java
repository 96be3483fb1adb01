package app.player2;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;

import app.di.registry.FactoryRegistry;

public abstract class ViewModelFactories {
    /**
     * Created once when the class initializes, then shared as a static constant.
     */
    public static final FactoryRegistry FACTORY = t0_2.x(new ModuleDefinitions(24));
}
