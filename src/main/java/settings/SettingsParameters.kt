package settings

import org.koin.core.parameter.ParametersHolder

/** The Koin parameters that the settings screen (ViewModelInitializer's kind 10) hands its view model; nothing here makes them. */
interface SettingsParameters : () -> ParametersHolder
