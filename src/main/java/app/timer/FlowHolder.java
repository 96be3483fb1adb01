/*
 * Holds one FactoryRegistry, built once when the class initializes, from a ModuleDefinitions made
 * with argument 9.
 */
package app.timer;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;

import app.di.registry.FactoryRegistry;

public abstract class FlowHolder {
    public static final FactoryRegistry cachedFlow = t0_2.x(new ModuleDefinitions(9));
}
