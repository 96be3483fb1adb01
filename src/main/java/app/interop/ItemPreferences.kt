package app.interop

/** The onboarding repository as the start and the view models hold it (Koin hands SingletonFactory 15's OnboardingRepository). */
typealias ItemPreferences = app.account.OnboardingRepository
