/*
 * Renders one item of a lazy list or grid, acting as the content lambda that the list calls with a
 * scope, an index, a Composer and a change mask. One class covers nine branches. The kind value
 * fixed at construction picks the branch, and each branch casts the untyped primary and secondary
 * slots to its own selection, state, callback or text resolver. Every branch follows the same
 * order: fold the scope and index into a dirty mask, ask the composer whether to run, open a keyed
 * replace group, read items at the index, emit the row, close the group, or else skip to the group
 * end. Click lambdas live in the composer's remembered slots and are rebuilt only when their
 * inputs change, so the number and order of remember reads in a branch must stay the same between
 * recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import actions.ActionButtonClick
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.domain.entities.ActionButton
import app.domain.entities.Tag
import app.valbeza.R
import buttons.ActionButtonViews
import callbacks.ItemCallback
import cells.MagicCell
import chips.OptionChips
import filters.FilterRows
import app.magic.cells.CellActionLambda as MagicCellClick
import app.magic.cells.ComposeViewFragment as MagicViewModel
import model.ChipOption
import model.FilterKey
import app.analytics.events.LoadingItem
import app.analytics.events.LocalizedText
import model.NavigationEntry
import model.SectionKey
import analytics.OnboardingUi
import presets.StyleOption
import rows.RowSemantics
import sections.SectionStyle
import sections.SectionValue
import selection.FilterSelection
import styles.StyleChips
import tags.TagChips
import app.ui.components.GlamColors
import app.ui.components.InterFonts

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2

import t1.i2_2
import t1.n2_2
import t1.r1_2
import app.sheet.g3_2
import app.sheet.k5_2

/**
 * Item content for several lazy lists; [kind] selects which list's item is rendered.
 */
class LazyItemContent(
    @JvmField val items: List<*>,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int,
) : f20.o_2 {

    /**
     * Secondary form used for navigation rows. It fixes kind at 8, which falls into the else
     * branch. It also swaps the argument order, so the click handler lands in secondary and the
     * text resolver in primary, which is where that branch reads them.
     */
    constructor(
        items: List<*>,
        onItemClick: Function1<*, *>?,
        resolveText: Function1<*, *>?,
    ) : this(items, resolveText, onItemClick, 8)

    /**
     * The lazy layout calls this for each item it composes. scopeArg is the item scope, indexArg
     * the position in items, composerArg the active Composer and changedArg the caller's change
     * bits. The arguments arrive untyped and each branch casts them, so a wrong type throws
     * ClassCastException.
     */
    override operator fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Any kind other than 0 to 7 reaches the else branch, including the 8 set by the secondary
        // constructor.
        when (kind) {
            0 -> {
                // Kind 0 is a filter option row. items holds map entries from filter key to label,
                // primary is the current FilterSelection and secondary is the callback handed to
                // the row.
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // Bits 1 and 2 of changed (mask 6) carry what the caller already knows about the
                // scope. When both bits are zero, the composer compares the scope itself and
                // records 4 if it changed or 2 if it is the same.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index is handled the same way in bits 4 and 5: 32 if it differs from the
                // last composition, 16 if equal. For example, changed = 0 with the same scope and
                // a new index gives dirty = 2 | 32 = 34.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The first argument is false only when dirty masked with 0x93 equals 146, which
                // needs the 2, 16 and 0x80 bits set and bit 0 clear. The low bit of dirty is
                // passed as the second argument. With changed = 0, dirty never gains 0x80, so the
                // body runs. When shouldExecute returns false, the else path calls skipToGroupEnd.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Trace markers come in pairs. traceEventEnd below runs under the same check,
                    // so a started section is always closed on this path.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // The index must lie within items. The key and value casts allow null, so an
                    // entry with a null key or label still reaches the row.
                    val entry = items[index] as Map.Entry<*, *>
                    // This group must be closed by endReplaceGroup on the same path before
                    // returning. Otherwise the composer's groups no longer nest and the
                    // composition fails.
                    composer.startReplaceGroup(550679718)
                    val key = entry.key as FilterKey?
                    val value = entry.value as String?
                    FilterRows.optionRow(key, primary as FilterSelection?, value, secondary as Function1<*, *>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously composed row in place and does not read items
                    // again.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Kind 1 is an option chip. primary is the selected ChipOption and secondary the
                // callback passed to the chip.
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val option = items[index] as ChipOption?
                    composer.startReplaceGroup(1805644117)
                    // Selection is plain equality with primary, so a null option shows as selected
                    // when primary is also null.
                    OptionChips.optionChip(option, option == primary as ChipOption?, secondary as Function1<*, *>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Kind 2 works like kind 1 for StyleOption items: the chip is marked selected when
                // the style equals primary.
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val style = items[index] as StyleOption?
                    composer.startReplaceGroup(530791019)
                    StyleChips.styleChip(style, style == primary as StyleOption?, secondary as Function1<*, *>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 3 builds action buttons. secondary is an int state and primary a
                // two-argument function; both go into the button's click object together with the
                // button.
                val state = secondary as MutableIntState?
                val function = primary as Function2<*, *, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val button = items[index] as ActionButton?
                    composer.startReplaceGroup(-1287203134)
                    // The remembered click is rebuilt when the function or the state compares
                    // different, or when the button is a different instance. Otherwise the stored
                    // ActionButtonClick is reused, which keeps the lambda handed to
                    // actionButtonItem stable across recompositions.
                    val invalid = composer.changed(function) or composer.changedInstance(button) or
                        composer.changed(state)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, as on first composition,
                    // so the click is created in that case too.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionButtonClick(function, button, state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtonViews.actionButtonItem(button, onClick as Function0<*>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // Kind 4 fills a grid cell. The scope is a LazyGridItemScope, primary is the
                // screen's view model and secondary is a state holding the list of selected
                // positions.
                val scope = scopeArg as LazyGridItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = primary as MagicViewModel?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1942245546, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)"
                        )
                    }
                    // Unlike the list kinds, this cast is non-null, so a null cell in items
                    // throws.
                    val cell = items[index] as MagicCell
                    composer.startReplaceGroup(1533996671)
                    val content = cell.dashboardCell
                    // The item counts as selected when the state's list contains this index as a
                    // value. For example, a list of [0, 3] marks positions 0 and 3. Reading value
                    // during composition also makes the item recompose when the state is replaced.
                    val selected = ((secondary as MutableState<*>).value as List<Any?>).contains(index)
                    // The !! throws NullPointerException when primary is null, so this kind needs
                    // a view model.
                    val loader = viewModel!!.thumbnailLoader()
                    val loaderChanged = composer.changedInstance(loader)
                    // The getThumb reference is remembered against the loader instance. A new
                    // loader produces a new reference, while the same loader keeps the stored one.
                    var thumbGetter = composer.rememberedValue()
                    if (loaderChanged || thumbGetter === Composer.Empty) {
                        val reference = loader::getThumb
                        composer.updateRememberedValue(reference)
                        thumbGetter = reference
                    }
                    val modifier = n2_2.d(Modifier, 1.0f)
                    // Three remembered click lambdas follow. Each is keyed on the view model and
                    // cell instances and told apart only by the last argument: 0, 1 or 2.
                    // rememberedValue reads slots in sequence, so these three reads and the
                    // thumbnail read above must keep their order.
                    val primaryChanged = composer.changedInstance(viewModel) or composer.changedInstance(cell)
                    var onPrimaryAction = composer.rememberedValue()
                    if (primaryChanged || onPrimaryAction === Composer.Empty) {
                        onPrimaryAction = MagicCellClick(viewModel, cell, 0)
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    val secondaryChanged = composer.changedInstance(viewModel) or composer.changedInstance(cell)
                    var onSecondaryAction = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryAction === Composer.Empty) {
                        onSecondaryAction = MagicCellClick(viewModel, cell, 1)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    val tertiaryChanged = composer.changedInstance(viewModel) or composer.changedInstance(cell)
                    var onTertiaryAction = composer.rememberedValue()
                    if (tertiaryChanged || onTertiaryAction === Composer.Empty) {
                        onTertiaryAction = MagicCellClick(viewModel, cell, 2)
                        composer.updateRememberedValue(onTertiaryAction)
                    }
                    // The cell's dashboardCell content is passed here, not the cell itself. The
                    // cell object serves only as the key and payload for the three click lambdas.
                    fa_2.b(
                        content, true, true, selected,
                        onPrimaryAction as Function0<*>?,
                        onSecondaryAction as Function0<*>?,
                        onTertiaryAction as Function0<*>?,
                        thumbGetter as Function2<*, *, *>?,
                        modifier, composer, 100663728, 0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 5 builds section rows from map entries of SectionKey to SectionValue.
                // primary is the style shared by all rows and secondary is the select callback.
                val onSelect = secondary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val entry = items[index] as Map.Entry<*, *>
                    composer.startReplaceGroup(-1802854475)
                    val key = entry.key as SectionKey?
                    val value = entry.value as SectionValue?
                    val style = primary as SectionStyle?
                    val invalid = composer.changed(onSelect) or composer.changedInstance(key)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // ItemCallback gets 4 here and 10 in the navigation branch, each time with
                        // that branch's callback and item.
                        onClick = ItemCallback(4, onSelect, key)
                        composer.updateRememberedValue(onClick)
                    }
                    a0_2.b(value, style, onClick as Function0<*>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996, dirty, -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // Kind 6 uses the indexed list form. A tag is selected when primary equals it,
                    // so a null tag matches a null primary.
                    val tag = items[index] as Tag?
                    composer.startReplaceGroup(1605414904)
                    TagChips.tagChip(tag, primary as Tag? == tag, secondary as Function1<*, *>?, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996, dirty, -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // Kind 7 builds loading steps. items must be an ArrayList or this cast throws.
                    // primary is an int state compared with the index, and secondary turns a
                    // LocalizedText into a string.
                    val item = (items as ArrayList<*>)[index] as LoadingItem
                    composer.startReplaceGroup(-718632406)
                    val verticalAlignment = b3.d_2.s0
                    val measurePolicy = i2_2.a(t1.i_2.a, verticalAlignment, composer, 48)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocal = composer.currentCompositionLocalMap
                    val resolvedModifier = sm.b_2.t(composer, Modifier)
                    val factory = b4.l.b
                    // invalidApplier throws, so emitting the node without an applier fails at this
                    // point rather than later.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emits the layout node that holds the status indicator and the item text.
                    composer.startReusableNode()
                    // On first composition a new node is created through the factory. Later passes
                    // reuse the existing node and only refresh its values through the updater.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value only when it differs from the stored one, or
                    // when the node is new. init runs only for a new node, and reconcile runs its
                    // block on every pass.
                    val updater = Updater<b4.m>(composer)
                    updater.set(measurePolicy, b4.l.g)
                    updater.set(compositionLocal, b4.l.f)
                    updater.init(hash, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(resolvedModifier, b4.l.d)
                    // Reading intValue here ties the row to that state. For example, intValue = 2
                    // gives the drawable to rows 0 and 1, and rows 2 onward take the else branch.
                    if (index < (primary as MutableIntState).intValue) {
                        // The two branches use different group keys. When a row moves from one
                        // branch to the other, its group content is replaced instead of reusing
                        // the other branch's slots.
                        composer.startReplaceGroup(391678827)
                        val iconModifier = n2_2.m(Modifier, 32)
                        g3_2.a(
                            x7.c_2.v(R.drawable.ic_current_plan, composer, 0), null, iconModifier, i3.y_2.f,
                            composer, 3512, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(391979899)
                        k5_2.a(n2_2.m(Modifier, 32), i3.y_2.f, 1f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.endReplaceGroup()
                    }
                    // Emitted inside the node, after the leading element and before the text.
                    r1_2.e(n2_2.q(Modifier, 16), composer, 6)

                    // The text falls back in two steps. A null title skips the resolver, and
                    // either a null title or a null resolver result uses newTitle, then an empty
                    // string. For example, a title whose resolver returns null shows newTitle.
                    val defaultText: LocalizedText? = item.title
                    // The cast to a function type is non-nullable, so a null secondary throws as
                    // soon as a title is present.
                    val resolvedText: String? = if (defaultText != null) {
                        (secondary as Function1<Any?, Any?>).invoke(defaultText) as String?
                    } else {
                        null
                    }
                    val reboundItem: String
                    if (resolvedText == null) {
                        reboundItem = item.newTitle ?: ""
                    } else {
                        reboundItem = resolvedText
                    }

                    val fontWeight = q4.s_2.s0
                    val fontFamily = InterFonts.interFamily
                    val fontSize = a.a_2.p(21)
                    OnboardingUi.glamText(
                        reboundItem, null, i3.y_2.f, fontSize,
                        0L, fontWeight, fontFamily,
                        0, 5, 0, null, 0L, composer, 1576320, 0, 7474
                    )
                    // endNode closes the node opened above. Everything emitted after it becomes a
                    // sibling that follows the row, not a child inside it.
                    composer.endNode()
                    r1_2.e(n2_2.e(Modifier, 20), composer, 6)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = scopeArg as LazyItemScope?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Navigation rows run for kind 8 or any unmatched kind. items holds
                // NavigationEntry values, secondary is the click handler and primary resolves
                // localized text.
                val onItemClick = secondary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // This cast is non-null, so a null entry throws.
                    val entry = items[index] as NavigationEntry
                    composer.startReplaceGroup(-1996799447)
                    // The semantics block is remembered with no keys. RowSemantics.DEFAULT is
                    // stored the first time and reused from this slot on every later pass.
                    var semantics = composer.rememberedValue()
                    if (semantics === Composer.Empty) {
                        semantics = RowSemantics.DEFAULT
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    val modifier = j4.r_2.b(Modifier, false, semanticsBlock)
                    // The click is rebuilt when the handler compares different or the entry is a
                    // different instance. It is read from the slot after the semantics block, so
                    // those two reads must keep this order.
                    val invalid = composer.changed(onItemClick) or composer.changedInstance(entry)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemCallback(10, onItemClick, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered click and GlamColors.cardBackground both feed this modifier
                    // chain. The result becomes the node's modifier through the updater below, so
                    // it applies to the whole row.
                    val rowModifier = n2_2.d(
                        r1_2.v(
                            n1.m.d(
                                f3.g_2.b(
                                    androidx.compose.foundation.b_2.d(modifier, false, null, onClick as Function0<*>?, 15),
                                    c2.f_2.a(8)
                                ),
                                GlamColors.cardBackground, i3.g0_2.b
                            ),
                            19, 32
                        ),
                        1.0f
                    )
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocal = composer.currentCompositionLocalMap
                    val resolvedModifier = sm.b_2.t(composer, rowModifier)
                    val factory = b4.l.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emits the layout node that holds the entry text and the trailing icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    updater.set(measurePolicy, b4.l.g)
                    updater.set(compositionLocal, b4.l.f)
                    updater.init(hash, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(resolvedModifier, b4.l.d)
                    val textAlignment = b3.d_2.Y
                    val boxScope = t1.u_2.a
                    val textModifier = boxScope.b(Modifier, textAlignment)

                    // Label resolution follows the loading rows. primary resolves a non-null
                    // source, and a null source or a null result falls back to newText, then an
                    // empty string. A null primary throws once a source is present.
                    val localizedTitle: LocalizedText? = entry.source
                    val resolvedText: String? = if (localizedTitle != null) {
                        (primary as Function1<Any?, Any?>).invoke(localizedTitle) as String?
                    } else {
                        null
                    }
                    val label: String
                    if (resolvedText == null) {
                        label = entry.newText ?: ""
                    } else {
                        label = resolvedText
                    }

                    val fontWeight = q4.s_2.s0
                    val fontFamily = InterFonts.interFamily
                    val fontSize = a.a_2.p(21)
                    val color = i3.y_2.f
                    OnboardingUi.glamText(
                        label, textModifier, color, fontSize,
                        0L, fontWeight, fontFamily,
                        0, 0, 0, null, 0L, composer, 1576320, 0, 7984
                    )
                    // Emitted in the same node as the label and using the same color value, so
                    // both change together if that value changes.
                    g3_2.b(sm.b_2.k(), null, boxScope.b(Modifier, b3.d_2.n0), color, composer, 3120, 0)
                    composer.endNode()
                    // Emitted after endNode, so it follows the card as a sibling instead of
                    // sitting inside it.
                    r1_2.e(n2_2.e(Modifier, 12), composer, 6)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returns Unit for every kind. What the item shows comes only from what each branch
        // emitted into the composer.
        return Unit
    }
}
