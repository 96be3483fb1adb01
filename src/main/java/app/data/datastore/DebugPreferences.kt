/*
 * Holds debug settings: experiment toggles keyed by feature flag, plus payment overrides.
 */
package app.data.datastore

import app.analytics.events.FeatureFlag

class DebugPreferences(
  val experiments: Map<FeatureFlag, Boolean>,
  val paymentOverrides: PaymentOverrides
)
