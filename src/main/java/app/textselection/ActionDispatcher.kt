/*
 * Packs many unrelated one-argument functions into one class, choosing the body to run from the
 * integer case id fixed at construction. Callers create an instance with the id they need and pass
 * it where a lambda is expected. The bodies cover Compose animation and grid spans, protobuf
 * preference edits, DataStore corruption fallbacks, Koin bindings and a database cleanup. The only
 * per-instance state besides the id is the optional handle entry.
 */
package app.textselection

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.sqlite.SQLiteConnection
import app.data.datastore.database.database.AppDatabase
import app.glam.proto.AppPreferencesProto
import app.glam.proto.DebugPreferencesProto
import app.glam.proto.PaymentOverridesProto
import app.home.items.Cells
import app.media2.MediaFileStore
import app.navigation.ModuleDefinitionDispatcher
import app.preferences.AccountPreferences
import app.preferences.AppPreferencesRepository
import app.preferences.ExpiredPreferences
import app.preferences.PreferenceFlagReader
import app.preferences.PreferencesRepository
import app.storage.StorageManager
import dashboard.MagicCellItem
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Shared function object; [caseId] selects which of the bundled lambdas runs.
 */
class ActionDispatcher(@JvmField val caseId: Int) : (Any?) -> Any? {

    /**
     * The argument is discarded; only case id 12 is kept.
     */
    constructor(__ignored: z4.e_2) : this(12)

    /** A text handle's semantics entry (which handle, its packed position, its anchor, whether shown), as DaoLambda builds it. */
    constructor(handle: app.layout.SelectionHandle, position: Long, anchor: AnchorPosition, visible: Boolean) : this(-1) {
        // Stored in the order handle, position, anchor, visible. Id -1 matches no case, so
        // invoking such an instance runs the else branch.
        handleInfo = listOf(handle, position, anchor, visible)
    }

    /**
     * Stays null for instances built from a plain id; the private setter leaves the handle
     * constructor as the only writer.
     */
    var handleInfo: List<Any>? = null
        private set

    /**
     * Each branch casts the argument to the type it expects, so a wrong argument type throws
     * ClassCastException. Any id outside 0 to 28 falls through to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        26 -> {
            val scope = value as AnimatedContentTransitionScope<*>
            with(scope) {
                // Both 150 ms fades run at the same time, and passing null attaches no size
                // transform.
                fadeIn(animationSpec = tween(durationMillis = 150)) togetherWith fadeOut(animationSpec = tween(durationMillis = 150)) using null
            }
        }

        25 -> {
            val modifier = value as Boolean
        }

        24 -> {
            val scope = value as Boolean
        }

        23 -> {
            val scope = value as LazyGridItemSpanScope
            // Every item gets a span of 2, whatever the item is.
            GridItemSpan(2)
        }

        22 -> {
            val debugPreferencesProto = value as DebugPreferencesProto
            // Builds a modified copy with the experiments cleared; the incoming proto is left as
            // it was.
            debugPreferencesProto.toBuilder().clearExperiments().build()
        }

        21 -> {
            // Cases 19 to 21 each clear one field on the builder and return that same builder.
            val paymentOverridesProto = value as PaymentOverridesProto.Builder
            paymentOverridesProto.clearPaywallShowAmount()
        }

        20 -> {
            val paymentOverridesProto = value as PaymentOverridesProto.Builder
            paymentOverridesProto.clearSubscription()
        }

        19 -> {
            val paymentOverridesProto = value as PaymentOverridesProto.Builder
            paymentOverridesProto.clearHasPurchases()
        }

        18 -> {
            // Cases 15 to 18 ignore the exception's contents. Cases 16 and 18 replace the
            // unreadable data with the proto's default instance.
            val corruptionContext = value as CorruptionException
            DebugPreferencesProto.getDefaultInstance()
        }

        17 -> {
            val corruptionContext = value as CorruptionException
            mq.d_2.f()
        }

        16 -> {
            val corruptionContext = value as CorruptionException
            AppPreferencesProto.getDefaultInstance()
        }

        15 -> {
            val corruptionContext = value as CorruptionException
            mq.d_2.f()
        }

        14 -> {
            // Named qualifiers keep the two Serializer bindings and the five DataStore bindings
            // apart, because they share a type. Each binding is created by a
            // ModuleDefinitionDispatcher with its own id.
            val module = value as Module
            module.single<Serializer<*>>(named("app_preferences_serializer"), definition = ModuleDefinitionDispatcher(10))
            module.single<Serializer<*>>(named("debug_preferences_serializer"), definition = ModuleDefinitionDispatcher(16))
            module.single<AppPreferencesRepository>(definition = ModuleDefinitionDispatcher(18))
            module.single<PreferencesRepository>(definition = ModuleDefinitionDispatcher(17))
            module.single<AccountPreferences>(definition = ModuleDefinitionDispatcher(6))
            module.single<ExpiredPreferences>(definition = ModuleDefinitionDispatcher(4))
            module.single<PreferenceFlagReader>(definition = ModuleDefinitionDispatcher(5))
            module.single<DataStore<*>>(named("app_preferences_proto"), definition = ModuleDefinitionDispatcher(7))
            module.single<DataStore<*>>(named("debug_preferences"), definition = ModuleDefinitionDispatcher(8))
            module.single<DataStore<*>>(named("environment_app_preferences"), definition = ModuleDefinitionDispatcher(9))
            module.single<DataStore<*>>(named("expired_app_preferences"), definition = ModuleDefinitionDispatcher(11))
            module.single<DataStore<*>>(named("account_app_preferences"), definition = ModuleDefinitionDispatcher(12))
            module.single<StorageManager>(definition = ModuleDefinitionDispatcher(15))
            module.single<AppDatabase>(definition = ModuleDefinitionDispatcher(14))
            module.single<MediaFileStore>(definition = ModuleDefinitionDispatcher(13))
            Unit
        }

        13 -> {
            val jsonBuilder = value as i30.h_2
            // Sets flag a to true and b to "type" on the builder it is given.
            jsonBuilder.a = true
            jsonBuilder.b = "type"
            Unit
        }

        12 -> {
            // The argument can never have the expected type, so the cast always fails.
            value!!
            throw ClassCastException()
        }

        11 -> {
            val magicCellItem = value as MagicCellItem
            magicCellItem.magicItem.itemId
        }

        10 -> {
            val cells = value as Cells
            cells.items
        }

        9 -> {
            val float = value as Float
        }

        8 -> {
            val long = value as Long
        }

        7 -> {
            val pointerInputChange = value as v3.e0_2
            // Accepts every event without looking at it.
            true
        }

        6 -> {
            val offset = value as Offset
        }

        5 -> {
            val compositionLocalAccessorScope = value as CompositionLocalAccessorScope
            // Reads the context through the accessor scope, not through a composable call.
            val context: Context = with(compositionLocalAccessorScope) { LocalContext.currentValue }
            // Devices that report the leanback feature get p1.g_2.b. All other devices get
            // p1.d_2.c.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) p1.d_2.c else p1.g_2.b
        }

        4 -> {
            val drawScope = value as DrawScope
        }

        3 -> {
            val throwable = value as Throwable
        }

        2 -> {
            val screen = value as r4.z_2
        }

        1 -> {
            val vector = value as AnimationVector2D
            // Cases 0 and 1 convert in opposite directions. For example, Offset(3f, 4f) becomes
            // AnimationVector2D(3, 4) and back.
            Offset(vector.v1, vector.v2)
        }

        0 -> {
            val offset = value as Offset
            // An unspecified offset has no usable coordinates, so it maps to a fixed vector and
            // not to its x and y.
            if (offset.isSpecified) {
                AnimationVector2D(offset.x, offset.y)
            } else UnspecifiedOffsetVector
        }

        27 -> {
            val connection = value as SQLiteConnection
            // Deletes every row of ai_chat_messages in one step.
            val statement = connection.prepare("DELETE FROM ai_chat_messages")
            try {
                statement.step()
            } finally {
                // Runs even if step throws, so the prepared statement is always released.
                statement.close()
            }
            Unit
        }

        28 -> {
            val scope = value as z3.p1_2
        }

        else -> {
            val scope = value as z3.p1_2
        }
    }
}
