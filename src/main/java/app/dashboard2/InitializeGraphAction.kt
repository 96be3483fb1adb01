package app.dashboard2

/** Builds the main navigation graph; its argument picks onboarding as the start (MainActivity.setupNavigation). */
typealias InitializeGraphAction = (Boolean) -> Unit
