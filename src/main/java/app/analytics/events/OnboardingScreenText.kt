/*
 * Built from a screen subtitle and a button title, passed as plain constructor parameters rather
 * than stored properties.
 */
package app.analytics.events

class OnboardingScreenText(
    screenSubtitle: String,
    buttonTitle: String,
)
