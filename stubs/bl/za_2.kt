// Stands in for Compose's stringResource (ui's res package) under the short name bl.za_2: the same member as
// app.core.za_2, the composer passed by hand.
package bl

typealias za_2 = app.core.za_2
