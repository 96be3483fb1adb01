package app.startup

/**
 * What the timed startup check reports: true when the first-start check answered in time that this is a first start
 * (the onboarding is still to be shown); false otherwise, a timeout included (the start opens the main screen).
 */
class CheckResult(val value: Boolean)
