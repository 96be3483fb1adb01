/*
 * Packs a target, an optional argument and an integer selector into one object that can be both
 * invoked as a suspend function and collected as a Flow. invoke() casts target to the type the
 * chosen branch needs, returning the style list for 5, the balance for 6 and Unit for the other
 * numbered kinds. Any other kind calls target itself, so a wrong target type fails with
 * ClassCastException only when the branch runs.
 */
package app.chat.ai

import android.content.SharedPreferences
import app.account.CoinsRepositoryImpl
import app.account.CommunityRepository
import app.analytics.events.CoinsLoaded
import app.coins.CoinsHolder
import app.ui.compose.ChannelForwarder as ValueCollector
import app.dashboard3.DashboardViewModel
import app.domain.entities.CommunityStyle
import app.valbeza.R
import app.ui.magic.MagicDetailViewModel
import app.startup.RepositoryWarmer as ChatSuspendAction
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import app.data.impl.api.models.Rate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Runs one of several suspend blocks on target, selected by kind; kind 2 with a map of rates as target is also the
// Flow of the rate that arg names.
class DispatchCoroutine(
    private val target: Any,
    private val arg: Any?,
    private val kind: Int,
) : Flow<Rate?>, suspend () -> Any? {

    /**
     * collect never looks at kind: it casts target to a StateFlow of rate maps and emits the entry
     * under arg for each map state, or null when that key is missing; e.g. a map {"usd" to r} with
     * arg "eur" yields null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Rate?>) =
        (target as StateFlow<Map<String, Rate>>).map { it[arg] }.collect(collector)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        // Kinds 0 and 7 make the same refreshZalsaNo(false) call, reached through different
        // holders.
        0 -> {
            (target as ChatSuspendAction).zalsaNoRepository.refreshZalsaNo(false)
            Unit
        }
        // The text field's toolbar through the context-menu provider: B is set to true after the
        // platform selection behaviors are told of the text and selection shown (none: nothing told).
        1 -> {
            val manager = target as o2.w0_2
            o2.w0_2k.s(manager)
            o2.w0_2k.notifyContextMenu(manager)
            o2.w0_2k.B(manager, true)
            Unit
        }
        2 -> {
            val source = target as a30.d_2
            // X is called and its result is used as a Flow; invoke returns only after that flow
            // completes, since collect suspends until then.
            val flow = (source.X as () -> Any?)() as Flow<Any?>
            flow.collect(ValueCollector(source, 11))
            Unit
        }
        3 -> {
            (target as CoinsHolder).coinsRepository.update()
            Unit
        }
        4 -> {
            val sheet = target as t2.ca_2
            // Suspends until the stored continuation is resumed or the caller is cancelled; the
            // flag is set before the continuation is stored.
            suspendCancellableCoroutine<Unit> { continuation ->
                sheet.b.c.value = true
                sheet.c = continuation
            }
            Unit
        }
        5 -> {
            val viewModel = target as MagicDetailViewModel
            val magicItem = viewModel.magicItem
            val communityRepository = viewModel.communityRepository
            val styles = (communityRepository as CommunityRepository).fetchCommunityStyles().toMutableList()
            // A default style goes first only when there is an item with no community API id, e.g.
            // fetched [A, B] becomes [default, A, B]; a null item leaves the list as fetched.
            if (magicItem?.communityApiId == null && magicItem != null) {
                val repository = communityRepository as CommunityRepository
                val context = repository.context
                val title = context.getString(R.string.default_community_style_title)
                val description = context.getString(R.string.default_community_style_description)
                styles.add(0, CommunityStyle(magicItem, "default", title, description, ""))
            }
            styles
        }
        6 -> {
            val coinsRepository = target as CoinsRepositoryImpl
            // Waits up to 5000 ms for the user. The fetched balance is both published to
            // the coins state and returned.
            val userId = coinsRepository.environmentRepository.fetchUser(5000L).uuid
            val coins = coinsRepository.coinsApi.getBalance(userId)
            coinsRepository.coins.value = CoinsLoaded(coins.balance)
            coins.balance
        }
        7 -> {
            (target as DashboardViewModel).zalsaNoRepository.refreshZalsaNo(false)
            Unit
        }
        8 -> {
            val migration = target as a7.d_2
            // With f null every key is cleared, otherwise only f's keys are removed; a failed
            // commit throws before any later step runs.
            val editor = (migration.e.value as SharedPreferences).edit()
            val keys = migration.f
            if (keys == null) {
                editor.clear()
            } else {
                for (key in keys as Set<String>) {
                    editor.remove(key)
                }
            }
            if (!editor.commit()) {
                throw IOException("Unable to delete migrated keys from SharedPreferences.")
            }
            // a7.b_2.a runs only when the preferences are now empty and both c and d are set.
            if ((migration.e.value as SharedPreferences).all.isEmpty()) {
                val context = migration.c
                if (context != null) {
                    val name = migration.d
                    if (name != null) {
                        a7.b_2.a(context, name)
                    }
                }
            }
            // f is emptied last, after the commit succeeded.
            keys?.clear()
            Unit
        }
        else -> (target as suspend () -> Any?)()
    }
}
