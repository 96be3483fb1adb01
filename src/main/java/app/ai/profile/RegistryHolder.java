/*
 * Holds one static FactoryRegistry, created once at class initialisation by t0_2.x from a
 * ModuleDispatcher built with 6.
 */
package app.ai.profile;

import androidx.fragment.app.t0_2;

import app.di.modules.ModuleDispatcher;

import app.di.registry.FactoryRegistry;

public abstract class RegistryHolder {
    public static final FactoryRegistry registry = t0_2.x(new ModuleDispatcher(6));
}
