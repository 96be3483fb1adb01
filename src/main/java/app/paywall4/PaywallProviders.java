/*
 * Builds one static FactoryRegistry when the class loads, by passing NavGraphAction(12) to t0_2.x.
 */
package app.paywall4;

import androidx.fragment.app.t0_2;

import app.navigation2.NavGraphAction;

import app.di.registry.FactoryRegistry;

public abstract class PaywallProviders {
   public static final FactoryRegistry providers = t0_2.x(new NavGraphAction(12));
}
