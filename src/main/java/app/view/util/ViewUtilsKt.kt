/*
 * Collects standalone helpers: Koin scope lookups that turn lookup failures into configuration
 * hints, argument and index checks that share positionMessage for their text, and view helpers
 * that keep one PoolingContainerListenerHolder per view in a tag and dispose its compositions. It
 * also holds RequestClient shortcuts, a bitmap size estimate, and arithmetic on two 32-bit halves
 * packed into one Long. The remaining helpers mix hash bits and adjust a Typeface's weight and
 * style.
 */
@file:JvmName("ViewUtilsKt")

package app.view.util

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.view.allViews
import api.ApiClient
import app.valbeza.R
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z_2
import com.google.android.gms.internal.play_billing.z0_2
import config.HttpConfig
import commonutil.CoreUtils
import errors.Requirements
import font.FontSpec
import androidx.compose.ui.text.font.FontWeight
import java.time.Duration
import java.time.LocalDateTime
import koincontext.KoinContextHolder
import koinparameters.KoinParameters
import modifier.OwnerView
import network.RequestClient
import node.ComposeRoots
import node.OwnerNode
import node.OwnerScope
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.scope.Scope
import platform.CompositionEntry
import pooling.PoolingContainerListenerHolder
import app.ui.holder.Utils

/**
 * Any Exception from the lookup, not only a missing definition, is rethrown as z0_2 with the
 * androidContext() hint.
 */
fun Scope.getApplication(): Application {
    return try {
        get(Application::class, null, null)
    } catch (e: Exception) {
        throw z0_2(
            "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
            1
        )
    }
}

fun Scope.getContext(): Context {
    return try {
        get(Context::class, null, null)
    } catch (e: Exception) {
        throw z0_2(
            "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
            1
        )
    }
}

/**
 * For example, (0, 3) fails the first check and (2, 1) fails the second, both reported through
 * Requirements.fail.
 */
@Suppress("nothing_to_inline")

fun checkLineLimits(minLines: Int, maxLines: Int) {
    if (!(minLines > 0 && maxLines > 0)) {
        Requirements.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (!(minLines <= maxLines)) {
        Requirements.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
    }
}

/**
 * Assumes the caller already knows index is out of range and only picks the text: a negative index
 * is reported first, then a negative size throws instead of returning. For index 5 and size 3, the
 * text names 5 and 3.
 */
fun positionMessage(index: Int, desc: String, size: Int): String {
    return if (index < 0) {
        CoreUtils.formatMessage("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException(Utils.appendInt(size, "negative size: "))
    } else {
        CoreUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/**
 * allViews includes this view itself. Views without a holder get an empty one attached as a side
 * effect. Walking from the last entry keeps unvisited indices stable if disposal shrinks the list.
 */
fun View.disposeViewCompositions() {
    allViews.forEach {
        val compositions = it.getPoolingContainerListenerHolder().compositions
        for (i in compositions.lastIndex downTo 0) {
            (compositions[i] as CompositionEntry).composition.disposeComposition()
        }
    }
}

/**
 * Throws without a message.
 */
@Suppress("nothing_to_inline")

inline fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * The valid range is 0 until size, so index 3 with size 3 fails with the "less than size" text.
 * The negative-size branch is reached only when index is not negative.
 */
@Suppress("nothing_to_inline")

inline fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index < 0) {
        CoreUtils.formatMessage("%s (%s) must not be negative", "index", index)
    } else if (size < 0) {
        throw IllegalArgumentException(Utils.appendInt(size, "negative size: "))
    } else {
        CoreUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Returns nothing, so callers cannot chain the checked value.
 */
@Suppress("nothing_to_inline")

inline fun requireNonNull(obj: Any?, message: String) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

@Suppress("nothing_to_inline")

inline fun checkProvidesNonNull(value: Any?) {
    requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
}

/**
 * Unlike checkElementIndex, index == size is allowed, so the range is 0..size.
 */
@Suppress("nothing_to_inline")

inline fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(positionMessage(index, "index", size))
    }
}

@Suppress("nothing_to_inline")

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        // Start 4 and end 2 with size 5 are each in range, so the order message is chosen.
        val message = if (start in 0..size && end in 0..size) {
            // both were valid individually; must be mixed
            CoreUtils.formatMessage(
                "end index (%s) must not be less than start index (%s)", end, start
            )
        } else if (start < 0 || start > size) {
            // start index is bad
            positionMessage(start, "start index", size)
        } else {
            // Reached only when start is valid and end is not, e.g. start 1, end 7, size 5.
            positionMessage(end, "end index", size)
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * The message comes first and is built even when the check passes.
 */
@Suppress("nothing_to_inline")

fun checkState(message: String, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

suspend fun RequestClient.requestWithoutBody(
    url: String
) = this.fetch(url, null)

fun Bitmap.getBitmapByteSize(): Int =
    when {
        // error throws IllegalStateException.
        this.isRecycled -> error("Cannot obtain size for recycled bitmap: $this [${this.width} x ${this.height}] + ${this.config}")
        else -> try {
            this.allocationByteCount
        } catch (e: Exception) {
            // Estimate from the dimensions and the bytes per pixel of the config.
            this.width * this.height * when {
                this.config == Bitmap.Config.ALPHA_8 -> 1
                this.config == Bitmap.Config.RGB_565 || this.config == Bitmap.Config.ARGB_4444 -> 2
                this.config == Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }

/**
 * Context declares a member getDrawable(int), which Kotlin prefers over this extension in
 * member-call syntax.
 */
fun Context.getDrawable(id: Int): Drawable? {
    return LambdaFactory.getInstance().loadDrawable(this, id)
}

/**
 * Throws until KoinContextHolder.instance is set.
 */
val koinInstance: Koin
    get() = KoinContextHolder.instance
        ?: throw IllegalStateException("KoinApplication has not been started")

/**
 * Storing the new holder in the tag makes every later call return the same instance.
 */
fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

// Helper function to calculate duration between two datetimes
fun durationBetween(startDate: LocalDateTime, endDate: LocalDateTime): Duration {
    // Negative when endDate is earlier than startDate.
    return Duration.between(startDate, endDate)
}

/**
 * The OwnerScope is created once and reused. The cast requires the OwnerView to also be an
 * OwnerNode.
 */
fun OwnerView.observeOwnerReads(onRead: () -> Unit) {
    if (ownerScope == null) {
        ownerScope = OwnerScope(this as OwnerNode)
    }
    ComposeRoots.rootOf(this).snapshotObserver.handler.observeReads(
        ownerScope!!,
        OwnerScope.readKey,
        onRead
    )
}

/**
 * asList wraps the array and toMutableList copies it, so later writes to the vararg array do not
 * reach the parameters.
 */
fun listOfParameters(vararg parameters: Any?): KoinParameters =
    KoinParameters(2, parameters.asList().toMutableList())

// Adds packed int coordinates to packed float coordinates.
inline fun addFloatPairs(left: Long, right: Long): Long {
    // Left halves are read as float bits, right halves as plain Ints, so a left x of 1.5f plus a
    // right x of 2 gives 3.5f.
    val xSum = Float.fromBits((left shr 32).toInt()) + (right shr 32).toInt()
    val ySum = Float.fromBits((left and 0xffffffffL).toInt()) + (right and 0xffffffffL).toInt()
    // Masking the low half keeps the sign bits of a negative y from overwriting x.
    return xSum.toRawBits().toLong().shl(32) or
            (ySum.toRawBits().toLong() and 0xffffffffL)
}

suspend fun RequestClient.postJson(
    url: String, json: JSONObject
) = post(url, json, null)

suspend fun RequestClient.putJson(
    url: String, json: JSONObject
) = with(this as ApiClient) {
    // Throws ClassCastException for any RequestClient that is not an ApiClient. The timeout is
    // read from the current settings on each call.
    request(url, "PUT", json, (settings.current() as HttpConfig).httpTimeout, null)
}

// Rounds both packed float coordinates to packed ints.
inline fun roundFloatPair(value: Long): Long {
    // Math.round rounds halves upward: 2.5f gives 3, -2.5f gives -2, and NaN gives 0.
    val rx = Math.round(Float.fromBits((value shr 32).toInt()))
    val ry = Math.round(Float.fromBits((value and 0xffffffffL).toInt()))
    return rx.toLong().shl(32) or (ry.toLong() and 0xffffffffL)
}

// Scrambles the bits of a hash code.
fun mixHash(hash: Int): Int {
    // The constant is written as a Long and truncated because it exceeds Int.MAX_VALUE.
    // Multiplication overflow wraps, and 0 maps to 0.
    var h = hash * 0xcc9e2d51L.toInt()
    h = h.rotateLeft(15) * 0x1b873593
    return h
}

/**
 * A null value hashes to 0 and stays 0 after mixing.
 */
fun hashOf(value: Any?): Int = mixHash(value.hashCode())

fun applyFontVariation(
    properties: Int,
    typeface: Any,
    fontSpec: FontSpec,
    weight: FontWeight,
    style: Int
): Any {
    // Bit 1 of properties asks for weight and bit 2 for style. A value that is not a Typeface is
    // returned untouched.
    if (typeface !is Typeface) return typeface

    var setWeight = false
    var setStyle = false

    if (properties and 1 != 0 && fontSpec.weight != weight) {
        // Weight is applied only when the requested weight is at or above f4_2.a() while the
        // spec's own weight is below it.
        setWeight = weight.compareTo(f4_2.a()) >= 0 && fontSpec.weight.compareTo(f4_2.a()) < 0
    }
    if (properties and 2 != 0 && style != 0) {
        setStyle = true
    }
    if (!setWeight && !setStyle) {
        return typeface
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return Typeface.create(
            typeface, f4_2.b(setWeight, setStyle && style == 1)
        )
    }

    // On API P and later, the numeric weight and a style flag go to z_2.a. The spec's weight is
    // kept when no weight change applies.
    val weightVal = if (setWeight) weight.weight else fontSpec.weight.weight
    val styleVal = if (setStyle) style == 1 else false
    return z_2.a(typeface, weightVal, styleVal)
}
