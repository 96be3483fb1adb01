/*
 * Provides a modal bottom sheet composable and its drag handle, both written against the Compose
 * runtime's restart-group protocol. GlamBottomSheet first turns its change flags and its defaults
 * mask into dirty bits. When anything relevant changed, it fills in defaults and hands the
 * resolved values to j4_2.b, using a remembered GlamBottomSheetContent as the sheet body.
 * Otherwise it skips. On both paths it registers a GlamBottomSheetRecompose with the resolved
 * values, so the runtime can rerun it later. GlamDragHandle draws a fully rounded handle with
 * vertical space around it.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import app.compose.callbacks.IndexedCallback
import app.compose.support.InsetsLambda
import app.ui.components.ColorPalette
import i3.b1_2
import t1.r1_2
import t1.z1_2
import t1.z2
import app.sheet.j4_2
import app.sheet.n7_2
import app.sheet.r6_2
import app.sheet.u1_2
import app.sheet.z_2

/** Glam's modal bottom sheet and its drag handle. */
object BottomSheetComponents {
    /** Default height of the spacer below the sheet content; also taken off the sheet's maximum height. */
    @JvmField
    val Radius: Float = 34f

    /**
     * The trailing parameters are runtime bookkeeping. changed and changed1 carry per-argument
     * change flags for the first and second groups of arguments. defaults has one bit for each
     * argument whose passed value is replaced: 2 for onDismissRequest, 4 for sheetState, 8 for
     * dragHandle, 0x80 for containerColor, 0x200 for contentPadding and 0x400 for bottomSpacing.
     */
    @JvmStatic
    fun GlamBottomSheet(
        modifier: Modifier?,
        onDismissRequest: Function0<Unit>?,
        sheetState: r6_2?,
        dragHandle: Function2<Composer, Int, Unit>?,
        contentWindowInsets: z2?,
        tonalElevation: Float,
        shape: b1_2?,
        containerColor: Long,
        contentColor: Long,
        contentPadding: z1_2?,
        bottomSpacing: Float,
        content: f20.n_2,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The group key must stay the same across recompositions, and every path below reaches
        // endRestartGroup so the group is always closed.
        val restartComposer = composer.startRestartGroup(245476648)
        // Change flags: which arguments changed, are static or take their defaults.
        var dirty = changed or 6
        val dismissDefault = defaults and 2
        var onDismiss = onDismissRequest
        if (dismissDefault != 0) {
            // A defaulted dismiss callback gets fixed flag values. Otherwise, unless the caller
            // already supplied flags for it, changedInstance picks 32 (changed) or 16 (same).
            dirty = changed or 0x36
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onDismissRequest)) 32 else 16)
        }
        var state = sheetState
        if ((changed and 0x180) == 0) {
            // A defaulted sheetState is never compared and is marked as the same (128), because it
            // is replaced further down anyway.
            dirty = dirty or (if ((defaults and 4) == 0 && restartComposer.changed(sheetState)) 256 else 128)
        }
        val dragHandleDefault = defaults and 8
        var handle = dragHandle
        if (dragHandleDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(dragHandle)) 2048 else 1024)
        }
        // This slot and the ones set at the next few steps get fixed flag values instead of being
        // compared, so a change to those arguments alone does not mark the sheet dirty.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        var dirtyAll = 0x30000 or dirty
        if ((0x180000 and changed) == 0) {
            dirtyAll = 0xb0000 or dirty
        }
        val containerColorDefault = defaults and 0x80
        if (containerColorDefault != 0) {
            dirtyAll = dirtyAll or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (restartComposer.changed(containerColor)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirtyAll = dirtyAll or 0x2000000
        }
        val paddingDefault = defaults and 0x200
        if (paddingDefault != 0) {
            dirtyAll = dirtyAll or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or (if (restartComposer.changed(contentPadding)) 536870912 else 268435456)
        }
        // bottomSpacing and content are tracked in the second flag word, dirty1. A defaulted
        // spacing gets fixed flags, and content is compared by instance.
        val spacingDefault = defaults and 0x400
        var dirty1 =
            if (spacingDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (restartComposer.changed(bottomSpacing)) 4 else 2)
            } else {
                changed1
            }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (restartComposer.changedInstance(content)) 32 else 16)
        }
        val windowInsets: z2?
        val sheetModifier: Modifier?
        val sheetShape: b1_2?
        val padding: z1_2?
        var tonal = tonalElevation
        var container = containerColor
        var contentTint = contentColor
        var spacing = bottomSpacing
        // The body runs unless every checked slot of dirtyAll and dirty1 matches the all-unchanged
        // pattern. Bit 0 of dirtyAll is passed through so the runtime can still force a run.
        if (restartComposer.shouldExecute(
                (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18,
                dirtyAll and 1,
            )
        ) {
            restartComposer.startDefaults()
            val dirtyDefaults: Int
            // On a forced recomposition where the defaults are still valid, the default group is
            // skipped and the passed values are kept. The default-calculation bits are cleared
            // from the flags.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                sheetModifier = modifier
                windowInsets = contentWindowInsets
                sheetShape = shape
                dirtyDefaults =
                    (if ((defaults and 4) != 0) dirtyAll and 0x380.inv() else dirtyAll) and 0xf1c71fff.toInt()
                padding = contentPadding
            } else {
                if (dismissDefault != 0) {
                    // The default dismiss callback is created once and cached in the slot table.
                    // Its identity therefore stays stable between recompositions and does not mark
                    // the sheet as changed.
                    var remembered = restartComposer.rememberedValue()
                    if (remembered == Composer.Companion_2.empty) {
                        remembered = IndexedCallback(1)
                        restartComposer.updateRememberedValue(remembered)
                    }
                    onDismiss = remembered as Function0<Unit>
                }
                if ((defaults and 4) != 0) {
                    state = j4_2.g(6, restartComposer, 2)
                    // The sheetState slot bits are cleared because the state now comes from
                    // j4_2.g, so the caller's flags for it no longer apply.
                    dirtyAll = dirtyAll and 0x380.inv()
                }
                handle = if (dragHandleDefault != 0) BottomSheetSingletons.dragHandle else handle
                // Window insets, tonal elevation, shape and modifier are set here without checking
                // any default bit, so on this path they replace whatever the caller passed.
                windowInsets = r1_2.f(0, 14)
                tonal = 0f
                sheetShape = z_2.b(restartComposer)
                val dirtyColors = dirtyAll and 0x38e000.inv()
                if (containerColorDefault != 0) {
                    container = ColorPalette.sheetContainer
                }
                // contentColor is derived from the chosen container color, so a defaulted
                // container, ColorPalette.sheetContainer, feeds into it. The flag argument is the
                // container's slot shifted down.
                contentTint = u1_2.b(container, restartComposer, (dirtyColors shr 21) and 0xe)
                dirtyDefaults = dirtyAll and 0xf1c71fff.toInt()
                padding = if (paddingDefault != 0) r1_2.b(16f, 0.0f, 2) else contentPadding
                if (spacingDefault != 0) {
                    // The default spacing is Radius, 34.
                    spacing = Radius
                }
                sheetModifier = b3.t_2.a
            }
            restartComposer.endDefaults()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    245476648,
                    dirtyDefaults,
                    dirty1,
                    "app.valbeza.ui.kit.component.GlamBottomSheet (BottomSheet.kt:64)",
                )
            }
            // The packed flag argument moves the slots of dirtyDefaults into the positions j4_2.b
            // reads. The body is a remembered composable lambda wrapping GlamBottomSheetContent
            // with the resolved spacing, padding and content.
            j4_2.b(
                onDismiss,
                sheetModifier,
                state,
                0.0f,
                sheetShape,
                container,
                contentTint,
                tonal,
                0L,
                handle,
                InsetsLambda(windowInsets, 4),
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    73891819,
                    true,
                    GlamBottomSheetContent(spacing, padding, content),
                    restartComposer,
                    54,
                ),
                restartComposer,
                (0xe and (dirtyDefaults shr 3)) or ((dirtyDefaults shl 3) and 0x70) or (dirtyDefaults and 0x380) or
                    ((dirtyDefaults shr 6) and 0x70000) or ((dirtyDefaults shl 6) and 0x1c00000) or
                    ((dirtyDefaults shl 18) and 0x70000000),
                384,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping, the caller's values are kept so that the restart lambda below
            // receives them.
            restartComposer.skipToGroupEnd()
            sheetModifier = modifier
            windowInsets = contentWindowInsets
            sheetShape = shape
            padding = contentPadding
        }
        // scope is null when the runtime does not need to restart this group. Otherwise the rerun
        // uses the resolved values together with the original flags and defaults mask.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(
                GlamBottomSheetRecompose(
                    sheetModifier,
                    onDismiss,
                    state,
                    handle,
                    windowInsets,
                    tonal,
                    sheetShape,
                    container,
                    contentTint,
                    padding,
                    spacing,
                    content,
                    changed,
                    changed1,
                    defaults,
                ),
            )
        }
    }

    /**
     * Runs whenever changed is non-zero or the runtime forces it. It passes n7_2.a a 50% corner on
     * all four sides, ColorPalette.dragHandle and BottomSheetSingletons.dragHandleContent.
     */
    @JvmStatic
    fun GlamDragHandle(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-194932844)
        if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -194932844,
                    changed,
                    -1,
                    "app.valbeza.ui.kit.component.GlamDragHandle (BottomSheet.kt:104)",
                )
            }
            // Only the top and bottom values are set, 16 and 22. The other two positions passed to
            // r1_2.y are zero.
            val top = 16f
            val bottom = 22f
            val modifier = r1_2.y(b3.t_2.a, 0.0f, top, 0.0f, bottom, 5)
            val color = ColorPalette.dragHandle
            // Fully rounded (50%) corners
            val corner = c2.d_2(50)
            n7_2.a(
                modifier,
                c2.e_2(corner, corner, corner, corner),
                color,
                0L,
                0.0f,
                0.0f,
                BottomSheetSingletons.dragHandleContent,
                restartComposer,
                12583302,
                120,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Registers a restart lambda carrying the same changed flags, so the handle can
            // recompose on its own.
            scope.updateScope(RecomposeLambda(changed, 0))
        }
    }

    /** The spacer below the sheet content ([Radius]) under the name the sheets' content lambdas read it by. */
    @JvmField
    val bottomSpacing: Float = Radius
}
