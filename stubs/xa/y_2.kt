// Stand-in: Room 2.7's database base class (Room 2.7 is not the served room-runtime 2.6.1) under the short name xa.y_2,
// as a merged close frame reads it (app.ui.magic.PaywallActionReference kind 13, its onClosed): a, its coroutine scope
// once opened; k(), closing its invalidation tracker; e, its connection manager (f, the connection pool; g, the open
// helper, if any). No database of the app is built through Room 2.7, so nothing creates one.
package xa

import kotlinx.coroutines.CoroutineScope

abstract class y_2 {
    /** What a database's connections are held by: f the pool, g the framework open helper when there is one. */
    class ConnectionManager(@JvmField val f: AutoCloseable, @JvmField val g: AutoCloseable?)

    @JvmField
    var a: CoroutineScope? = null

    @JvmField
    var e: ConnectionManager? = null

    abstract fun k()

    /** The open helper made for a configuration (MultiActionLambda kind 19). */
    abstract fun g(configuration: b_2): Any?
}
