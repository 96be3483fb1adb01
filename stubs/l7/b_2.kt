// Stand-in: a closeable lifecycle listener under the short name l7.b_2 (close and two no-op callbacks); the
// merged class app.analytics.events.MediaDefaults implements it.
package l7

interface b_2 : java.io.Closeable {
    fun e()
    fun o()
}
