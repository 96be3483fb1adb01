/*
 * Renders a Compose dialog that shows an AI profile's status. The dialog wrapper hands a content
 * lambda to ContentDialog.Dialog. The content maps the status ordinal to title, subtitle, button
 * text and badge icon resources, then lays out a header box, an avatar with a badge, two texts and
 * an action button. Each function follows the Compose restart-group protocol: it folds its
 * parameters into a dirty bitmask with three bits per parameter slot, skips its body when every
 * slot reads unchanged and the force bit is clear, and registers an update scope that calls itself
 * again. Child calls receive shifted slices of that mask, and layout nodes open and close in
 * strict pairs, so even an early return must close the restart group.
 */
package app.chat.components

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

import app.valbeza.R

import app.dashboard.state.VisibleAiProfileStatus
import app.valbeza.paywall.ContentDialog
import components.AppTextKt
import composehelp.call
import images.RemoteImage
import theme.AppColors

/**
 * Holds no fields; all remembered state lives in the Composer slot table reached through each
 * function's composer argument.
 */
object AiProfileStatusUi {
    @JvmStatic
    fun ActionButton(
        text: String?,
        onClick: Function0<Unit>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The group key must stay the same across recompositions; endRestartGroup at the bottom
        // closes this group on every path.
        val composer1 = composer.startRestartGroup(-1746306971)
        // Slot 0 (mask 6) belongs to text: if the caller left it uncertain, the stored value is
        // compared and 4 (different) or 2 (same) is recorded; otherwise the caller's bits are
        // trusted.
        var dirty = if ((changed and 6) == 0) {
            (if (composer1.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        // onClick is compared by instance because lambdas have no structural equality; slot 1
        // records 32 for different and 16 for same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer1.changed(modifier)) 256 else 128)
        }
        // 0x93 keeps the force bit and the low bit of each of the three slots; it equals 146 (2 +
        // 16 + 128) only when all three are same and nothing forces a rerun, and then the body is
        // skipped. Example: a changed text gives 4 + 16 + 128 = 148, so the body runs.
        if (composer1.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1746306971,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.ActionButton (AiProfileStatusDialog.kt:187)",
                )
            }
            val shape = c2.f_2.a
            val color = i3.y_2.f
            // Remembered under a fixed key so the label slot survives recomposition; the block
            // reads text whenever it runs, and a null text becomes an empty label.
            val content = ComposableLambdaKt.rememberComposableLambda(
                1470881210,
                true,
                { composer2: Composer, _: Int ->
                    AppTextKt.AppText(text.orEmpty(), null, 0L, 0L, 0L, null, null, 0, 0, 0, null, 0L, composer2, 0, 0, 8190)
                },
                composer1,
                54,
            )
            // Shifting right by three moves onClick's bits from slot 1 into slot 0 and modifier's
            // from slot 2 into slot 1, matching the order they are passed on; 0x6000 puts the
            // static value into the fifth argument's slot. Example: dirty 32 + 256 becomes 4 + 32,
            // so the callee sees both as changed.
            val shifted = dirty shr 3
            t2.n7_2.c(
                onClick, modifier, false, shape, color, 0L, 0.0f, null, null, content, composer1,
                (shifted and 0xe) or 0x6000 or (shifted and 0x70), 996,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing changed, so the output already stored for this group is kept unchanged.
            composer1.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the scope reruns this function with bit 0 set, so that rerun is never skipped.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            ActionButton(text, onClick, modifier, composer2, changed or 1)
        }
    }

    /**
     * Although composer and changed sit between the data parameters, imageUrl owns slot 0 and
     * badgeIconRes owns slot 1 of the dirty mask.
     */
    @JvmStatic
    fun AiProfileAvatar(
        badgeIconRes: Int,
        changed: Int,
        composer: Composer,
        imageUrl: String?,
    ) {
        val composer1 = composer.startRestartGroup(-751271199)
        val dirtyUrl = if ((changed and 6) == 0) {
            (if (composer1.changed(imageUrl)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) {
            dirtyUrl or (if (composer1.changed(badgeIconRes)) 32 else 16)
        } else {
            dirtyUrl
        }
        // 0x13 checks the force bit and both slots; 18 means imageUrl and badgeIconRes are both
        // unchanged.
        if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -751271199,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.AiProfileAvatar (AiProfileStatusDialog.kt:135)",
                )
            }
            // Box holding the avatar image with the status badge on top
            val measurePolicy = t1.p_2.d(false, b3.d_2.x)
            // Key hash, local map and the value from sm.b_2.t are gathered before the node opens,
            // then written into it by the Updater calls.
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0).hashCode()
            val localMap = composer1.currentCompositionLocalMap
            val companion = b3.t_2.a
            val materializedModifier = sm.b_2.t(composer1, companion)
            val factory = b4.l.b
            // Without an applier there is no node tree to emit into, so invalidApplier throws.
            if (composer1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer1.startReusableNode()
            // On first composition the node is built from factory; later passes reuse the node
            // already at this position.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            // Updater set writes only when the node is new or the value differs, init writes only
            // on insertion, and reconcile runs on every pass.
            val updater = Updater.constructor_impl(composer1)
            Updater.set_impl_2(updater, measurePolicy, b4.l.g)
            Updater.set_impl_2(updater, localMap, b4.l.f)
            Updater.init_impl_2(updater, keyHash, b4.l.j)
            Updater.reconcile_impl(updater, b4.l.k)
            Updater.set_impl_2(updater, materializedModifier, b4.l.d)
            val circleShape = c2.f_2.a
            val imageModifier = t1.n2_2.m(f3.g_2.b(companion, circleShape), 100f)
            // The loading and error slots both draw the same default avatar with the image's
            // modifier, so a pending load and a failed load look identical.
            val loading = ComposableLambdaKt.rememberComposableLambda(
                -1026440770,
                true,
                { composer2: Composer, _: Int -> DefaultAvatarImage(imageModifier, composer2, 0) },
                composer1,
                54,
            )
            val error = ComposableLambdaKt.rememberComposableLambda(
                708714961,
                true,
                { composer2: Composer, _: Int -> DefaultAvatarImage(imageModifier, composer2, 0) },
                composer1,
                54,
            )
            // RemoteImage compares imageUrl itself; no URL loads nothing and shows the error slot.
            call(composer1) {
                RemoteImage(imageUrl.orEmpty(), imageModifier, z3.m.a, { loading(currentComposer, 0) }, { error(currentComposer, 0) })
            }
            val badgeModifier = t1.n2_2.m(companion, 39f)
            val badgeAlignment = b3.d_2.q0
            // The last argument forwards badgeIconRes's slot 1 bits, shifted into slot 0, where
            // StatusBadge tracks iconRes.
            StatusBadge(
                n1.m.e(t1.u_2.a.b(badgeModifier, badgeAlignment), 3f, AppColors.badgeBorder, circleShape),
                composer1,
                badgeIconRes,
                (dirty shr 3) and 0xe,
            )
            // Closes the node opened above; the image and the badge were emitted into it in that
            // order.
            composer1.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            AiProfileAvatar(badgeIconRes, changed or 1, composer2, imageUrl)
        }
    }

    @JvmStatic
    fun AiProfileStatusDialog(
        state: VisibleAiProfileStatus,
        onClose: Function0<Unit>,
        onAction: Function0<Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(1746582272)
        var dirty = if ((changed and 6) == 0) {
            (if (composer1.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onClose)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onAction)) 256 else 128)
        }
        if (composer1.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The defaults group holds nothing here; on a forced restart (bit 0 set) with valid
            // defaults it is skipped so stored defaults are kept.
            composer1.startDefaults()
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                composer1.skipToGroupEnd()
            }
            composer1.endDefaults()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1746582272,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.AiProfileStatusDialog (AiProfileStatusDialog.kt:50)",
                )
            }
            // onClose goes both to the dialog and into the content, so both close paths run the
            // same callback; the flags move onClose's slot 1 bits into slot 0 and mark the content
            // lambda's slot 2 as static with 0x180.
            ContentDialog.Dialog(
                onClose,
                c2.f_2.a(24f),
                ComposableLambdaKt.rememberComposableLambda(
                    1889355953,
                    true,
                    { composer2: Composer, _: Int ->
                        AiProfileStatusDialogContent(state, onClose, onAction, null, composer2, 0, 8)
                    },
                    composer1,
                    54,
                ),
                composer1,
                ((dirty shr 3) and 0xe) or 0x180,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            AiProfileStatusDialog(state, onClose, onAction, composer2, changed or 1)
        }
    }

    /**
     * defaults is a bit set of omitted parameters; bit 8 marks modifier, which then falls back to
     * the companion value.
     */
    @JvmStatic
    fun AiProfileStatusDialogContent(
        state: VisibleAiProfileStatus,
        onClose: Function0<Unit>?,
        onAction: Function0<Unit>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer1 = composer.startRestartGroup(1267128230)
        var dirty = if ((changed and 6) == 0) {
            (if (composer1.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onClose)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onAction)) 256 else 128)
        }
        // A defaulted modifier gets 0xc00, the static value in slot 3, so it is never compared.
        val modifierDefaulted = defaults and 8
        var modifier1 = modifier
        if (modifierDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer1.changed(modifier)) 2048 else 1024)
        }
        // 0x493 covers the force bit and all four slots; 1170 is 2 + 16 + 128 + 1024, meaning all
        // four unchanged.
        if (composer1.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val companion = b3.t_2.a
            if (modifierDefaulted != 0) {
                modifier1 = companion
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1267128230,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.AiProfileStatusDialogContent (AiProfileStatusDialog.kt:69)",
                )
            }
            // Statuses without a title, subtitle, button text or badge show nothing
            val status = state.status
            // Only ordinals 0 and 2 map to resources; 1 and 3 give null, and any other ordinal
            // throws. Example: ordinal 2 selects the failed title, the failed subtitle, got_it and
            // the error badge.
            val titleRes: Int? = when (status.ordinal) {
                0 -> R.string.ai_profile_banner_training_title
                1 -> null
                2 -> R.string.ai_profile_banner_failed_title
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            // The early exit still ends the trace, closes the restart group and registers the
            // update scope; skipping these would leave the group stack and tracing unbalanced.
            if (titleRes == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer1.endRestartGroup()?.updateScope { composer2, _ ->
                    AiProfileStatusDialogContent(state, onClose, onAction, modifier1, composer2, changed or 1, defaults)
                }
                return
            }
            // The subtitle, button and badge tables follow the same ordinal pattern as the title
            // table.
            val subtitleRes: Int? = when (status.ordinal) {
                0 -> R.string.ai_profile_training_dialog_training_subtitle
                1 -> null
                2 -> R.string.ai_profile_training_dialog_failed_subtitle
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (subtitleRes == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer1.endRestartGroup()?.updateScope { composer2, _ ->
                    AiProfileStatusDialogContent(state, onClose, onAction, modifier1, composer2, changed or 1, defaults)
                }
                return
            }
            val buttonTextRes: Int? = when (status.ordinal) {
                0 -> R.string.got_it
                1 -> null
                2 -> R.string.got_it
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (buttonTextRes == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer1.endRestartGroup()?.updateScope { composer2, _ ->
                    AiProfileStatusDialogContent(state, onClose, onAction, modifier1, composer2, changed or 1, defaults)
                }
                return
            }
            val badgeIconRes: Int? = when (status.ordinal) {
                0 -> R.drawable.ic_time
                1 -> null
                2 -> R.drawable.ic_error_indicator
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (badgeIconRes == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer1.endRestartGroup()?.updateScope { composer2, _ ->
                    AiProfileStatusDialogContent(state, onClose, onAction, modifier1, composer2, changed or 1, defaults)
                }
                return
            }
            // Outer column
            val arrangement = t1.i_2.c
            val outerAlignment = b3.d_2.u0
            // The outer column node gets the companion modifier; the caller's modifier is used
            // only in the header box chain below.
            val columnPolicy = t1.y_2.a(arrangement, outerAlignment, composer1, 0)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0).hashCode()
            val localMap = composer1.currentCompositionLocalMap
            val materializedModifier = sm.b_2.t(composer1, companion)
            // factory and the Updater setters are shared by all three nested nodes in this
            // function.
            val factory = b4.l.b
            if (composer1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the outer column; the last endNode in this branch closes it.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = Updater.constructor_impl(composer1)
            val setMeasurePolicy = b4.l.g
            Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy)
            val setLocalMap = b4.l.f
            Updater.set_impl_2(updater, localMap, setLocalMap)
            val setKeyHash = b4.l.j
            Updater.init_impl_2(updater, keyHash, setKeyHash)
            val reconcile = b4.l.k
            Updater.reconcile_impl(updater, reconcile)
            val setModifier = b4.l.d
            Updater.set_impl_2(updater, materializedModifier, setModifier)
            // Round header icon box
            val padding = 12f
            // The chain starts from the caller's modifier, or from the companion when that is
            // null.
            val headerModifier = n1.m.d(
                f3.g_2.b(t1.n2_2.m(t1.r1_2.y(modifier1 ?: companion, padding, padding, 0.0f, 0.0f, 12), 34f), c2.f_2.a),
                AppColors.cardBackground,
                i3.g0_2.b,
            ).then(t1.x0_2(outerAlignment))
            // True only when onClose's slot reads different (32); a same or static reading keeps
            // the remembered lambda.
            val onCloseChanged = (dirty and 0x70) == 32
            var onHeaderClick = composer1.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet, so the first composition always
            // creates the lambda; a null onClose makes it do nothing.
            if (onCloseChanged || onHeaderClick === Composer.Empty) {
                onHeaderClick = { onClose?.invoke() }
                composer1.updateRememberedValue(onHeaderClick)
            }
            val clickableModifier = androidx.compose.foundation.b_2.d(
                headerModifier,
                false,
                null,
                onHeaderClick as Function0<*>,
                15,
            )
            val boxPolicy = t1.p_2.d(false, b3.d_2.Z)
            val keyHash1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0).hashCode()
            val localMap1 = composer1.currentCompositionLocalMap
            val materializedModifier1 = sm.b_2.t(composer1, clickableModifier)
            if (composer1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the header box inside the outer column; the first endNode below closes it.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater1 = Updater.constructor_impl(composer1)
            Updater.set_impl_2(updater1, boxPolicy, setMeasurePolicy)
            Updater.set_impl_2(updater1, localMap1, setLocalMap)
            Updater.init_impl_2(updater1, keyHash1, setKeyHash)
            Updater.reconcile_impl(updater1, reconcile)
            Updater.set_impl_2(updater1, materializedModifier1, setModifier)
            val headerIcon = com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2.a()
            val spacing = 20f
            val iconModifier = t1.n2_2.m(companion, spacing)
            val contentColor = i3.y_2.f
            t2.g3_2.b(headerIcon, null, iconModifier, contentColor, composer1, 3504, 0)
            // Closing the header box here means the following calls emit into the outer column,
            // not into the box.
            composer1.endNode()
            t1.r1_2.e(t1.n2_2.e(companion, 10f), composer1, 6)
            // Inner column with avatar, texts and button
            val innerModifier = t1.r1_2.w(t1.n2_2.d(companion, 1.0f), spacing, 0.0f, 2)
            val innerPolicy = t1.y_2.a(arrangement, b3.d_2.v0, composer1, 48)
            val keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0).hashCode()
            val localMap2 = composer1.currentCompositionLocalMap
            val materializedModifier2 = sm.b_2.t(composer1, innerModifier)
            if (composer1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the inner column as the next child of the outer column.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater2 = Updater.constructor_impl(composer1)
            Updater.set_impl_2(updater2, innerPolicy, setMeasurePolicy)
            Updater.set_impl_2(updater2, localMap2, setLocalMap)
            Updater.init_impl_2(updater2, keyHash2, setKeyHash)
            Updater.reconcile_impl(updater2, reconcile)
            Updater.set_impl_2(updater2, materializedModifier2, setModifier)
            // changed 0 leaves both slots uncertain, so AiProfileAvatar compares the URL and the
            // badge itself.
            AiProfileAvatar(badgeIconRes, 0, composer1, state.avatarUrl)
            t1.r1_2.e(t1.n2_2.e(companion, 16f), composer1, 6)
            // titleRes, subtitleRes and buttonTextRes are non-null here because the early returns
            // above filtered out null values.
            val title = bl.za_2.b(titleRes, composer1, 0)
            val titleWeight = q4.s_2.Z
            AppTextKt.AppText(
                title, null, contentColor, a.a_2.p(21), 0L, titleWeight, null, 0, 3, 0, null, 0L, composer1,
                1576320, 0, 7602,
            )
            t1.r1_2.e(t1.n2_2.e(companion, 4f), composer1, 6)
            val subtitle = bl.za_2.b(subtitleRes, composer1, 0)
            val subtitleWeight = q4.s_2.y
            AppTextKt.AppText(
                subtitle, null, contentColor, a.a_2.p(17), 0L, subtitleWeight, null, 0, 3, 0, null, 0L, composer1,
                1576320, 0, 7602,
            )
            t1.r1_2.e(t1.n2_2.e(companion, 24f), composer1, 6)
            // The flags move onAction's slot 2 bits into slot 1, where ActionButton tracks
            // onClick, and mark the fixed modifier static with 0x180; text stays uncertain.
            // Example: onAction same gives 128 shr 3 = 16.
            ActionButton(
                bl.za_2.b(buttonTextRes, composer1, 0),
                onAction,
                t1.n2_2.d(companion, 1.0f),
                composer1,
                ((dirty shr 3) and 0x70) or 0x180,
            )
            t1.r1_2.e(t1.n2_2.e(companion, spacing), composer1, 6)
            // Closes the inner column and then the outer one; together with the earlier close,
            // three endNode calls match the three startReusableNode calls.
            composer1.endNode()
            composer1.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        // Normal exit; each early return above does this same registration itself.
        val scope = composer1.endRestartGroup() ?: return
        scope.updateScope { composer2, _ ->
            AiProfileStatusDialogContent(state, onClose, onAction, modifier1, composer2, changed or 1, defaults)
        }
    }

    @JvmStatic
    fun DefaultAvatarImage(
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(1750184801)
        val dirty = if ((changed and 6) == 0) {
            (if (composer1.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // With one parameter, mask 3 is the force bit plus slot 0's low bit, and 2 means modifier
        // unchanged.
        if (composer1.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1750184801,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.DefaultAvatarImage (AiProfileStatusDialog.kt:161)",
                )
            }
            // The flags move modifier's slot 0 bits into slot 2, where it is passed, and 0x38 sets
            // slot 1, the null argument, to static.
            n1.m.a(
                x7.c_2.v(R.drawable.ic_finetune, composer1, 0), null, modifier, null, null, 0.0f, null, composer1,
                0x38 or ((dirty shl 6) and 0x380), 120,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            DefaultAvatarImage(modifier, composer2, changed or 1)
        }
    }

    /**
     * iconRes owns slot 0 and modifier slot 1 of the dirty mask; AiProfileAvatar depends on this
     * when it forwards badgeIconRes's bits.
     */
    @JvmStatic
    fun StatusBadge(
        modifier: Modifier?,
        composer: Composer,
        iconRes: Int,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(-1129389398)
        var dirty = if ((changed and 6) == 0) {
            (if (composer1.changed(iconRes)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer1.changed(modifier)) 32 else 16)
        }
        if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1129389398,
                    dirty,
                    -1,
                    "app.valbeza.screen.magic.ai_profile_status.StatusBadge (AiProfileStatusDialog.kt:173)",
                )
            }
            // dirty and 0xe forwards iconRes's slot 0 bits to the resource lookup; a null modifier
            // falls back to the Modifier companion.
            t2.g3_2.a(
                x7.c_2.v(iconRes, composer1, dirty and 0xe),
                null,
                t1.n2_2.m(modifier ?: Modifier, 36f),
                i3.y_2.j,
                composer1,
                3128,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            StatusBadge(modifier, composer2, iconRes, changed or 1)
        }
    }
}
