/*
 * Stateless helpers for the compose layer: finishing a composer node, summing encoded-size figures
 * from protobuf library helpers, small integer mappings and string building, plus a reflective
 * property reference, a name-checked stub factory and an executor-backed log call. Each method
 * takes all its input as parameters and keeps nothing between calls. The append helpers mutate the
 * StringBuilder passed in, while the concat helpers build a fresh one.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import base.NotImplementedStub
import checks.NameChecks
import com.selnodex.internal.utils.`Logger$log$1`
import com.selnodex.utils.SelnodexLogLevel
import com.google.android.gms.internal.measurement.k5_2
import java.util.Arrays
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import layout.LayoutPolicy
import node.NodeSetter

object CommonHelpers {
    /**
     * Runs content with the composer and key before endNode, so anything content emits lands
     * inside the node being closed. The Boolean only reports whether a trace is in progress, not
     * what content did.
     */
    fun endNodeAndCheckTrace(composer: Composer, key: Int, content: Function2<Composer, Int, Unit>): Boolean { content.invoke(composer, key); composer.endNode(); return isTraceInProgress() }
    fun computeSizeWithTag(tag: Int, size: Int, extra: Int) = k5_2.t(tag) + size + extra
    fun computeSizeWithTagFour(tag: Int, a: Int, b: Int, c: Int) = com.google.protobuf.a0_2.H(tag) + a + b + c
    /**
     * Maps 1, 2 and 3 to HTTP method names; any other value, including 0, throws
     * NullPointerException.
     */
    fun methodToString(value: Int) = when(value){1->"POST";2->"GET";3->"PUT";else->throw NullPointerException()}
    /**
     * Same mapping, but an unknown value yields the four-character string "null", not a null
     * reference.
     */
    fun methodToStringOrNull(value: Int) = when(value){1->"POST";2->"GET";3->"PUT";else->"null"}
    /**
     * Values 0 through 4 move up by one, so 3 gives 4; anything else, such as 7 or -1, gives 0.
     */
    fun shiftEnumIndex(value: Int) = when(value){0->1;1->2;2->3;3->4;4->5;else->0}
    fun computeSizeWithTagLong(tag: Int, size: Int, extra: Int) = androidx.datastore.preferences.protobuf.q_2.r(tag) + size + extra
    fun computeSizeWithTagMulti(tag: Int, a: Int, b: Int, c: Int) = androidx.datastore.preferences.protobuf.q_2.s(tag) + a + b + c
    /**
     * Integer division truncates first, and the result is never below max: 10, 3, 4, 1, 5 gives
     * 30/4 = 7, plus 1 = 8, and max(8, 5) = 8. A divisor of 0 throws ArithmeticException.
     */
    fun scaleClampedMax(value: Int, factor: Int, divisor: Int, offset: Int, max: Int) = Math.max(value*factor/divisor+offset, max)
    fun hashMix(map: Map<*,*>, seed: Int, multiplier: Int) = (map.hashCode() + seed) * multiplier
    // The updater wraps the composer itself, so the same composer is returned after both values are set.
    @JvmStatic fun createUpdatedComposer(composer: Composer, measurePolicy: LayoutPolicy, setter: NodeSetter, map: CompositionLocalMap, mapSetter: NodeSetter): Composer { val updated = composer; Updater<Any?>(updated).set(measurePolicy, setter); Updater<Any?>(updated).set(map, mapSetter); return updated }
    /**
     * Reads the first element and touches its class, so an empty iterator throws
     * NoSuchElementException and a null element throws NullPointerException; only otherwise is the
     * new exception returned, not thrown.
     */
    fun throwClassCast(iterator: Iterator<*>): ClassCastException { iterator.next()!!.javaClass; return ClassCastException() }
    /**
     * Appends in the order text, suffix, char, so ('!', "a", "b") gives "ab!".
     */
    fun concatWithChar(c: Char, text: String, suffix: String) = StringBuilder(text).append(suffix).append(c).toString()
    fun concatLong(l: Long, text: String) = StringBuilder(text).append(l).toString()
    @JvmStatic fun appendLongAndString(l: Long, text: String, builder: StringBuilder): String { builder.append(l); builder.append(text); return builder.toString() }
    fun buildMixedString(prefix: String, first: Int, middle: String, second: Int, suffix: String) = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    fun concatFragment(text: String, fragment: androidx.fragment.app.i0_2, suffix: String) = StringBuilder(text).append(fragment).append(suffix).toString()
    fun concatTwo(first: String, second: String) = first + second
    fun concatThree(first: String, second: String, third: String) = first + second + third
    /**
     * Mutates the caller's builder and returns its whole contents: a builder holding "a", given 5
     * and 'x', returns "a5x" and keeps it.
     */
    @JvmStatic fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String { builder.append(i); builder.append(c); return builder.toString() }
    fun appendIntString(builder: StringBuilder, i: Int, text: String): String { builder.append(i); builder.append(text); return builder.toString() }
    fun appendStringChar(builder: StringBuilder, text: String, c: Char): String { builder.append(text); builder.append(c); return builder.toString() }
    @JvmStatic fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String { builder.append(first); builder.append(second); return builder.toString() }
    /**
     * Only the first count arguments reach the format; a count above args.size pads with nulls,
     * and a negative count throws NegativeArraySizeException. The default locale applies.
     */
    fun formatWithArgs(args: Array<Any?>, count: Int, format: String, message: String): String = java.lang.String.format(format, *Arrays.copyOf(args, count))
    fun buildLongString(l: Long, first: String, second: String) = StringBuilder(first).append(l).append(second)
    @JvmStatic fun newBuilderWith(text: String) = StringBuilder().append(text)
    @JvmStatic fun concatThreeBuilder(first: String, second: String, third: String) = StringBuilder(first).append(second).append(third)
    fun createMutableProperty(c: Class<*>, name: String, signature: String, flags: Int) = Reflection.mutableProperty1(MutablePropertyReference1Impl(c, name, signature, flags))
    fun createFromName(name: String): NotImplementedStub { NameChecks.check(name); return NotImplementedStub(0) }
    /**
     * Only queues the log runnable, so the call returns before it runs; a shut-down executor
     * rejects it with RejectedExecutionException.
     */
    fun logAsync(level: SelnodexLogLevel, message: String, service: ExecutorService) { service.execute(`Logger$log$1`(level, message)) }
    fun appendFourValues(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) { builder.append(first); builder.append(separator); builder.append(second); builder.append(suffix) }
}
