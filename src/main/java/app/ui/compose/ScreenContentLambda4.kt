/*
 * Implements a composable lambda taking a Composer and a changed mask, and renders one of two
 * screens chosen by kind. Each constructor fills the shared fields and fixes kind. Kind 0 emits a
 * column node holding a spacer, a storyboard header, another spacer and the storyboard body, and
 * it routes the stored callbacks and state into StoryboardBody. Kind 1 draws a pull-to-refresh
 * container around CommunityListContent, then registers one disposable effect keyed on the list
 * position and one launched effect per feed item. In both branches, when the composer reports
 * nothing changed, the previous output is reused.
 */
package app.ui.compose

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import callbacks.StateCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import community.CommunityActions
import community.CommunityListContent
import community.RefreshAction
import effects.ItemEffect
import feed.FeedItem
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import shared.IndicatorContent
import shared.LifecycleEffect
import state.ContentOptions
import state.Selection
import storyboard.StoryboardComponents
import t1.n2_2
import t1.r1_2

/**
 * Composable content shared by two screens: [kind] 0 draws the preset storyboard column,
 * [kind] 1 draws the community feed with pull-to-refresh.
 */
class ScreenContentLambda4 : Function2<Composer, Int, Unit> {
    /**
     * invoke casts every field according to this value, and any value other than 0 takes the
     * community branch.
     */
    val kind: Int
    /**
     * Fields change meaning by kind: host is the back callback for kind 0 but the paging items for
     * kind 1, and label is either the title string or a CoroutineScope.
     */
    val host: Any?
    val entries: Map<*, *>?
    val label: Any?
    val payload: Serializable?
    val selection: Any?
    val items: Any?
    val tag: Any?
    val index: Int
    val onChange: Function1<*, *>?
    val control: Any?
    val onSelect: Function1<*, *>?
    val onAction: Function1<*, *>?
    val options: Any?

    constructor(
        host: Function0<Unit>,
        entries: Map<*, *>,
        label: String,
        payload: String,
        selection: Selection,
        items: List<*>,
        tag: String,
        index: Int,
        onChange: Function1<*, *>,
        control: Function0<Unit>,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>,
        options: ContentOptions,
    ) {
        // Every field is assigned exactly once. invoke reads host as the back callback, control as
        // the next callback, and label and payload as title and subtitle.
        kind = 0
        this.host = host
        this.entries = entries
        this.label = label
        this.payload = payload
        this.selection = selection
        this.items = items
        this.tag = tag
        this.index = index
        this.onChange = onChange
        this.control = control
        this.onSelect = onSelect
        this.onAction = onAction
        this.options = options
    }

    constructor(
        host: pa.b_2,
        control: v2.r_2,
        index: Int,
        label: CoroutineScope,
        payload: ArrayList<*>,
        onChange: Function1<*, *>,
        onSelect: Function1<*, *>,
        tag: Function2<*, *, *>,
        onAction: Function1<*, *>,
        selection: CommunityActions,
        items: Function1<*, *>,
        entries: Map<*, *>,
        options: MutableState<*>,
    ) {
        // Here the same fields carry the feed's paging items, pull state, coroutine scope, entry
        // list and callbacks instead.
        kind = 1
        this.host = host
        this.control = control
        this.index = index
        this.label = label
        this.payload = payload
        this.onChange = onChange
        this.onSelect = onSelect
        this.tag = tag
        this.onAction = onAction
        this.selection = selection
        this.items = items
        this.entries = entries
        this.options = options
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val onBack = host as Function0<Unit>
                val title = label as String
                val subtitle = payload as String
                val currentSelection = selection as Selection
                val itemList = items as List<*>
                val tagText = tag as String
                val onNext = control as Function0<Unit>
                val contentOptions = options as ContentOptions
                // When the low two bits of changed equal 2, the inputs are unchanged; if the
                // composer can also skip, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tracing runs only while a trace is recording, and each start is paired with
                    // the traceEventEnd at the end of its branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2037121952,
                            changed,
                            -1,
                            "app.valbeza.screen.ads_builder.PresetStoryboardScreen.<anonymous> (PresetStoryboardScreenFragment.kt:217)",
                        )
                    }
                    val companion = b3.t_2.a
                    val outerModifier = r1_2.z(companion)
                    // The same value 16 goes into the column modifier and the gap above the
                    // header. The gap below the header is 12.
                    val spacing = 16f
                    val columnModifier = r1_2.w(outerModifier, spacing, 0.0f, 2).then(n2_2.c)
                    val alignment = b3.d_2.v0
                    val measurePolicy = t1.y_2.a(t1.i_2.c, alignment, composer, 48)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, columnModifier)
                    val factory = b4.l.b
                    // Node emission must keep this order: check the applier, startReusableNode,
                    // create or reuse the node, apply the updater, emit children, then endNode.
                    // Unpaired calls break the composition's slot structure.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // inserting is true on first composition, when a new node is built from the
                    // factory. On recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy, the composition locals, the key hash
                    // and the materialized modifier onto the column node.
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, measurePolicy, b4.l.g)
                    Updater.set_impl_2(updater, localMap, b4.l.f)
                    Updater.init_impl_2(updater, keyHash, b4.l.j)
                    Updater.reconcile_impl(updater, b4.l.k)
                    Updater.set_impl_2(updater, materialized, b4.l.d)
                    r1_2.e(n2_2.e(companion, spacing), composer, 6)
                    StoryboardComponents.StoryboardHeader(48, composer, n2_2.d(companion, 1.0f), onBack)
                    r1_2.e(n2_2.e(companion, 12f), composer, 6)
                    StoryboardComponents.StoryboardBody(
                        entries, title, subtitle, currentSelection, itemList, tagText, index,
                        onChange, onNext, onSelect, onAction, contentOptions, null, composer, 0, 0,
                    )
                    // Closes the column node opened above, so the header, body and spacers become
                    // its children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val pagingItems = host as pa.b_2
                val pullState = control as v2.q_2
                val scope = label as CoroutineScope
                val entryList = payload as ArrayList<*>
                val onOpen = tag as Function2<*, *, *>
                val actions = selection as CommunityActions
                val onItem = items as Function1<*, *>
                val visibility = options as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -603806250,
                            changed,
                            -1,
                            "app.valbeza.screen.community.CommunityScreen.<anonymous> (CommunityFragment.kt:147)",
                        )
                    }
                    val modifier = r1_2.o(r1_2.z(b3.t_2.a))
                    val refreshing = pagingItems.d().a == oa.z_2.b
                    val hostChanged = composer.changedInstance(pagingItems)
                    // RefreshAction is remembered and rebuilt only when the paging items instance
                    // changes, so the refresh callback keeps its identity across recompositions.
                    var refreshAction = composer.rememberedValue()
                    if (hostChanged || refreshAction == Composer.Empty) {
                        refreshAction = RefreshAction(pagingItems, 1)
                        composer.updateRememberedValue(refreshAction)
                    }
                    // rememberComposableLambda keeps one stable lambda instance and updates only
                    // its captured values, which lets the container skip unchanged content.
                    val indicator = ComposableLambdaKt.rememberComposableLambda(
                        -409964387, true, IndicatorContent(12, pagingItems, pullState), composer, 54,
                    )
                    val position = index
                    val listContent = CommunityListContent(
                        position, entryList, pagingItems, onChange, onSelect, onOpen, onAction, actions, onItem, entries,
                    )
                    v2.j_2.b(
                        refreshing,
                        refreshAction as Function0<*>,
                        modifier,
                        pullState,
                        null,
                        indicator,
                        ComposableLambdaKt.rememberComposableLambda(541867452, true, listContent, composer, 54),
                        composer,
                        1769472,
                    )
                    // The non-short-circuit or makes every changed and changedInstance call run,
                    // so each records its slot on every composition.
                    val keysChanged = composer.changedInstance(pagingItems) or composer.changedInstance(scope) or
                        composer.changedInstance(entryList) or composer.changed(position)
                    var effect = composer.rememberedValue()
                    if (keysChanged || effect == Composer.Empty) {
                        effect = LifecycleEffect(pagingItems, scope, entryList, position, 3)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on position alone, so the effect is disposed and restarted only when
                    // position changes. A LifecycleEffect rebuilt with the same position is not
                    // run again.
                    EffectsKt.DisposableEffect(position, effect as Function1<*, *>, composer, 0)
                    // One effect group is composed per feed item in list order. The unchecked cast
                    // expects every entry to be a FeedItem.
                    for (item in entryList as Iterable<FeedItem>) {
                        val itemState = ub_2.c(item, composer)
                        // rememberUpdatedState lets the callback read the latest paging items
                        // without restarting the item's effect.
                        val hostState = SnapshotStateKt.rememberUpdatedState(pagingItems, composer, 8)
                        val callback = StateCallback(hostState, 2)
                        // Keyed on the item's id, so the effect restarts only when the id at this
                        // position changes.
                        EffectsKt.LaunchedEffect(
                            itemState.id, ItemEffect(itemState, callback, null, visibility, 5), composer, 0,
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously composed feed and its effects as they were.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
