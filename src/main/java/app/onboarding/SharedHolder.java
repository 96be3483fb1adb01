/*
 * Holds one shared FactoryRegistry, created when the class is first initialized from
 * ModuleDefinitions variant 26.
 */
package app.onboarding;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;
import app.di.registry.FactoryRegistry;

public abstract class SharedHolder {
    public static final FactoryRegistry sharedState = t0_2.x(new ModuleDefinitions(26));
}
