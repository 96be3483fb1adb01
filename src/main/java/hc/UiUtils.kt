/*
 * Shared Compose helpers and plain utility functions, all held in one companion object. Image
 * calls go through asyncImage, which sends painter arguments to kitAsyncImage and composable slot
 * arguments to GlamAsyncImage. The menu items draw an icon or a gradient profile-state circle, an
 * optional count badge and a title. The non-UI helpers merge a cached and a network header set,
 * reuse a per-database helper, run a locked query with a closing cursor, and format strings
 * without throwing from a bad toString. The companion keeps no state of its own apart from the two
 * mutable static fields.
 */
package hc

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.components.jd_2
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import component.ProfileStateContent
import generation.GenerationState
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kit.ImageDefaults
import kit.KitColors
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import text.kitText

abstract class UiUtils {
    /**
     * Subclasses supply these five abstract members; no member of the companion calls any of them.
     */
    abstract fun isEligible(clazz: Class<*>): Boolean
    abstract fun handleItems(items: ArrayList<Any?>)
    abstract fun resolveConstructor(clazz: Class<*>): Constructor<*>
    abstract fun resolveMethod(clazz: Class<*>, field: Field): Method
    abstract fun listNames(clazz: Class<*>): Array<String>
    companion object {
        @JvmField
        var sharedInstance: unnamed.g_2? = null

        /** The activity now showing the app, for code that has no context of its own. */
        @JvmField
        var contextHolder: unnamed.ActivityContextHolder? = null

        // Builds a Coil ImageRequest from the model string, applies gh.b_2 as a transformation
        // only when circleCrop is true, and falls back to the ImageDefaults painters when
        // placeholder or error is null.
        @Composable
        @JvmStatic
        fun kitAsyncImage(
            model: String,
            modifier: Modifier = Modifier,
            circleCrop: Boolean = false,
            // Not used by the image request.
            reserved: Int = 15,
            contentScale: ContentScale = z3.m.b,
            onState: (AsyncImagePainter.State) -> Unit = {},
            error: Painter? = null,
            placeholder: Painter? = null
        ) {
            val context = LocalContext.current
            val request = ImageRequest.Builder(context).apply {
                data(model)
                if (circleCrop) transformations(gh.b_2())
            }.build()
            // onState is wired only to onError, so callers hear only about failed loads, never
            // loading or success states.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = modifier,
                placeholder = placeholder ?: ImageDefaults.placeholderPainter(),
                error = error ?: ImageDefaults.errorPainter(),
                onError = { onState(it) },
                contentScale = contentScale
            )
        }
        /**
         * [kitAsyncImage] as decompiled code calls it: the composer by hand, the last Int Kotlin's default-argument mask
         * (bits 2 to 7: circleCrop, reserved, contentScale, onState, error and placeholder left out).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun asyncImage(
            model: String?, modifier: Modifier?, circleCrop: Boolean, reserved: Int, contentScale: ContentScale?, onState: Function1<*, *>?,
            error: Any?, placeholder: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = composehelp.call(composer) {
            // Most callers pass the image's composable slots (error, loading), a few a painter.
            // (a compiled slot is a ComposableLambda, a Function2 first to Kotlin's function-type checks: it is wrapped)
            fun slot(value: Any?): app.ui.components.ImageSlot? = (value as? androidx.compose.runtime.internal.ComposableLambda)
                ?.let { lambda -> { scope: Any?, state: Any?, c: androidx.compose.runtime.Composer, flags: Int -> lambda.invoke(scope, state, c, flags) } }
            // If either error or placeholder is non-null and not a Painter, both go through slot
            // to GlamAsyncImage, and a Painter passed in the other argument becomes null there.
            // For example, error set to a composable lambda and placeholder set to a Painter gives
            // slot(placeholder) == null.
            if ((error != null && error !is Painter) || (placeholder != null && placeholder !is Painter)) {
                app.ui.components.GlamAsyncImage(model, modifier ?: Modifier, contentScale ?: z3.m.b, slot(placeholder), slot(error))
            } else {
                // default and 4 is checked before ==, so bit 4 set means circleCrop was omitted
                // and false is used. For example, default = 4 with circleCrop = true still gives
                // no circle crop. Null modifier, contentScale and onState get Modifier, z3.m.b and
                // a no-op.
                kitAsyncImage(model.orEmpty(), modifier ?: Modifier, default and 4 == 0 && circleCrop, reserved,
                    contentScale ?: z3.m.b, (onState ?: {}) as (AsyncImagePainter.State) -> Unit, error as Painter?, placeholder as Painter?)
            }
        }
        /** The app's async image ([imageloading.glamAsyncImage]) as the avatars call it: [placeholder] while it loads and if it fails. */
        @Composable
        @JvmStatic
        fun glamAsyncImage(imageUrl: String, modifier: Modifier, contentScale: ContentScale, placeholder: @Composable () -> Unit) =
            imageloading.glamAsyncImage(imageUrl, modifier, contentScale, placeholder, placeholder)
        // Tab item showing one of two icon resources by selected, with a title whose colour also
        // follows selected. Clicks run onClick through a remembered interaction source with no
        // indication.
        @Composable
        @JvmStatic
        fun menuItem(
            selected: Boolean,
            count: Int,
            selectedIconRes: Int,
            iconRes: Int,
            title: String,
            onClick: () -> Unit
        ) {
            Box(Modifier.padding(horizontal = 10.dp, vertical = 10.dp), contentAlignment = b3.d_2.p0) {
                Column(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                    horizontalAlignment = b3.d_2.v0
                ) {
                    Box(Modifier.size(30.dp), contentAlignment = b3.d_2.Z) {
                        Image(painterResource(if (selected) selectedIconRes else iconRes), contentDescription = null)
                        // The badge appears only for a non-zero count on an unselected item. A
                        // negative count still shows, for example as "-3".
                        if (count != 0 && !selected) {
                            Box(
                                Modifier.offset(15.dp, (-10).dp)
                                    .clip(CircleShape)
                                    .background(i3.y_2.f, CircleShape)
                                    .size(18.dp),
                                contentAlignment = b3.d_2.Z
                            ) {
                                // Counts above 99 show an empty badge: 100 gives "", while 99
                                // gives "99".
                                val countText = if (count > 99) "" else count.toString()
                                kitText(
                                    text = countText,
                                    color = KitColors.badgeText,
                                    fontSize = 9.sp,
                                    fontWeight = q4.s_2.Y
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    kitText(
                        text = title,
                        color = if (selected) i3.y_2.f else i3.y_2.d,
                        fontSize = 11.sp,
                        fontWeight = q4.s_2.Y
                    )
                }
            }
        }
        // Same layout and badge rules as menuItem, but the 30 dp icon slot depends on
        // generationState's ordinal.
        @Composable
        @JvmStatic
        fun profileMenuItem(
            generationState: GenerationState,
            selected: Boolean,
            count: Int,
            selectedIconRes: Int,
            iconRes: Int,
            title: String,
            onClick: () -> Unit
        ) {
            Box(Modifier.padding(horizontal = 10.dp, vertical = 10.dp), contentAlignment = b3.d_2.p0) {
                Column(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                    horizontalAlignment = b3.d_2.v0
                ) {
                    Box(Modifier.size(30.dp), contentAlignment = b3.d_2.Z) {
                        // Ordinal 0 gives the green gradient, 1 and 2 the blue one, 3 the pink
                        // one, and 4 the plain icon with its badge. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        when (generationState.ordinal) {
                            0 -> profileStateSurface(
                                Brush.linearGradient(listOf(Color(0xCC007178), Color(0xCC52D025))),
                                ProfileStateContent.green
                            )
                            // Ordinals 1 and 2 draw the same surface, so the two states cannot be
                            // told apart here.
                            1, 2 -> profileStateSurface(
                                Brush.linearGradient(listOf(Color(0xCC54A3FF), Color(0xCCA655E5))),
                                ProfileStateContent.blue
                            )
                            3 -> profileStateSurface(
                                Brush.linearGradient(listOf(Color(0xCCE91E63), Color(0xCCF443FE))),
                                ProfileStateContent.pink
                            )
                            // Only this branch uses selected, the icon resources and count;
                            // ordinals 0 to 3 show neither icon nor badge.
                            4 -> Box(contentAlignment = b3.d_2.x) {
                                Image(
                                    painterResource(if (selected) selectedIconRes else iconRes),
                                    contentDescription = null
                                )
                                if (count != 0 && !selected) {
                                    Box(
                                        Modifier.offset(15.dp, (-10).dp)
                                            .clip(CircleShape)
                                            .background(i3.y_2.f, CircleShape)
                                            .size(18.dp),
                                        contentAlignment = b3.d_2.Z
                                    ) {
                                        kitText(
                                            text = if (count > 99) "" else count.toString(),
                                            color = KitColors.badgeText,
                                            fontSize = 9.sp,
                                            fontWeight = q4.s_2.Y
                                        )
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    kitText(
                        text = title,
                        color = if (selected) i3.y_2.f else i3.y_2.d,
                        fontSize = 11.sp,
                        fontWeight = q4.s_2.Y
                    )
                }
            }
        }
        // Draws a 28 dp circle filled with the brush and centres content in it. Inside the 30 dp
        // slot this leaves a 1 dp margin on each side.
        @Composable
        @JvmStatic
        fun profileStateSurface(
            brush: Brush,
            content: @Composable BoxScope.() -> Unit
        ) {
            Box(
                modifier = Modifier.clip(CircleShape).size(28.dp).background(brush),
                contentAlignment = b3.d_2.Z
            ) { content() }
        }
        // Suspends the producer until its channel closes or the coroutine is cancelled, then runs
        // block in both cases.
        @JvmStatic
        suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
            // The coroutine's Job must be this scope itself, so calling it from a child coroutine
            // or another context fails with IllegalStateException.
            check(currentCoroutineContext()[Job] === this) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                // invokeOnClose accepts only one handler per channel, so registering another one
                // elsewhere makes this call throw.
                suspendCancellableCoroutine<Unit> { continuation ->
                    invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Runs on normal close and on cancellation alike, so cleanup put in block always
                // runs once the suspension ends.
                block()
            }
        }

        // Turns an interaction source's focus events into a state. Focus sets it true, Unfocus
        // sets it false, and every other interaction leaves it unchanged.
        @Composable
        @JvmStatic
        fun focusedAsState(interactionSource: InteractionSource): MutableState<Boolean> {
            val isFocused = remember { mutableStateOf(false) }
            // Keyed on interactionSource, so a new source restarts collection. The remembered
            // value is not reset, though, so it keeps its last reading until the new source emits.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    isFocused.value = when (interaction) {
                        is FocusInteraction.Focus -> true
                        is FocusInteraction.Unfocus -> false
                        else -> isFocused.value
                    }
                }
            }
            return isFocused
        }

        // Cached headers are kept unless the network response supplies its own end-to-end value.
        @JvmStatic
        fun mergeHeaders(cached: l30.u_2, network: l30.u_2): l30.u_2 {
            val result = l30.t_2()
            for (index in 0 until cached.size()) {
                val fieldName = jd_2.j(cached, index)
                val value = jd_2.o(cached, index)
                // A cached Warning whose value starts with "1" is always dropped. Any other cached
                // entry is kept if it is Content-Length, Content-Encoding or Content-Type, is not
                // end-to-end, or network.a returns null for its name. For example, a cached ETag
                // survives only when network.a("ETag") is null, while a cached Connection always
                // survives.
                if (!("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1"))
                    && ("Content-Length".equals(fieldName, ignoreCase = true)
                            || "Content-Encoding".equals(fieldName, ignoreCase = true)
                            || "Content-Type".equals(fieldName, ignoreCase = true)
                            || !isEndToEndHeader(fieldName)
                            || network.a(fieldName) == null)
                ) {
                    result.c(fieldName, value)
                }
            }
            for (index in 0 until network.size()) {
                val fieldName = jd_2.j(network, index)
                // Every end-to-end network entry is added, except the three Content fields. So a
                // network ETag is always added and a network Content-Type never is, even though
                // the cached Content-Type was kept above.
                if (!"Content-Length".equals(fieldName, ignoreCase = true)
                    && !"Content-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Content-Type".equals(fieldName, ignoreCase = true)
                    && isEndToEndHeader(fieldName)
                ) {
                    result.c(fieldName, jd_2.o(network, index))
                }
            }
            return jd_2.d(result)
        }

        // Returns false for the eight hop-by-hop names, compared case-insensitively (Connection,
        // Keep-Alive, Proxy-Authenticate, Proxy-Authorization, TE, Trailers, Transfer-Encoding,
        // Upgrade), and true for every other name.
        @JvmStatic
        fun isEndToEndHeader(fieldName: String): Boolean =
            ("Connection".equals(fieldName, ignoreCase = true) || "Keep-Alive".equals(
                fieldName,
                ignoreCase = true
            ) || "Proxy-Authenticate".equals(
                fieldName,
                ignoreCase = true
            ) || "Proxy-Authorization".equals(
                fieldName,
                ignoreCase = true
            ) || "TE".equals(fieldName, ignoreCase = true) || "Trailers".equals(
                fieldName,
                ignoreCase = true
            ) || "Transfer-Encoding".equals(fieldName, ignoreCase = true) || "Upgrade".equals(
                fieldName,
                ignoreCase = true
            )).not()

        @JvmStatic
        fun getDefaultInstance(): `in`.h_2 = `in`.h_2.c()
        // Both ids are inserted into the console path verbatim, with no escaping.
        @JvmStatic
        fun performanceConsoleUrl(projectId: String, appId: String): String =
            "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"

        // Keeps one mb.c_2 per holder in refHolder.y and reuses it while its x equals the given
        // database. Otherwise it creates a new one and overwrites the old reference.
        @JvmStatic
        fun getCachedHelper(refHolder: mp.c_2, sqLiteDatabase: SQLiteDatabase): mb.c_2 {
            val existing = refHolder.y as mb.c_2?
            val isValidCached = existing != null && existing.x == sqLiteDatabase
            // Passing a different database replaces the cached helper, so switching between two
            // databases rebuilds it each time.
            val helper = if (isValidCached) {
                existing
            } else {
                mb.c_2(sqLiteDatabase).also { refHolder.y = it }
            }
            return helper
        }
        // Returns, in the map's insertion order, the keys whose value is non-null with b and c
        // both false and for which isArgumentMissing is true.
        @JvmStatic
        fun LinkedHashMap<String, la.g_2?>.collectMissingArguments(
            isArgumentMissing: (String) -> Boolean
        ): ArrayList<String> {
            // Entries with a null value are skipped before the predicate is called. For example,
            // {x to null, y to g} with g.b and g.c false passes only "y" to isArgumentMissing.
            return filterValues { arg ->
                arg != null && !arg.b && !arg.c
            }.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
        }

        // Runs a query without groupBy or having and passes a gt.a_2 wrapping the cursor to
        // action.
        @JvmStatic
        fun gt.c_2.queryWithCursor(
            table: String,
            columns: Array<String>? = null,
            selection: String? = null,
            selectionArgs: Array<String>? = null,
            orderBy: String? = null,
            limit: String? = null,
            action: (gt.a_2) -> Unit
        ) {
            // Only the query call is held under the lock on gt.c_2.y; action runs after the lock
            // is released.
            val cursor: Cursor = synchronized(gt.c_2.y) {
                if (limit == null) {
                    f().query(table, columns, selection, selectionArgs, null, null, orderBy)
                } else {
                    f().query(table, columns, selection, selectionArgs, null, null, orderBy, limit)
                }
            }
            // use closes the cursor after action returns or throws, so action must not keep the
            // wrapper for later.
            cursor.use { action(gt.a_2(it)) }
        }
        @JvmStatic
        fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
        // Fills each "%s" with the next argument in order and ignores every other % sequence. For
        // example, format("a %s b %s", 1) gives "a 1 b %s", and format("x %s", 1, 2, 3) gives "x 1
        // [2, 3]".
        @JvmStatic
        fun format(template: String, vararg args: Any?): String {
            var i = 0
            var templateStart = 0
            val builder = StringBuilder(template.length + (args.size * 16))
            
            while (i < args.size) {
                // Searching from templateStart means text already copied is never searched again,
                // and the loop stops at the first missing placeholder.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder
                    .append(template, templateStart, placeholderStart)
                    .append(toSafeString(args[i++]))
                // Skips the two characters of "%s" so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // Arguments left over once the placeholders run out are appended as a bracketed,
            // comma-separated list instead of being lost.
            if (i < args.size) {
                builder.append(" [")
                builder.append(toSafeString(args[i++]))
                
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(toSafeString(args[i++]))
                }
                builder.append(']')
            }
            return builder.toString()
        }
        // Returns "null" for null. If toString throws an Exception, it logs a warning and returns
        // a marker such as "<Foo@1a2b threw IllegalStateException>". Throwables that are not
        // Exceptions are not caught.
        @JvmStatic
        fun toSafeString(obj: Any?): String {
            return obj?.let {
                try {
                    it.toString()
                } catch (e: Exception) {
                    // Uses the identity hash rather than hashCode, which might throw just as
                    // toString did.
                    val objectToString = it.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(it))
                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    logger.logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            } ?: "null"
        }
    }
}
