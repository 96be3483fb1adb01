// Stand-in: an event sink under the made-up name a merged case pushes its events to (ProcessingSwitchLambda's kind 9).
package events

fun interface EventSink {
    fun push(event: Any?)
}
