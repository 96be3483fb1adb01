package commonutil

import activity.ActivityContext
import analytics.DeviceIdHolder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import bytes.ByteData
import collectionutil.CollectionUtils
import collectionutil.EmptyItems
import collectionutil.EventParams
import coroutinecore.CoroutineBuilders
import coroutinecore.Outcome
import coroutineimpl.DirectCoroutine
import coroutinemarkers.CoroutineMarkers
import encoding.Codec
import filters.Filter
import fonts.FontFamilyResolver
import readers.ByteReader
import safety.CrashGuard
import scope.ControllerScope
import shapes.RectShape
import androidx.compose.ui.text.TextStyle
import app.compose.lambda.TextLayoutResult
import textstyle.TextStyleSpec
import tracking.ItemTracker
import writers.ByteWriter
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.security.cert.X509Certificate
import java.util.AbstractCollection
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import kotlin.math.min

object CoreUtils {

    /**
     * Returns an unmodifiable copy of the given map.
     */
    fun copyToImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        // Sizes 0 and 1 get shared or singleton maps. Larger maps are copied into a LinkedHashMap,
        // which keeps iteration order, so later changes to the source are not seen.
        return when (map.size) {
            0 -> EventParams.empty()
            1 -> {
                val entry = CollectionUtils.singleItem(map.entries) as Map.Entry<Any?, Any?>
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> {
                Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }
    }


    /**
     * Converts each 32-bit integer half of the given long to a float and packs the raw
     * float bits of both back into a long.
     */
    fun swapFloatBitsHalves(value: Long): Long {
        // Ints above 2^24 in magnitude round to the nearest representable float, so the packed
        // bits are not always an exact image of the input.
        val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
        // The mask is needed because toLong sign-extends: -1 becomes -1.0f with bits 0xBF800000,
        // and unmasked this would be 0xFFFFFFFFBF800000 and overwrite the high half in the OR.
        return (value.toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    fun createRequest(
        str: String,
        obj: TextStyle,
        layoutDirection: Long,
        colorStateList: ControllerScope,
        horizontalAlign: FontFamilyResolver,
        letterSpacing: EmptyItems,
        maxLines: Int,
        rightToLeft: Int
    ): TextLayoutResult {
        // When bit 0x20 of rightToLeft is set, the given letterSpacing is dropped and an empty
        // span list is passed instead.
        val effectiveSpanStyles: EmptyItems = if (rightToLeft and 32 != 0) EmptyItems.EMPTY else letterSpacing
        return TextLayoutResult(
            TextStyleSpec(
                str, obj, effectiveSpanStyles, EmptyItems.EMPTY, horizontalAlign, colorStateList
            ), maxLines, 1, layoutDirection
        )
    }

    /**
     * Rounds the given float up and returns it as an integer.
     *
     * @param a float to be converted
     * @return the ceiling of a, rounded to an integer
     */
    fun ceilToInt(a: Float): Int {
        // ceil already yields a whole number, so round only converts it. Example: 2.1 gives 3 and
        // -2.1 gives -2. NaN gives 0, and out-of-range values clamp to Int bounds.
        return Math.round(ceil(a))
    }


    /**
     * Throws an [IllegalArgumentException] with the given message if [b] is false.
     *
     * @param s the exception message to use if the check fails.
     * @param b a boolean expression.
     */
    fun checkArgumentWithMessage(s: String?, b: Boolean) {
        // The message lambda runs only on failure, and a null s becomes the text "null".
        require(b) { s.toString() }
    }

    /**
     * Throws an [IllegalArgumentException] without a message if [b] is false.
     *
     * @param b a boolean expression.
     */
    fun checkArgument(b: Boolean) {
        if (!b) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Ensures that that an {@code int} value is within a certain range (inclusive).
     *
     */
    fun checkIntRange(value: Int, start: Int, end: Int, variableName: String) {
        // Both bounds are inclusive. Locale.US keeps the digits in the message ASCII whatever the
        // default locale.
        if (value < start) {
            throw IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too low)", variableName, start, end));
        } else if (value > end) {
            throw IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too high)", variableName, start, end));
        }
    }

    /**
     * Ensures that an {@code int} value is non-negative.
     *
     * @param c  the value to check.
     */
    fun checkNonNegative(c: Int) {
        if (c < 0) {
            throw IllegalArgumentException()
        }
    }



    /**
     * Throws a {@link NullPointerException} with the given message if the object is null.
     *
     * @param o an object.
     */
    fun checkNotNull(o: Any?, errorMessage: String?) {
                if (o == null) {
                // A null errorMessage becomes the text "null".
                throw NullPointerException(String.format("%s", errorMessage.toString()))
                }

    }

    /**
     * Throws an {@link IllegalStateException} with the given message if the expression is false.
     *
     * @param expression CHECK statement that VALIDATES the state of
     *        an object against a method.
     */
    fun checkState(message: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Closes and suppresses any error that might occur while closing. Any [Exception]
     * will be suppressed. Other exceptions indicating serious errors (like [RuntimeException]
     * or [Error]) will be thrown.
     *
     * This function should be used solely with constructs like the following:
     *
     * ```
     * val closeable = Closeable
     * try {
     * ...
     * } catch (e: AnException) {
     * ...
     * } finally {
     * closeable?.closeQuietly()
     * }
     * ```
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            // This catch must stay ahead of the Exception catch: RuntimeException is a subclass,
            // so swapping them would swallow it. Errors are not caught at all.
            throw e
        } catch (e: Exception) {
            // Suppressed
        }
    }


    /**
     * Converts a given int array to a long array.
     */
    fun toLongArray(a: Serializable): LongArray? {
        // A LongArray is returned as is, not copied. Any other Serializable yields null.
        if (a is IntArray) {
            val ret = LongArray(a.size)
            for (i in ret.indices) {
                ret[i] = a[i].toLong()
            }
            return ret
        } else if (a is LongArray) {
            return a
        }
        return null
    }

    /**
     * Copy bytes from an [ByteReader] into a [ByteWriter], up to a certain
     * length.
     */
    @Throws(IOException::class)
    fun copyBytesCounted(input: ByteReader, output: ByteWriter, count: Int) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var toRead = count
        while (toRead > 0) {
            val batch = min(toRead, buffer.size)
            // Every read must return exactly the requested batch. Any other result throws, and
            // bytes already written stay written. A count of zero or less copies nothing.
            val read = input.read(buffer, 0, batch)
            if (read == batch) {
                toRead -= read
                output.write(buffer, 0, read)
            } else {
                throw IOException("Failed to copy the given amount of bytes from the input"
                        + "stream to the output stream.")
            }
        }
    }

    /**
     * Copy the contents of the given [InputStream] to the given [OutputStream].
     *
     */
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val read = input.read(buffer)
            // Only -1 ends the loop. A zero-length read writes nothing and reads again.
            if (read != -1) {
                output.write(buffer, 0, read)
            } else {
                break
            }
        }
    }

    /**
     * Counts the items of the provided ItemTracker that are active at the current elapsed
     * realtime, and returns the total together with that count.
     */
    fun countActiveItems(itemTracker: ItemTracker): RectShape {
        // The time is sampled once so that every item is judged against the same instant.
        val elapsedRealtimeMs = SystemClock.elapsedRealtime()
        var acceptedCount = 0
        val trackedCount: Int = itemTracker.length()
        var index = 0
        while (index < trackedCount) {
            acceptedCount += if (itemTracker.isActive(index, elapsedRealtimeMs)) 1 else 0
            index++
        }
        // The total comes first and the active count second.
        return RectShape(trackedCount, acceptedCount)
    }

    fun getDataStoreFile(context: Context, fileName: String): File {
        val appContext = context.applicationContext
        // The path is resolved under the application context's filesDir, and no directory is
        // created here.
        return File(appContext.filesDir, "datastore/$fileName")
    }

    /**
     * Returns the anonymous app device id, loading it from the shared preferences or
     * generating and storing a new one when none exists yet.
     */
    fun getAnonymousDeviceId(context: Context): String {
        val deviceId = DeviceIdHolder.deviceId
        if (deviceId == null) {
            // Double-checked locking: the first read skips the lock once an id is set, and the
            // read inside the lock stops two threads from both generating an id.
            synchronized(DeviceIdHolder.lock) {
                if (DeviceIdHolder.deviceId == null) {
                    val legacyDeviceIdPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    val storedDeviceId = legacyDeviceIdPrefs.getString("anonymousAppDeviceGUID", null)
                    // While CrashGuard reports DeviceIdHolder as crashing, the assignment is
                    // skipped, deviceId stays null, and the last line throws
                    // IllegalStateException.
                    if (!CrashGuard.isCrashing(DeviceIdHolder::class.java)) {
                        try {
                            DeviceIdHolder.deviceId = storedDeviceId
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, DeviceIdHolder::class.java)
                        }
                    }
                    // A new id is generated only when none was stored or storing it failed. The
                    // stored value always wins.
                    if (DeviceIdHolder.deviceId == null) {
                        val generatedDeviceId = "XZ" + UUID.randomUUID().toString()
                        if (!CrashGuard.isCrashing(DeviceIdHolder::class.java)) {
                            try {
                                DeviceIdHolder.deviceId = generatedDeviceId
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(e, DeviceIdHolder::class.java)
                            }
                        }
                        // apply() writes asynchronously, so the in-memory holder is set before the
                        // preference is on disk.
                        legacyDeviceIdPrefs.edit().putString("anonymousAppDeviceGUID", DeviceIdHolder.deviceId).apply()
                    }
                }
            }
        }
        return DeviceIdHolder.deviceId ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Halves both 32-bit integers packed into the given 64 bit long value (an arithmetic
     * shift right by one on each half).
     *
     */
    fun packLongHalves(value: Long): Long {
        // Low half: sign-extend it into the upper bits, shift right by one and mask it
        val shiftedLeft = value shl 32
        // Shifting left by 32 first puts the low half's sign bit on top, so shr 33 sign-extends
        // and halves it, and the mask stops the extended sign from spilling into the high half.
        // Example: 0x00000003_FFFFFFFE (high 3, low -2) becomes 0x00000001_FFFFFFFF (high 1, low
        // -1).
        val mostSignificantBits: Long = (shiftedLeft shr 33) and 0x0000_0000_ffff_ffff

        // High half: shift right by one and move it back into the upper bits
        val shiftedRight33: Long = value shr 33
        // Shifting left by 32 zeroes the low 32 bits, so the OR below combines the two halves
        // without overlap.
        val newMostSignificantBits = shiftedRight33 shl 32
        return newMostSignificantBits or mostSignificantBits
    }

    inline fun <T> AbstractCollection<T>.firstOrDefault(default: T?): T? {
        return this.let {
            val iterator = it.iterator()
            // A null first element is returned as null; default is used only when the collection
            // is empty.
            if (iterator.hasNext()) iterator.next() else default
        }
    }

    /**
     * Returns the last element of the given iterable.
     *
     * @throws NoSuchElementException if the iterable is empty.
     */
    fun lastElement(iterable: Iterable<*>): Any? {
        // Lists are read by index. Other iterables are walked fully, and an empty one throws
        // NoSuchElementException from next().
        if (iterable is List<*>) {
            if (iterable.isEmpty()) {
                throw NoSuchElementException()
            }
            return iterable[iterable.size - 1]
        }
        val iterator = iterable.iterator()
        var element: Any?
        do {
            element = iterator.next()
        } while (iterator.hasNext())
        return element
    }

    /**
     * Creates an intent containing the parent activity of the provided component as
     * specified by a `android:parentActivityName` attribute define in the `activity` element of the
     * `AndroidManifest.xml` file.
     *
     * @param context The `Context` associated with the activity being navigated up from.
     * @param componentName The [ComponentName] of the activity being navigated up from.
     *
     * @return A new parent intent, or null if the activity did not define a parent.
     *
     * @see [getParentActivityIntent]
     */
    fun getParentIntentForComponent(context: Context, componentName: ComponentName): Intent? {
        // NameNotFoundException from the lookups propagates to the caller here.
        val componentParentName = getParentActivityName(context, componentName) ?: return null
        val parentActivityName = ComponentName(componentName.packageName, componentParentName)
        val parentActivityParentName = getParentActivityName(context, parentActivityName)

        // makeMainActivity adds ACTION_MAIN and CATEGORY_LAUNCHER, so a root parent is started as
        // a launcher entry.
        return if (parentActivityParentName == null) {
            // If the parent itself has no parent, generate a main activity intent.
            Intent.makeMainActivity(parentActivityName)
        } else {
            // Otherwise generate an intent with the parent's name
            Intent().setComponent(parentActivityName)
        }
    }

    /**
     * Create an intent containing the parent activity of the provided activity
     * context as specified by a `android:parentActivityName` attribute define in the
     * `activity` element of the `AndroidManifest.xml` file or through the
     * `android.support.PARENT_ACTIVITY` meta-data element.
     *
     * @param activityContext The activity being navigated up from.
     *
     * @return A new parent intent, or null if the activity did not define a parent or the
     * parent name in the manifest is invalid.
     */
    fun getParentActivityIntent(activityContext: ActivityContext): Intent? {
        // An intent supplied by the platform takes priority; manifest lookup is only the fallback.
        activityContext.parentActivityIntent?.let { return it }

        val metaParentName: String
        try {
            metaParentName = getParentActivityName(
                    activityContext, activityContext.getComponentName())
                    ?: return null
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown component for the current activity is an argument error, while a bad
            // parent name below is only logged and yields null.
            throw IllegalArgumentException(e)
        }

        val componentName = ComponentName(activityContext, metaParentName)
        try {
            return metaParentName.run {
                if (getParentActivityName(activityContext, componentName) == null) {
                    // If the parent itself has no parent, generate a main activity intent.
                    Intent.makeMainActivity(componentName)
                } else {
                    // Otherwise, create an intent with the parent's name.
                    Intent().setComponent(componentName)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$metaParentName' in manifest")
            return null
        }
    }

    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        val pm: PackageManager = context.packageManager

        // The lookup flags include GET_META_DATA so the meta-data fallback below can be read
        val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072

        val activityInfo: ActivityInfo = pm.getActivityInfo(componentName, flags)
        var parentActivityName = activityInfo.parentActivityName
        if (parentActivityName != null) {
            return parentActivityName
        }

        // Sometimes there's metadata instead
        val metaData = activityInfo.metaData
                ?: return null

        var parentClassName = metaData.getString("android.support.PARENT_ACTIVITY")
                ?: return null
        // A leading '.' is relative to context.packageName, not the component's package. Example:
        // ".Main" becomes package + ".Main".
        if (parentClassName[0] == '.') {
            parentClassName = context.packageName + parentClassName
        }
        return parentClassName
    }

    /**
     * Formats the given template without parsing a full format string.
     *
     * For sake of simplicity, `%s` is the only available placeholder; arguments left over
     * after all placeholders are used are appended in square braces.
     */
    fun formatMessage(template: String, vararg args: Any?): String {
        @Suppress("NAME_SHADOWING")
        val args = arrayOf<Any?>(*args)
        for (i in args.indices) {
            args[i] = lenientToString(args[i])
        }

        // Start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            // Example: ("a %s b", 1, 2) gives "a 1 b [2]", and ("%s %s", 1) gives "1 %s", because
            // unused placeholders stay literal.
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }



    private fun lenientToString(o: Any?): String {
        return when (o) {
            null -> {
                "null"
            }
            else -> {
                try {
                    // An Exception from toString does not escape. It is logged, and the argument
                    // becomes "<Class@hash threw ExceptionClass>". Errors still propagate.
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString()
                    val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                    Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
    }


    fun getCertificatePin(certificate: X509Certificate): String {
        // The pin is "sha256/" followed by the Base64 of the SHA-256 digest of the public key's
        // encoded form.
        val certificate2 = certificate as? X509Certificate ?: throw kotlin.IllegalArgumentException("Certificate pinning requires X509 certificates")
        return "sha256/" + Codec.encodeBase64(ByteData.of(certificate2.publicKey.encoded).digest("SHA-256").data)
    }

    inline fun <T : Any?> MutableList<T?>.removeIfInRange(
            predicate: Filter?,
            fromIndex: Int,
            toIndex: Int
    ) {
        // Both loops run downward so each removal shifts only indices that were already visited.
        for (i in size - 1 downTo toIndex + 1) {
            if (predicate!!.apply(this[i])) {
                removeAt(i)
            }
        }
        for (i in toIndex - 1 downTo fromIndex) {
            removeAt(i)
        }
    }

    /**
     * Invokes [block] with [receiver] directly in [coroutine] and returns its result, or
     * [CoroutineMarkers.COROUTINE_SUSPENDED] when no result is available yet.
     */
    public fun resumeCoroutineDirect(coroutine: DirectCoroutine, receiver: DirectCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
        val result = try {
            // A thrown block is wrapped in Outcome so that it goes through tryResume like a normal
            // result and is rethrown only after afterResume.
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            Outcome(false, e)
        }
        if (result === CoroutineMarkers.COROUTINE_SUSPENDED) return CoroutineMarkers.COROUTINE_SUSPENDED
        val state = coroutine.tryResume(result)
        // NO_RESULT from tryResume is reported as suspended, and afterResume is then skipped.
        if (state === CoroutineBuilders.NO_RESULT) return CoroutineMarkers.COROUTINE_SUSPENDED
        coroutine.afterResume()
        return when (state) {
            is Outcome -> throw state.error
            else -> CoroutineBuilders.unwrapResult(state)
        }
    }

    /**
     * Returns an unmodifiable copy of the given list.
     */
    fun copyToImmutableList(list: List<Any?>): List<Any?> {
        // Same size cases as the map copy; the ArrayList copy detaches the result from later
        // changes to the source.
        return when (list.size) {
            0 -> EmptyItems.EMPTY
            1 -> Collections.singletonList(CollectionUtils.singleListItem(list))
            else -> Collections.unmodifiableList(ArrayList(list))
        }
    }
}
