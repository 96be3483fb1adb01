package paywall

/**
 * The settings' paywall view model under the name MultiStepSuspendLambda variant 3 reads it by: the settings view model,
 * whose purchase result (SwitchingFunction1 kind 17) launches that variant with itself and the plan bought.
 */
typealias SettingsPaywallViewModel = app.settings.SettingsViewModel
