/*
 * Holds one shared registry, built once at class load from ModuleDefinitions(4).
 */
package app.valbeza.fragment;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;
import app.di.registry.FactoryRegistry;

public abstract class FragmentGlobals {
    public static final FactoryRegistry lazyValue = t0_2.x(new ModuleDefinitions(4));
}
