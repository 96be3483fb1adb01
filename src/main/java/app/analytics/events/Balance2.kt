package app.analytics.events

/**
 * The coins balance as the app holds it: a known Balance, an ErrorResult when loading it failed, or NoBalance
 * before it is known.
 */
abstract class Balance2
