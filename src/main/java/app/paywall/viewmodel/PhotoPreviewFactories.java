/*
 * Holds one FactoryRegistry, built at class load from ModuleDispatcher(2) and shared statically.
 */
package app.paywall.viewmodel;

public abstract class PhotoPreviewFactories {

    public static final app.di.registry.FactoryRegistry factory =
            androidx.fragment.app.t0_2.x(
                    new app.di.modules.ModuleDispatcher(2));
}
