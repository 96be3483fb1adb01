/*
 * Holds one ModuleDefinition, built once at class load from DefinitionLambda(7).
 */
package app.ui.picker;

import androidx.fragment.app.t0_2;

import handlers.DefinitionLambda;

import modules.ModuleDefinition;

public abstract class PickerModule {
    public static final ModuleDefinition module = t0_2.x(new DefinitionLambda(7));
}
