/*
 * Wraps a given e_2 sink by passing it to the u_2 constructor.
 */
package app.valbeza.paywall

import c40.e_2
import c40.u_2

internal fun wrapSink(sink: e_2): u_2 = u_2(sink)
