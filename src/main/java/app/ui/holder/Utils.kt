/*
 * Gathers small unrelated helpers in one object that holds no fields: Compose composer and updater
 * shortcuts, string and map builders, hash mixing, state-flow factories, resource closing,
 * dependency binding and callback registration. Each helper works only through its arguments or an
 * object it calls, such as the composer, the binder or IntSink.
 */
package app.ui.holder

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.isTraceInProgress

import app.binding.Binder
import app.callback.Callback
import app.callback.CallbackAdapter
import app.compose.RememberedObject
import app.di.Binding
import app.dispatch2.ComponentHolder
import app.ints.IntSink
import app.layout.ApplicationPropertiesRepository
import app.registry.CallbackRegistry
import app.state.FlowState
import app.ui.holder.NodeSetter

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.Pair

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Utils {

/**
 * Resets the holder's playback config, then stores l as its duration; the call returns at once.
 */
fun resetAndWait(holder: ComponentHolder, l: Long) {
    holder.playbackConfig.reset()
    holder.duration = l
}

/**
 * Closes two nodes on the composer, innermost first, then reports whether a composition trace is
 * running.
 */
fun Composer.endTwoNodes(): Boolean {
    endNode()
    endNode()
    return isTraceInProgress()
}

/**
 * Returns 1 through 4 unchanged; any other value throws.
 */
fun validateStep(i: Int): Int = when (i) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * An Int's hashCode is its own value, so this is (i + i1) * i2: for 2, 3 and 4 it gives 20, and
 * large products wrap around.
 */
@JvmStatic fun hashCombineInt(i: Int, i1: Int, i2: Int): Int = (i.hashCode() + i1) * i2
/**
 * Uses the same mixing with the string's hash. The list version below uses the list's
 * content-based hash, so equal lists give equal results.
 */
fun hashCombineString(i: Int, s: String, i1: Int): Int = (s.hashCode() + i) * i1
fun hashCombineList(list: List<*>, i: Int, i1: Int): Int = (list.hashCode() + i) * i1

/**
 * Sets two values through the same composer, the repository first and then the composition local
 * map, each with its own setter. The composer is returned for chaining.
 */
@JvmStatic fun createUpdater(composer: Composer, repository: ApplicationPropertiesRepository, setter: NodeSetter, map: CompositionLocalMap, mapSetter: NodeSetter): Composer {
    val composer1 = composer
    Updater<Any?>(composer1).set(repository, setter)
    Updater<Any?>(composer1).set(map, mapSetter)
    return composer1
}

/**
 * i counts from the end, so 1 removes the last element and returns it.
 */
fun removeFromEnd(i: Int, vector: MutableVector<Any>): Any? = vector.removeAt(vector.size - i)
/**
 * Reads without removing, also counting from the end. With i of 0 the index equals the size, and
 * ArrayList throws IndexOutOfBoundsException.
 */
fun getFromEnd(i: Int, list: ArrayList<Any?>): Any? = list.get(list.size - i)
@JvmStatic fun appendInt(i: Int, s: String): String = StringBuilder(s).append(i).toString()
fun concatWithLong(l: Long, s: String, s1: String): String = StringBuilder(s).append(l).append(s1).toString()
fun concatThreeStrings(s: String, s1: String, s2: String): String = StringBuilder(s).append(s1).append(s2).toString()
/**
 * The builder is appended as an object, so its toString text is what gets copied.
 */
fun concatWithBuilder(s: String, builder: StringBuilder): String = StringBuilder(s).append(builder as Any).toString()
/**
 * Returns the builder itself rather than a String, so callers can keep appending.
 */
fun buildStringWithInt(i: Int, s: String, s1: String): StringBuilder = StringBuilder(s).append(i).append(s1)
fun concatTwoStrings(s: String, s1: String): StringBuilder = StringBuilder().append(s).append(s1)

/**
 * Each call makes a new mutable HashMap holding the one class-to-binding entry.
 */
fun singletonClassMap(c: Class<*>, binding: Binding): HashMap<Class<*>?, Any?> = HashMap<Class<*>?, Any?>().also { it.put(c, binding) }
@JvmStatic fun singletonMapOf(s: String, s1: String) = mapOf(Pair(s, s1))
fun mapOfChecked(s: String, s1: String, s2: String, s3: String) = mapOf(Pair(s2, s3))
/**
 * Copies the map first, so later changes to the passed map don't show through the read-only view.
 */
fun copyUnmodifiableMap(map: HashMap<Any?, Any?>): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

/**
 * Creates a new object on every call and stores it as the remembered value of the current slot.
 * The same instance is returned.
 */
@JvmStatic fun Composer.rememberNewObject(): RememberedObject = RememberedObject().also { updateRememberedValue(it) }

fun createScope(): MutableStateFlow<Any?> = MutableStateFlow(FlowState())
@JvmName("createScopeOf") fun <T> createScope(): MutableStateFlow<Any?> = MutableStateFlow(FlowState())

// A vertical gap of i dp in a column.
@Composable fun draw(modifier: Modifier, i: Int) = Spacer(modifier.height(i.dp))

/**
 * Passes the five values to IntSink one at a time, in parameter order.
 */
fun consumeFiveInts(i: Int, i1: Int, i2: Int, i4: Int, i5: Int) {
    IntSink.accept(i); IntSink.accept(i1); IntSink.accept(i2); IntSink.accept(i4); IntSink.accept(i5)
}

/**
 * Stores i as the remembered value, then applies the setter with i1 through the composer.
 */
fun rememberAndApply(i: Int, composer: Composer, i1: Int, setter: NodeSetter) {
    composer.updateRememberedValue(i)
    composer.apply(i1, setter as Any?.(Int) -> Unit)
}

/**
 * Runs init with i on the first composer's updater, then reconciles on the second; the two
 * composers may be the same object.
 */
@JvmStatic fun initAndReconcile(i: Int, composer: Composer, setter: NodeSetter, composer1: Composer, reconciler: ComposeNodeReconciler) {
    Updater<Any?>(composer).init(i, setter)
    Updater<Any?>(composer1).reconcile(reconciler)
}

// Every parameter is an AutoCloseable, so the first branch always wins.
@Throws(Exception::class)
fun closeResource(closeable: AutoCloseable) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Returns only for null; any object throws ClassCastException.
 */
fun requireNull(o: Any?) {
    if (o != null) {
        throw ClassCastException()
    }
}

/**
 * Makes two bindings in order: c to c1, then c2 to c3.
 */
fun bindTwoPairs(binder: Binder, c: Class<*>, c1: Class<*>, c2: Class<*>, c3: Class<*>) {
    binder.bind(c).to(c1); binder.bind(c2).to(c3)
}

/**
 * The registry receives a new CallbackAdapter around the callback, not the callback itself.
 */
@JvmStatic fun registerCallback(callback: Callback, registry: CallbackRegistry) {
    registry.register(CallbackAdapter(callback))
}

/**
 * A new state flow of a screen's one-off event (the daily shots' scroll to the top, which its view model shares): it
 * starts with one, as the screen hands the value to its layouts, which take no null (a flagged guess: scrolling to the
 * top of a screen just shown changes nothing).
 */
fun newStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(app.media.DashboardActions(Unit))
}
