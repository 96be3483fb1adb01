package app.startup

/** What the timed startup check reports: whether the startup awaitables finished in time. */
class CheckResult(val value: Boolean)
