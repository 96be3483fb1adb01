package app.ui

/** The shared state of an invited profile in the invited-profiles sheet: not shared, its config, or loading. */
interface ConfigWrapper
