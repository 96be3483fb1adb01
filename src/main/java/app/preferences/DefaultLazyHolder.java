/*
 * Holds one shared FactoryRegistry, built once at class load by passing ActionDispatcher(14) to
 * t0_2.x.
 */
package app.preferences;

import androidx.fragment.app.t0_2;

import app.di.registry.FactoryRegistry;
import app.textselection.ActionDispatcher;

public abstract class DefaultLazyHolder {

    public static final FactoryRegistry DEFAULT_LAZY =
            t0_2.x(new ActionDispatcher(14));
}
