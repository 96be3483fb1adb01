// Stands in for a holder whose config is reset before a new duration is stored, under the made-up name app.dispatch2.ComponentHolder.
package app.dispatch2

interface ComponentHolder {
    val playbackConfig: Config
    var duration: Long

    interface Config {
        fun reset()
    }
}
