/*
 * Renders one cell of a staggered grid for a given index, in one of three variants chosen by kind.
 * Each variant reads the item at that index from pickerState. When an item is present, it binds
 * the item and each of the three single-argument callbacks into a remembered zero-argument
 * CallbackAction, then passes these with onShotAction and a padding modifier to fa_2.f. Variants 0
 * and 1 differ only in trace key and CallbackAction kind numbers, and both return early when the
 * item is missing. The last variant wraps both outcomes in replaceable groups and uses a
 * weight-based modifier. SimilarShotsGrid uses variant 0.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2
import dashboard.MagicCellItem
import layout.PaddingModifiers
import layout.WeightModifier
import modifier.BaseModifier
import app.paging.CommunityController
import staggeredgrid.StaggeredGridItemScope
import util.Preconditions2

/**
 * Holds the controller and callbacks captured from the enclosing grid builder. kind selects which
 * invoke branch runs and therefore which set of CallbackAction kind numbers is used (0–2, 3–5 or
 * 6–8), so the three sets never overlap.
 */
class GridItemContent(
    val pickerState: CommunityController,
    val onShotClick: Function1<*, *>,
    val onShotLongPress: Function1<*, *>,
    val onShotAction: Function2<*, *, *>,
    val onLoadMore: Function1<*, *>,
    val kind: Int
) : Function4<StaggeredGridItemScope, Int, Composer, Int, Unit> {
    /**
     * Called for each position with the item scope, the position, the composer and a changed
     * bitmask; p1 is not read in any branch.
     */
    override fun invoke(
        p1: StaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val kind = this.kind
        var dirty = changed
        // Any kind other than 0 or 1 falls into the else branch, so an unexpected value behaves
        // like the weighted variant.
        when (kind) {
            0 -> {
                // Record whether the index changed since the last composition.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body runs unless dirty masked with 0x91 equals 144, which means bits 0x80
                // and 0x10 are set and bit 0x01 is clear. For example, changed = 128 with an
                // unchanged index gives dirty = 144, so the first argument is false and the
                // composer may skip. A changed index gives 160, which masks to 128, so the body
                // runs.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        // Opens a trace section only while tracing is active. Every exit from the
                        // body below, including the early return, calls traceEventEnd so that
                        // sections stay balanced.
                        traceEventStart(
                            -611444681,
                            dirty,
                            -1,
                            "app.valbeza.screen.flow.v1.picker.similarShotsContent.<anonymous> (PickerScreenFragment.kt:1098)",
                        )
                    }
                    // getItem may yield null for an index, and the nullable cast lets that case
                    // reach the check below. A non-null value of another type would throw
                    // ClassCastException here.
                    val cell = pickerState.getItem(index) as MagicCellItem?
                    if (cell == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        // Returning here emits nothing for this position while its item is absent.
                        return
                    }
                    val modifier: Modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, 2f, 0.0f, 2)
                    val d = cell.content
                    val onShotClick = this.onShotClick
                    // Each callback object is rebuilt only when the callback reference or the cell
                    // instance differs from the last composition; otherwise the remembered object
                    // is reused and the same instance is passed on.
                    val clickChanged = composer.changed(onShotClick) or composer.changedInstance(cell)
                    // rememberedValue reads slots by position, so the three remember blocks must
                    // run in this order on every composition. Reordering them, or making one
                    // conditional, would hand one callback's slot to another.
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, as on the first
                    // composition of this cell.
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = CallbackAction(onShotClick, cell, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onShotLongPress = this.onShotLongPress
                    val longChanged = composer.changed(onShotLongPress) or composer.changedInstance(cell)
                    var onLong = composer.rememberedValue()
                    if (longChanged || onLong === Composer.Empty) {
                        onLong = CallbackAction(onShotLongPress, cell, 1)
                        composer.updateRememberedValue(onLong)
                    }
                    val onLoadMore = this.onLoadMore
                    val loadChanged = composer.changed(onLoadMore) or composer.changedInstance(cell)
                    var onLoad = composer.rememberedValue()
                    if (loadChanged || onLoad === Composer.Empty) {
                        onLoad = CallbackAction(onLoadMore, cell, 2)
                        composer.updateRememberedValue(onLoad)
                    }

                    // The remembered values come back untyped and are cast to zero-argument
                    // functions for this call; onShotAction is passed as received, without being
                    // remembered.
                    fa_2.f(
                        d,
                        onClick as Function0<*>,
                        onLong as Function0<*>,
                        onShotAction,
                        onLoad as Function0<*>,
                        modifier,
                        composer,
                        196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the group can be skipped, the composer jumps past it and the previously
                    // emitted cell stays as it was.
                    composer.skipToGroupEnd()
                }
            }

            // Same flow as kind 0, but with its own trace key and CallbackAction kinds 3, 4 and 5.
            1 -> {
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1536266179,
                            dirty,
                            -1,
                            "app.valbeza.screen.zalsano.DailyShotsList.<anonymous>.<anonymous>.<anonymous> (CreateValbetorScreenFragment.kt:234)",
                        )
                    }
                    val cell = pickerState.getItem(index) as MagicCellItem?
                    if (cell == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        return
                    }
                    val modifier: Modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, 2f, 0.0f, 2)
                    val d = cell.content
                    val onShotClick = this.onShotClick
                    val clickChanged = composer.changed(onShotClick) or composer.changedInstance(cell)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = CallbackAction(
                            onShotClick,
                            cell,
                            3
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    val onShotLongPress = this.onShotLongPress
                    val longChanged = composer.changed(onShotLongPress) or composer.changedInstance(cell)
                    var onLong = composer.rememberedValue()
                    if (longChanged || onLong === Composer.Empty) {
                        onLong = CallbackAction(onShotLongPress, cell, 4)
                        composer.updateRememberedValue(onLong)
                    }
                    val onLoadMore = this.onLoadMore
                    val loadChanged = composer.changed(onLoadMore) or composer.changedInstance(cell)
                    var onLoad = composer.rememberedValue()
                    if (loadChanged || onLoad === Composer.Empty) {
                        onLoad = CallbackAction(onLoadMore, cell, 5)
                        composer.updateRememberedValue(onLoad)
                    }

                    fa_2.f(
                        d,
                        onClick as Function0<*>,
                        onLong as Function0<*>,
                        onShotAction,
                        onLoad as Function0<*>,
                        modifier,
                        composer,
                        196608,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The last variant uses the same dirty handling, but splits the body into
                // replaceable groups instead of returning early.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1131169185,
                            dirty,
                            -1,
                            "app.valbeza.screen.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityFragment.kt:221)",
                        )
                    }
                    val cell = pickerState.getItem(index) as MagicCellItem?
                    if (cell == null) {
                        // Different group keys for the missing and present cases keep their slots
                        // apart. When a position switches between null and an item, the group is
                        // replaced rather than reusing remembered slots from the other shape.
                        composer.startReplaceGroup(347916027)
                    } else {
                        composer.startReplaceGroup(347916028)
                        // The weight is the constant 1.0, so the zero check never reaches
                        // Preconditions2.throwIllegalArgument, and the Float.MAX_VALUE clamp
                        // leaves the weight at 1.0.
                        val weight = 1.0f
                        if (!(1.0f > 0.0)) {
                            Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // This variant pads by 4f around a WeightModifier, while the other two pad
                        // by 2f around the base modifier; the remaining padding arguments are the
                        // same.
                        val modifier: Modifier = PaddingModifiers.padding(
                            WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                            4f,
                            0.0f,
                            2,
                        )
                        val d = cell.content
                        val onShotClick = this.onShotClick
                        val clickChanged = composer.changed(onShotClick) or composer.changedInstance(cell)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            // Kinds 6, 7 and 8 bind the click, long-press and load-more callbacks
                            // for this variant.
                            onClick = CallbackAction(
                                onShotClick,
                                cell,
                                6
                            )
                            composer.updateRememberedValue(onClick)
                        }
                        val onShotLongPress = this.onShotLongPress
                        val longChanged = composer.changed(onShotLongPress) or composer.changedInstance(cell)
                        var onLong = composer.rememberedValue()
                        if (longChanged || onLong === Composer.Empty) {
                            onLong = CallbackAction(onShotLongPress, cell, 7)
                            composer.updateRememberedValue(onLong)
                        }
                        val onLoadMore = this.onLoadMore
                        val loadChanged = composer.changed(onLoadMore) or composer.changedInstance(cell)
                        var onLoad = composer.rememberedValue()
                        if (loadChanged || onLoad === Composer.Empty) {
                            onLoad = CallbackAction(onLoadMore, cell, 8)
                            composer.updateRememberedValue(onLoad)
                        }

                        fa_2.f(
                            d,
                            onClick as Function0<*>,
                            onLong as Function0<*>,
                            onShotAction,
                            onLoad as Function0<*>,
                            modifier,
                            composer,
                            0,
                        )
                    }
                    // Closes whichever replace group was started above. It runs on both the null
                    // and non-null paths, so an early return between the start and this call would
                    // leave the group open.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
