/*
 * Keeps one FactoryRegistry, built once at class load by passing ModuleDefinitions(10) to t0_2.x.
 */
package app.viewer;

import androidx.fragment.app.t0_2;

import app.di.ModuleDefinitions;
import app.di.registry.FactoryRegistry;

public abstract class WatermarkLazyHolder {

    public static final FactoryRegistry DEFAULT_LAZY =
            t0_2.x(new ModuleDefinitions(10));
}
