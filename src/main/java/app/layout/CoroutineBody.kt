/*
 * A single suspend function object runs one of several pointer or flow routines, chosen by the
 * integer kind fixed at construction. The secondary constructors fix kind 1 (repeat a pointer
 * block for each gesture) and kind 3 (gesture detection for a node), while the general constructor
 * takes any kind. Kind 0 reports press and release of the first pointer down to a PressTracker,
 * and kind 2 drains a ValueSource into a collector. Each branch casts host, subject and the
 * receiver to the types it needs, so they must match the kind or the casts fail.
 */
package app.layout

import flows.ValueCollector
import gestures.GestureEvent
import gestures.GestureNode
import gestures.GestureUtils
import gestures.TapGestures
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import pointer.PointerIds
import pointer.PointerPass
import pointer.PointerScope
import sources.ValueSource

class CoroutineBody private constructor(
    val kind: Int,
    val host: Any?,
    val subject: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Leaves host null, so it works only for kinds 0 and 2, the only branches that never read
     * host.
     */
    constructor(subject: Any?, kind: Int) : this(kind, null, subject)

    constructor(context: CoroutineContext, block: suspend (PointerScope) -> Unit) : this(1, context, block)

    constructor(node: GestureNode, scope: CoroutineScope) : this(3, node, scope)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val tracker = subject as PressTracker
                val scope = receiver as PointerScope
                val down = TapGestures.awaitFirstDown(scope)
                // onPress fires once the first down arrives, before any later event is read.
                tracker.onPress()
                // Wait until the pointer that went down is no longer pressed
                while (true) {
                    val event = PointerScope.awaitEvent(scope)
                    val changes = event.changes
                    var stillPressed = false
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        // Only the pointer that started the press counts, so other fingers staying
                        // down do not delay the release.
                        if (PointerIds.equal(change.id, down.id) && change.pressed) {
                            stillPressed = true
                            break
                        }
                    }
                    if (!stillPressed) {
                        break
                    }
                }
                // Reached only through the break, so a cancellation thrown while awaiting an event
                // skips onRelease.
                tracker.onRelease()
            }
            1 -> {
                val context = host as CoroutineContext
                val scope = receiver as PointerScope
                val block = subject as suspend (PointerScope) -> Any?
                // Rerun the block for each gesture while the context stays active
                while (context.isActive) {
                    try {
                        block(scope)
                        // Waiting for every pointer to lift keeps the rest of the finished gesture
                        // from starting the next run of the block.
                        GestureUtils.awaitAllUp(scope, PointerPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active is taken as the gesture
                        // being abandoned, so the loop restarts; only an inactive context rethrows
                        // and ends the loop.
                        if (!context.isActive) {
                            throw e
                        }
                        GestureUtils.awaitAllUp(scope, PointerPass.Final)
                    }
                }
            }
            2 -> {
                val collector = receiver as ValueCollector
                // Emit values until the source runs dry
                while (true) {
                    // A null from the source ends the flow, so a null value can never be emitted.
                    val value = (subject as ValueSource).invoke() ?: break
                    collector.emit(value)
                }
            }
            else -> {
                val node = host as GestureNode
                val events = node.events
                try {
                    GestureUtils.detectGestures(receiver as PointerScope, events, node.settings)
                } catch (e: CancellationException) {
                    // As in kind 1, the cancellation is swallowed unless the given scope has
                    // stopped.
                    if (!(subject as CoroutineScope).isActive) {
                        throw e
                    }
                } finally {
                    // Done is offered however detection ends, including a rethrown cancellation.
                    events.offer(GestureEvent.Done)
                }
            }
        }
    }
}
