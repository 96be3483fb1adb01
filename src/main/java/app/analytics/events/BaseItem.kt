package app.analytics.events

/**
 * A step of the onboarding: a survey question (ContentItem), a video slide or a paywall. Sealed, so
 * a when over the steps names each kind.
 */
sealed class BaseItem
