/*
 * Holds a FactoryRegistry built once at class initialization, through t0_2.x, from module
 * dispatcher case 13.
 */
package ui.loading;

import androidx.fragment.app.t0_2;

import app.di.modules.ModuleDispatcher;
import app.di.registry.FactoryRegistry;

public abstract class StateHolder {
    public static final FactoryRegistry loadingState = t0_2.x(new ModuleDispatcher(13));
}
