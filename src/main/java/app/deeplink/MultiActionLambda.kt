/*
 * Packs many one-argument callbacks into one class: the selector fixed at construction picks a
 * branch in invoke. That branch casts the captured target and the call's argument to the types it
 * needs, then returns Unit or a computed value. Branches write analytics JSON properties, handle
 * feed, result and feature list actions, build a collection row, supply item keys and spans, and
 * set up navigation options. Three branches run the same drag-to-scroll steps on different state
 * types. A target or argument of the wrong type fails with ClassCastException only when invoked.
 * Selectors outside 0 to 26 fall into the auth navigation branch.
 */
package app.deeplink

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateRegistry
import analytics.AnalyticsScreen
import app.analytics.events.AuthFlow
import app.analytics.events.FeatureSelectedEvent
import app.analytics.events.MagicCellItemClicked as MagicItemTapped
import app.analytics.events.ViewerType
import app.domain.entities.FeatureListItem
import app.domain.entities.Magic
import app.domain.entities.Tag
import auth.AuthEntryScreen
import b4.t2_2
import b4.u2_2
import app.frame.clock.y0_2
import cells.CollectionCell
import cells.MagicItemCell
import common.ListLambda
import community.CollectionItemContent
import community.CommunityComposables
import events.AmountEvent
import events.ValueEvent
import app.featurelist.ui.PaywallFragment as FeatureListScreen
import app.featurelist.ui.BlurhashImageViewModel as FeatureListViewModel
import app.deeplink.AppStartupViewModel as DeepLinkHandler
import feed.FeedScreen
import items.FeedListItem
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import app.navigation.BaseFragment as NavigatorOwner
import app.navigation.openMagicItem
import app.navigation2.AppNavigator as AppNavigatorImpl
import navigator.NavigatorLambda
import org.json.JSONArray
import org.json.JSONObject
import app.util2.z1_2
import share.MagicResultScreen
import subscription.stringValue
import app.sheet.ca_2
import theme.ThemeColors
import di.v1_2
import z3.t1_2

/**
 * Single-argument function whose behaviour is chosen by [selector]; [target] is the captured value.
 */
class MultiActionLambda(val target: Any?, val selector: Int) : (Any?) -> Any? {

    /**
     * Fixes the selector at 24, so the instance runs the pager branch on the given scrollable.
     */
    constructor(scrollable: z1.i0_2, dragPredicate: z1_2) : this(scrollable, 24)

    /**
     * Each branch trusts the selector to match the runtime types of target and arg; nothing is
     * checked before the casts.
     */
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            // Writes the event's value, converted by stringValue, into the passed JSON object
            // under "value".
            0 -> {
                val event = target as ValueEvent
                (arg as JSONObject).put("value", event.value.stringValue())
                Unit
            }
            // Writes the event's amount into the passed JSON object under "amount".
            1 -> {
                val event = target as AmountEvent
                (arg as JSONObject).put("amount", event.amount)
                Unit
            }
            // Navigation to the tapped item comes first and the analytics event second, so an
            // exception while tracking cannot stop the navigation.
            2 -> {
                val screen = target as FeedScreen
                val cell = arg as MagicItemCell
                screen.navigator().openMagicItem(cell.magicItem, AnalyticsScreen.FEED)
                val magicItem = cell.magicItem
                // The event takes the cell's section and the item's fields, and always reports the
                // FEED screen as its source.
                screen.viewModel().analyticsRepository.trackEvent(
                    MagicItemTapped(
                        cell.section,
                        magicItem.itemId,
                        magicItem.category,
                        magicItem.communityType,
                        magicItem.isFineTunable(),
                        magicItem.isFree,
                        AnalyticsScreen.FEED,
                        magicItem.outputMediaType,
                        magicItem.tags
                    )
                )
                Unit
            }
            // Navigates up first and then to share/save, passing the viewer type key and the
            // screen's current magic state, which may be null.
            3 -> {
                val screen = target as MagicResultScreen
                val viewerType = arg as ViewerType
                (screen.navigator() as AppNavigatorImpl).navigateUp()
                (screen.navigator() as AppNavigatorImpl).navigateToShareSave(viewerType.key, screen.magicState.value as Magic?)
                Unit
            }
            // Delegates to y0_2 with tag 10; selector 15 makes the same call with tag 11.
            4 -> y0_2(target as ca_2, 10)
            // Stores the captured steps array under "steps" in the argument's JSON object.
            5 -> {
                val steps = target as JSONArray
                val properties = arg as JSONObject
                properties.put("steps", steps)
                Unit
            }
            // Adds entries to the row in a fixed order: header, seeAll only when the collection is
            // not free, one entry per item, then footer. A non-free collection with 3 items gives
            // 6 entries, and a free one gives 5.
            6 -> {
                val collection = target as CollectionCell
                val lazyRow = arg as v1.w_2
                v1.w_2.a(lazyRow, null, CommunityComposables.header, 3)
                if (!collection.free) {
                    v1.w_2.a(lazyRow, null, CommunityComposables.seeAll, 3)
                }
                val items = collection.items
                val size = items.size
                // ListLambda with selector 13 supplies the per-index key for the item entries.
                val key = ListLambda(items, 13)
                val content = composableLambdaInstance(802480018, true, CollectionItemContent(items))
                val intervalContent = lazyRow
                intervalContent.items(size, null, key, content as @Composable LazyItemScope.(Int) -> Unit)
                v1.w_2.a(intervalContent, null, CommunityComposables.footer, 3)
                Unit
            }
            // Passes the integer argument and the state's Y to v and returns whatever v returns.
            7 -> {
                val state = target as v1.p_2
                state.v(arg as Int, state.Y)
            }
            8 -> {
                // Scrolls by the drag delta and returns the consumed amount.
                val state = target as v1.LazyListScrollState
                val scope = state.q
                val prefetchStrategy = state.a
                val prefetchEnabled = state.j
                // The drag is negated before use: an argument of 10 gives a delta of -10.
                var delta = -(arg as Float)
                var consumed = 0.0f
                // A negative delta goes ahead only if d() is true, a positive one only if c() is
                // true, and zero always does. A blocked drag returns zero.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    // Reports an error when more than half a pixel of scroll is still pending as
                    // the drag starts.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        s1.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Deltas build up in h, and a scroll is tried only once that total passes half
                    // a pixel. Two drags of 0.3 are held until the second one brings the total to
                    // 0.6.
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Only whole pixels are applied; a pending 2.6 is rounded to 3.
                        val round = Math.round(pending)
                        var result: v1.s_2? = null
                        // The scroll is accepted only if the current measure result and, when
                        // present, the result stored in c both accept the rounded offset. c is
                        // replaced only when both accept.
                        val scrolled = (state.f.value as v1.s_2).d(round, !state.b)
                        if (scrolled != null) {
                            val previous = state.c
                            if (previous != null) {
                                val scrolledPrevious = previous.d(round, true)
                                if (scrolledPrevious != null) {
                                    state.c = scrolledPrevious
                                    result = scrolled
                                }
                            } else {
                                result = scrolled
                            }
                        }
                        if (result != null) {
                            // After g applies the result, the amount consumed is what h lost
                            // during the call, and that amount is passed to prefetch when it is
                            // enabled.
                            state.g(result, state.b, true)
                            x1.o_2.m(state.v)
                            val consumedByScroll = pending - state.h
                            if (prefetchEnabled) {
                                prefetchStrategy.d(scope, consumedByScroll, result)
                            }
                        } else {
                            // When the offset cannot be applied to the existing results, a
                            // remeasurement is requested and prefetch gets the current layout
                            // info.
                            val remeasurement: t1_2? = state.k
                            if (remeasurement != null) {
                                (remeasurement as b4.p0_2).i()
                            }
                            val consumedByScroll = pending - state.h
                            val layoutInfo = state.j()
                            if (prefetchEnabled) {
                                prefetchStrategy.d(scope, consumedByScroll, layoutInfo)
                            }
                        }
                    }
                    // Any leftover above half a pixel is taken out of the delta and h is cleared.
                    // With a delta of -10 and h left at -2, consumed is -8 and 8 is returned.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Changes the semantics receiver only when the alpha lambda gives a value above zero,
            // and reads that lambda twice.
            9 -> {
                val alpha = target as u2.i0_2
                val semantics = arg as j4.d0_2
                if (alpha.invoke() > 0.0f) {
                    j4.b0_2.e(semantics, j4.i_2(alpha.invoke(), 0, j20.a_2(0.0f, 1.0f)))
                }
                Unit
            }
            // Builds the key from the item id, an underscore and the tag's tags: id "42" with tags
            // "sale" gives "42_sale". A null tag appends "null".
            10 -> {
                val tag = target as Tag?
                val item = arg as FeedListItem
                StringBuilder().append(item.id).append('_').append(tag?.tags).toString()
            }
            // An index at or past c() counts as having no item. Only a MagicItemCell gets
            // SingleLane; every other case, null included, gets FullLine.
            11 -> {
                val pagingItems = target as pa.b_2
                val index = arg as Int
                val item = if (index < pagingItems.c()) (pagingItems.d.value as oa.x_2).get(index) as FeedListItem? else null
                if (item is MagicItemCell) y1.z_2.SingleLane else y1.z_2.FullLine
            }
            12 -> (target as w1.w_2).c(arg as Int)
            // Runs the same steps as selector 8, using g as the pending total and h(...) after the
            // scroll. It has no prefetch flag and sets no flag before it accumulates.
            13 -> {
                // Scrolls by the drag delta and returns the consumed amount.
                val state = target as w1.a0_2
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        s1.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        // Unlike selector 8, rounding goes through g20.c_2.b instead of
                        // Math.round.
                        val rounded = g20.c_2.b(pending)
                        var result: w1.o_2? = null
                        val scrolled = (state.e.value as w1.o_2).d(rounded, !state.b)
                        if (scrolled != null) {
                            val previous = state.c
                            if (previous != null) {
                                val scrolledPrevious = previous.d(rounded, true)
                                if (scrolledPrevious != null) {
                                    state.c = scrolledPrevious
                                    result = scrolled
                                }
                            } else {
                                result = scrolled
                            }
                        }
                        if (result != null) {
                            state.f(result, state.b, true)
                            x1.o_2.m(state.r)
                            state.h(pending - state.g, result)
                        } else {
                            val remeasurement: t1_2? = state.j
                            if (remeasurement != null) {
                                (remeasurement as b4.p0_2).i()
                            }
                            // When the result is rejected, h receives the layout from g() after
                            // the remeasurement request.
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Draws in the outline colour with both corner radii set to 16 times density, packed
            // as the same float bits in the high and low 32 bits. At density 2 the radius is 32
            // and the other width value is 4.
            14 -> {
                val pathEffect = target as i3.k_2
                val drawBehind = arg as k3.e_2
                val color = ThemeColors.outline
                val radius = 16 * drawBehind.density
                k3.e_2.k0(
                    drawBehind,
                    color,
                    0L,
                    0L,
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    k3.i_2(2 * drawBehind.density, 0.0f, 0, 0, pathEffect, 14),
                    230
                )
                Unit
            }
            15 -> y0_2(target as x1.g0_2, 11)
            // A missing registry accepts every value. Otherwise canBeSaved decides, and a null
            // argument throws at !!.
            16 -> {
                val saveableStateRegistry = target as SaveableStateRegistry?
                saveableStateRegistry?.canBeSaved(arg!!) ?: true
            }
            // Adds each visited node's x to the list held in the ObjectRef, creating the list on
            // the first hit. Every node returns SkipSubtreeAndContinueTraversal.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val hitList = target as Ref.ObjectRef<MutableList<x1.w0_2>?>
                val node = arg as u2_2
                val prefetchState = (node as v1_2).x
                var element = hitList.element
                if (element != null) {
                    element.add(prefetchState)
                } else {
                    element = q10.x_2.k(arrayOf(prefetchState)) as MutableList<x1.w0_2>
                }
                hitList.element = element
                t2_2.SkipSubtreeAndContinueTraversal
            }
            // Repeats the selector 13 steps on a staggered grid state, with o as the pending total
            // and a and b in place of the fields used there.
            18 -> {
                (target as xa.u_2).h = arg as lb.b_2
                Unit
            }
            // Passes the argument to g and returns its result.
            19 -> (target as xa.y_2).g(arg as xa.b_2)
            // Calls the Callable stored in the owner's y and returns its result.
            20 -> {
                val owner = target as unnamed.e_2
                (owner.y as Callable<*>).call()
            }
            // Returns the captured target unchanged and ignores the argument.
            21 -> target as y1.z_2
            22 -> {
                // Scrolls by the drag delta and returns the consumed amount.
                val state = target as y1.StaggeredGridScrollState
                var delta = -(arg as Float)
                // The measure result is read from this MutableState both for the scroll attempt
                // and for the fallback call to h.
                val measureResultState: MutableState<*> = state.d
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        s1.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.o += delta
                    if (Math.abs(state.o) > 0.5f) {
                        val pending = state.o
                        val rounded = g20.c_2.b(pending)
                        var result: y1.o_2? = null
                        val scrolled = (measureResultState.value as y1.o_2).d(rounded, !state.a)
                        if (scrolled != null) {
                            val previous = state.b
                            if (previous != null) {
                                val scrolledPrevious = previous.d(rounded, true)
                                if (scrolledPrevious != null) {
                                    state.b = scrolledPrevious
                                    result = scrolled
                                }
                            } else {
                                result = scrolled
                            }
                        }
                        if (result != null) {
                            state.f(result, state.a, true)
                            x1.o_2.m(state.u)
                            state.h(pending - state.o, result)
                        } else {
                            val remeasurement: t1_2? = state.h
                            if (remeasurement != null) {
                                (remeasurement as b4.p0_2).i()
                            }
                            state.h(pending - state.o, measureResultState.value as y1.o_2)
                        }
                    }
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        delta -= state.o
                        state.o = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Takes one element of the collection through q10.g0_2.M and removes it from i, from h
            // when h is not null, and its a from store.d.a. It returns null when that element is
            // null.
            23 -> {
                val store = target as yy.b_2
                val deviceDataToRemove = arg as Collection<*>
                val entry = q10.g0_2.M(deviceDataToRemove) as yy.a_2?
                if (entry != null) {
                    store.d.a.remove(entry.a)
                    store.h?.remove(entry)
                    store.i.remove(entry)
                    Unit
                } else {
                    null
                }
            }
            // Divides the delta by q(), using zero instead when q() is 0, so there is never a
            // division by zero. It adds the converted page delta to l(), passes the sum through k
            // and writes it to s. With q() at 100 and a delta of 250, 2.5 goes to g20.c_2.b.
            24 -> {
                val scrollable = target as z1.i0_2
                val delta = arg as Float
                val pagerState = scrollable.b
                val pageDelta = g20.c_2.b(if (pagerState.q() != 0) delta / pagerState.q() else 0.0f)
                val page = pagerState.k(pagerState.l() + pageDelta)
                pagerState.s.intValue = page
                Unit
            }
            // Sets d to the graph's start destination id and g to the options built by
            // NavigatorLambda(0), then sets b and c to true. f is set to false both before and
            // after the builder runs.
            25 -> {
                val navigator = target as AppNavigatorImpl
                val navOptions = arg as la.n0_2
                val startDestinationId = `in`.b_2.h(navigator.navController.graph).id
                val popUpToBuilder = NavigatorLambda(0)
                navOptions.d = startDestinationId
                navOptions.f = false
                val popUpToOptions = la.y0_2()
                popUpToBuilder.invoke(popUpToOptions)
                navOptions.f = false
                navOptions.g = popUpToOptions.a()
                navOptions.b = true
                navOptions.c = true
                Unit
            }
            // The selection is tracked before any navigation. If the deep link handler refuses the
            // parsed link for the "feature_list" source, the navigator opens the same link string
            // instead.
            26 -> {
                val screen = target as FeatureListScreen
                val featureListItem = arg as FeatureListItem
                val viewModel = (screen.viewModel as Lazy<*>).value as FeatureListViewModel
                viewModel.analyticsRepository.trackEvent(FeatureSelectedEvent(featureListItem))
                val androidDeepLink = featureListItem.androidDeepLink
                if (!((screen.activityViewModel as Lazy<*>).value as DeepLinkHandler).handleDeepLink(Uri.parse(androidDeepLink), "feature_list")) {
                    (screen.navigator() as AppNavigatorImpl).openLink(androidDeepLink)
                }
                Unit
            }
            else -> {
                // Reached for any selector not matched above, so the target must be an
                // AuthEntryScreen and the argument an AuthFlow.
                val screen: NavigatorOwner = target as AuthEntryScreen
                val authFlow = arg as AuthFlow
                (screen.navigator() as AppNavigatorImpl).navigateToAuth(authFlow)
                Unit
            }
        }
    }
}
