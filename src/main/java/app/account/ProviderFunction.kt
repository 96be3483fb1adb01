/*
 * Runs one of several zero-argument actions against an untyped target, chosen by kind, wherever a
 * Function0 is expected. Kinds 0 to 11 each cast target to a fixed type, and every other kind uses
 * the paywall screen branch, so a mismatched target and kind fails with a ClassCastException only
 * when invoked. Results include a chat paging source, a device id string and visible item lists;
 * the side-effect kinds return Unit.
 */
package app.account

import app.analytics.events.Balance
import app.analytics.events.Balance2
import app.chat.data.ChatMessagesSource
import app.navigation2.AppNavigator
import app.onboarding.OnboardingFragment
import app.paywall4.PaywallScreenFragment
import app.paywall4.PaywallSheetFragment
import app.room.connection.ConnectionFactory
import app.room.driver.DatabaseDriver
import app.room.multiinstance.DatabaseConfiguration
import app.room.multiinstance.SqlQuery
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.ui.dashboard.ItemInfo
import androidx.compose.foundation.lazy.LazyListState
import app.ui.staggeredgrid.GridLayoutState
import app.util.release
import android.provider.Settings
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

class ProviderFunction(private val target: Any, private val kind: Int) : kotlin.jvm.functions.Function0<Any?> { override fun invoke(): Any? = when (kind) {
    // Builds a source over all chat messages, newest first, given the ai_chat_messages table name.
    0 -> run { val dao = (target as ChatRepository).dao; val query = SqlQuery("SELECT * FROM ai_chat_messages ORDER BY created_at DESC") {}; ChatMessagesSource(query, dao, dao.getDatabase(), arrayOf("ai_chat_messages")) }
    1 -> Settings.Secure.getString((target as EnvironmentRepository).context.contentResolver, "android_id")
    2 -> (target as LazyGridState).layoutInfo.visibleItemsInfo.map { ItemInfo(it) }
    3 -> (target as LazyListState).layoutInfo.visibleItemsInfo.map { ItemInfo(it) }
    4 -> (target as GridLayoutState).layoutInfo.visibleItemsInfo.map { ItemInfo(it) }
    // Returns null when the size is unspecified or empty; otherwise creates a shader at that size.
    5 -> run { val span = target as ShaderBrushSpan; if (span.size == Size.Unspecified || span.size.isEmpty()) null else span.shaderBrush.createShader(span.size) }
    // Releases the handle only when one is set.
    6 -> run { val handle = (target as DatabaseConfiguration).handle; if (handle != null) release(handle); Unit }
    // Only Balance shows a number; error and missing balances display a dash.
    7 -> when (val balance = target as Balance2) { is Balance -> balance.balance.toString(); else -> "-" }
    8 -> { (target as OnboardingFragment).getActivity()?.moveTaskToBack(true); Unit }
    // Opens an in-memory database, unlike kind 10, which opens the factory's file name.
    9 -> (target as DatabaseDriver).open(":memory:")
    10 -> { val factory = target as ConnectionFactory; factory.driver.open(factory.fileName) }
    11 -> { ((target as PaywallSheetFragment).getNavigator() as AppNavigator).navigateUp(); Unit }
    else -> { ((target as PaywallScreenFragment).getNavigator() as AppNavigator).navigateUp(); Unit }
} }
