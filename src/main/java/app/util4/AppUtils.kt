/*
 * Collects general helpers: blank and empty checks for strings and maps, login input validation
 * that logs each rejection, ampersand joining, HTTP header filtering, quiet closing, a lazily
 * built vector icon, theme attribute lookup, cursor column lookup, Compose modifier resolution,
 * packed-float rectangles, a Handler factory and model registry replacement. Most are top-level
 * functions. The abstract class's companion forwards many of them so that callers can reach them
 * through the class name. Shared state lives in top-level mutable fields, such as cachedIcon,
 * which the icon getter fills on its first read.
 */
package app.util4

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import collections.ArrayUtils
import collections.EmptyList
import content.PaywallContent
import density.Density
import density.Extractor
import diagnostics.ActivityUtils
import entries.BundleStore
import app.bundle.Entry
import entries.ModelItem
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import fontscale.FontScaleConverters
import app.ui.compose.CommonHelpers
import functions.ClaimSource
import geometry.ImageCropState
import graphics.ColorPalette
import graphics.SolidBrush
import handlers.HandlerApi28
import imaging.BlurHashState
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledExecutorService
import logging.LogWriter
import models.ResultModel
import modifiers.CloseSheetAction
import modifiers.FactoryModifier
import modifiers.LineGraph
import modifiers.ModifierCompanion
import preferences.PreferencesKey
import registry.ModelRegistry
import strings.StringFormatter
import vector.ClosePath
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.PathDefaults
import vector.RelativeLineTo

@JvmField
var logWriter: LogWriter? = null

@JvmField
var scheduledExecutor: ScheduledExecutorService? = null

// Built once by the icon getter and reused afterwards
@JvmField
var cachedIcon: ImageVector? = null

abstract class AppUtils {
    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray, offset: Int, length: Int)

    /** This file's functions as their callers reach them, through the class's name. */
    companion object {
        @JvmStatic fun isBlank(s: String?) = app.util4.isBlank(s)
        @JvmStatic fun isNotBlank(s: String?) = app.util4.isNotBlank(s)
        @JvmStatic fun isEmptyMap(map: Map<*, *>?) = app.util4.isEmptyMap(map)
        @JvmStatic fun isEmpty(s: String?) = app.util4.isBlank(s)
        /** The help-desk SDK's shared scheduler, set by its start. */
        @JvmField var executor: ScheduledExecutorService? = null
        @JvmStatic fun isValidLoginInput(userId: String?, userEmail: String?) = app.util4.isValidLoginInput(userId, userEmail)
        @JvmStatic fun validateUserIdentity(userId: String?, userEmail: String?) = app.util4.isValidLoginInput(userId, userEmail)
        /** Drops the blank entries of the login data and trims the others, as isValidLoginInput reads them. */
        @JvmStatic fun cleanUserData(data: MutableMap<String, String?>) {
            // Entries are removed through the iterator so they can be dropped mid-loop; calling
            // data.remove here would break the iteration on maps such as HashMap.
            val iterator = data.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (isBlank(entry.value)) iterator.remove() else entry.setValue(entry.value!!.trim { it <= ' ' })
            }
        }
        // This returns the shared icon property, so every call after the first yields the same
        // cached instance.
        @JvmStatic fun getKeyboardArrowRightIcon() = icon
        @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier) = app.util4.resolveModifier(composer, modifier)
        @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) = app.util4.resolveModifier(composer, modifier)
        @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = app.util4.resolveModifier(composer, modifier)
        @JvmStatic fun rememberResolvedModifier(composer: Composer, modifier: Modifier) = app.util4.rememberResolvedModifier(composer, modifier)
        @JvmStatic fun loadPainter(id: Int, composer: Composer, changed: Int) = painters.PainterResources.painter(id, composer, changed)
        /** A font size of [value] sp, as its packed TextUnit (app.layout.ComposeLambda's titles). */
        @JvmStatic fun spacing(value: Int) = a.a_2.p(value)
    }
}

/**
 * Each of these four builders wraps the name, unchanged, in a new PreferencesKey; none of them
 * validates or normalizes it.
 */
fun fromName(name: String): PreferencesKey = PreferencesKey(name)

fun fromText(name: String): PreferencesKey = PreferencesKey(name)

fun createKey(name: String): PreferencesKey = PreferencesKey(name)

fun keyOf(name: String): PreferencesKey = PreferencesKey(name)

/**
 * This has no backing field, so "m.%s" is formatted with PaywallContent.primarySuffix on every
 * read; getFormatString below does the same with secondarySuffix.
 */
val formatString: String
    get() = CommonHelpers.formatWithArgs(
        arrayOf<Any?>(PaywallContent.primarySuffix),
        1,
        "m.%s",
        "format(format, *args)",
    )

val getFormatString: String
    get() = CommonHelpers.formatWithArgs(
        arrayOf<Any?>(PaywallContent.secondarySuffix),
        1,
        "m.%s",
        "format(format, *args)",
    )

/**
 * A null or empty map gives defaultValue. A key mapped to null also gives defaultValue, so a
 * stored null cannot be told apart from a missing key.
 */
fun getOrDefault(map: Map<String, Any?>?, key: String, defaultValue: Any?): Any? {
    if (isEmptyMap(map)) {
        return defaultValue
    }
    return map?.get(key) ?: defaultValue
}

fun isEmptyMap(map: Map<*, *>?): Boolean {
    if (map == null || map.isEmpty()) {
        return true
    }
    return false
}

fun isNotBlank(s: String?): Boolean {
    return !isBlank(s)
}

fun isBlank(s: String?): Boolean {
    // Because every char at or below ' ' is trimmed, a string of only spaces, tabs or newlines
    // counts as blank: " \t" is blank, while " x " is not.
    return s == null || s.trim { it <= ' ' }.isEmpty()
}

/**
 * Returns false and logs the reason if both inputs are blank, if the trimmed userId is null,
 * undefined, unknown or nil in any case, or if a non-blank email fails the check below. A blank
 * value on one side is accepted when the other side is valid.
 */
fun isValidLoginInput(userId: String?, userEmail: String?): Boolean {
    if (isBlank(userId) && isBlank(userEmail)) {
        ActivityUtils.log(
            "Utils",
            StringFormatter.concatParts(
                "Error logging in the user: userId and userEmail both are empty. userId: ",
                userId,
                " userEmail: ",
                userEmail,
                ". SDK will respect previously logged in user.",
            ),
            null,
        )
        return false
    }
    if (isNotBlank(userId)) {
        val cleanUserId = if (isBlank(userId)) "" else userId!!.trim { it <= ' ' }
        // The comparison happens after trimming and ignores case, so " NULL " is rejected just
        // like "null".
        if (isBlank(cleanUserId) || "null".equals(cleanUserId, true) ||
            "undefined".equals(cleanUserId, true) || "unknown".equals(cleanUserId, true) ||
            "nil".equals(cleanUserId, true)
        ) {
            ActivityUtils.log(
                "Utils",
                "Invalid userId: $userId. SDK will respect previously logged in user.",
                null,
            )
            return false
        }
    }
    if (isNotBlank(userEmail)) {
        if (!isBlank(userEmail)) {
            val atIndex = userEmail!!.lastIndexOf('@')
            val dotIndex = userEmail.lastIndexOf('.')
            if (atIndex != -1 && dotIndex != -1 && dotIndex > atIndex + 1) {
                return true
            }
        }
        ActivityUtils.log("Utils", "Invalid user email: $userEmail. SDK will respect previously logged in user.", null)
        return false
    }
    // This line is reached only with a valid userId and a blank email, because every non-blank
    // email returns above.
    return true
}

/**
 * Items are joined with & between them and nothing at the ends: ["a=1","b=2"] gives "a=1&b=2", and
 * an empty list gives "".
 */
fun joinWithAmpersand(list: ArrayList<String>): String {
    val result = StringBuilder()
    var isFirst = true
    for (item in list) {
        if (isFirst) {
            isFirst = false
        } else {
            result.append("&")
        }
        result.append(item)
    }
    return result.toString()
}

fun removeBlankValues(params: MutableMap<String, String?>) {
    // Keys are gathered first and removed after the loop, because removing from the map while
    // iterating its entry set would break the iteration.
    val blankKeys = HashSet<String>()
    val entries = params.entries
    for (entry in entries) {
        if (isBlank(entry.value)) {
            blankKeys.add(entry.key)
        }
    }
    for (key in blankKeys) {
        params.remove(key)
    }
}

fun isNotHopByHopHeader(s: String?): Boolean {
    // Returns true unless s matches, ignoring case, one of the listed hop-by-hop header names. A
    // null s matches none of them, so it returns true.
    return (
        !"Connection".equals(s, true)
            && !"Keep-Alive".equals(s, true)
            && !"Proxy-Authenticate".equals(s, true)
            && !"Proxy-Authorization".equals(s, true)
            && !"TE".equals(s, true)
            && !"Trailers".equals(s, true)
            && !"Transfer-Encoding".equals(s, true)
            && !"Upgrade".equals(s, true)
        )
}

/**
 * Any exception from close is swallowed, not only IOException, so callers get no signal that
 * closing failed.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: Exception) {
            // do nothing here
        }
    }
}

/**
 * On first read this builds the 24x24 arrow-right vector with a default-colour solid fill and
 * stores it in cachedIcon; later reads return the stored instance.
 */
val icon: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) {
            return cached
        }
        val builder =
            ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val emptyPath: EmptyList = PathDefaults.emptyPath
        val fill = SolidBrush(ColorPalette.defaultColor)
        val pathNodes = ArrayList<Any>(32)
        pathNodes.add(MoveTo(8.59f, 16.59f))
        pathNodes.add(LineTo(13.17f, 12.0f))
        pathNodes.add(LineTo(8.59f, 7.41f))
        pathNodes.add(LineTo(10.0f, 6.0f))
        // The relative steps go from (10,6) to (16,12), then to (10,18), then back to
        // (8.59,16.59), which is the starting point that ClosePath joins.
        pathNodes.add(RelativeLineTo(6.0f, 6.0f))
        pathNodes.add(RelativeLineTo(-6.0f, 6.0f))
        pathNodes.add(RelativeLineTo(-1.41f, -1.41f))
        pathNodes.add(ClosePath.INSTANCE)
        ImageVectorBuilder.addPath(builder, pathNodes, fill)
        val built = builder.build()
        cachedIcon = built
        return built
    }

/**
 * The converter registered in FontScaleConverters for the current fontScale is used when one
 * exists; otherwise an Extractor built from the same scale takes its place.
 */
fun Context.createDensity(): Density {
    val fontScale = resources.configuration.fontScale
    val converter: FontScaleConverter = FontScaleConverters.forScale(fontScale) ?: Extractor(fontScale)
    return Density(resources.displayMetrics.density, fontScale, converter)
}

/**
 * Returns value.data != 0 only when the attribute resolves and its type is 18; an unresolved
 * attribute or any other type returns defaultValue.
 */
fun getBooleanThemeAttribute(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val value = resolveThemeAttribute(context, attributeResId)
    return if (value != null && value.type == 18) value.data != 0 else defaultValue
}

fun resolveThemeAttribute(context: Context, resId: Int): TypedValue? {
    val value = TypedValue()
    // The true flag makes resolveAttribute follow references to their final value. The result is
    // null when the theme holds no value for resId.
    return if (context.theme.resolveAttribute(resId, value, true)) value else null
}

/**
 * Instead of returning null, this throws IllegalArgumentException naming the component and the
 * resource name of the missing attribute.
 */
fun requireThemeAttribute(context: Context, resId: Int, componentName: String): TypedValue {
    return resolveThemeAttribute(context, resId) ?: throw IllegalArgumentException(
        java.lang.String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName,
            context.resources.getResourceName(resId),
        ),
    )
}

/**
 * The plain name is tried first, then the name wrapped in backticks. Only when both miss are the
 * available column names gathered for the error.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    val index = c.getColumnIndex(name)
    if (index >= 0) {
        return index
    }
    // Add "`" and check with column name again, assuming column name needs to be escaped
    // this is for cases where column names have special characters
    val escapedIndex = c.getColumnIndex("`$name`")
    if (escapedIndex >= 0) {
        return escapedIndex
    }
    // A failure to read the column names must not hide the missing-column error, so the names fall
    // back to "unknown" and the function still throws below.
    val columnNames =
        try {
            ArrayUtils.joinToString(c.columnNames, null, null, 63)
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
    throw IllegalArgumentException(
        StringFormatter.joinParts("column '", name, "' does not exist. Available columns: ", columnNames),
    )
}

fun composedModifier(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: ClaimSource): Modifier {
    // The FactoryModifier goes on the end of the chain through then, so it comes after every
    // element already in modifier.
    return modifier.then(FactoryModifier(inspectorInfo, factory))
}

fun resolveModifier(composer: Composer, modifier: Modifier): Modifier {
    // When every element passes CloseSheetAction, the modifier is returned unchanged and no group
    // is opened on the composer.
    if (modifier.all(CloseSheetAction.INSTANCE)) {
        return modifier
    }
    composer.startReplaceableGroup(1219399079)
    // foldIn rebuilds the chain starting from ModifierCompanion, letting LineGraph process each
    // element with this composer. The start and end calls around it must stay paired.
    val modifier1 = modifier.foldIn(ModifierCompanion.INSTANCE, LineGraph(composer, 0)) as Modifier
    composer.endReplaceableGroup()
    return modifier1
}

fun rememberResolvedModifier(composer: Composer, modifier: Modifier): Modifier {
    // This wraps resolveModifier in a replace group; the nested call may open its own replaceable
    // group inside this one.
    composer.startReplaceGroup(439770924)
    val modifier1 = resolveModifier(composer, modifier)
    composer.endReplaceGroup()
    return modifier1
}

// Both arguments pack two floats: the high 32 bits hold x, the low 32 bits hold y
fun createRect(offset: Long, size: Long): ImageCropState {
    // For example, an offset packing (10f, 20f) and a size packing (30f, 40f) give left 10, top
    // 20, right 40 and bottom 60.
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xffffffffL).toInt())
    return ImageCropState(
        left,
        top,
        left + Float.fromBits((size shr 32).toInt()),
        top + Float.fromBits((size and 0xffffffffL).toInt()),
    )
}

fun createHandler(looper: Looper): Handler {
    // From API 28 the Handler comes from HandlerApi28.create. On older versions the three-argument
    // constructor is found by reflection and called with a null callback and true.
    return if (Build.VERSION.SDK_INT >= 28) {
        HandlerApi28.create(looper)
    } else {
        try {
            val constructor: Constructor<Handler> =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE,
                )
            constructor.newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // An exception thrown by the constructor itself is rethrown: runtime exceptions and
            // errors as they are, and any other throwable wrapped in RuntimeException.
            val targetException = e.cause
            if (targetException is RuntimeException) {
                throw targetException
            } else {
                if (targetException is Error) {
                    throw targetException
                }
                throw RuntimeException(targetException)
            }
        }
    }
}

fun replaceModel(classRegistry: ModelRegistry, result: ResultModel) {
    val classRegistryItems = classRegistry.items
    // The lock on the items list is held across search, remove and add, so other code that locks
    // the same list never sees the model absent between the remove and the add.
    synchronized(classRegistryItems) {
        var existingModel: ModelItem? = null
        for (item in classRegistryItems) {
            // Every item is cast to ModelItem, so an item of another type throws
            // ClassCastException. Only the first item with a matching id is removed.
            if ((item as ModelItem).id == result.id) {
                existingModel = item
                break
            }
        }
        if (existingModel != null) {
            classRegistry.removeEntry(existingModel, "NORMAL")
        }
        classRegistry.addEntry(result, "NORMAL", 0)
    }
}

fun logNormal(bundleStore: BundleStore, message: String) {
    // The cast throws ClassCastException for a BundleStore that is not an Entry. The message is
    // then logged with "NORMAL".
    val androidBundleStore = bundleStore as Entry
    androidBundleStore.log(message, "NORMAL")
}

fun BlurHashState.checkReceiverNotNull() {
}
