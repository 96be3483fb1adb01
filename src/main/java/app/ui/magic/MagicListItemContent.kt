/*
 * Renders one item of a lazy grid or list, with the mode fixed by the constructor that built it.
 * Each call reads items[index] and casts it to the type its mode expects, so the list and the
 * index must match that mode. Mode 0 only dispatches on the MagicOwner subtype to one of three
 * GenerationKt functions and hands each one its callbacks. Mode 1 emits its own layout nodes: a
 * row that holds an image box, a text column and trailing calls. Between recompositions it keeps a
 * click action, a semantics block and a nullable string state in the composer.
 */
package app.ui.magic

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import app.domain.entities.MagicBlurHashImageData
import app.ui.components.AppColors
import app.ui.components.AppFonts
import app.core.GenerationKt
import hc.NetworkImageKt
import media.isLocalUri
import analytics.StyledTextKt
import app.analytics.events.AnswerWithImage
import app.analytics.events.LocalizedText
import app.onboarding.ItemSemanticsLambda
import app.onboarding.OnboardingComposables

/**
 * Item content of the magic lists: mode 0 draws a grid cell for a [MagicOwner],
 * mode 1 draws a list row for an [AnswerWithImage].
 */
class MagicListItemContent private constructor(
    val mode: Int,
    val items: List<*>,
    val onSelect: (Any?) -> Any?,
    val onAction: (Any?, Any?) -> Any?,
    val mapper: (Any?) -> Any?
) : f20.o_2 {

    /**
     * Selects mode 1. Both overloads take the same four parameter types in a different order, so
     * the one that runs depends on whether the second argument is the one-argument or the
     * two-argument function.
     */
    constructor(
        items: List<*>,
        onSelect: (Any?) -> Any?,
        onAction: (Any?, Any?) -> Any?,
        mapper: (Any?) -> Any?
    ) : this(1, items, onSelect, onAction, mapper)

    /**
     * Selects mode 0, the grid cell for a MagicOwner. Here onAction comes before onSelect,
     * the reverse of the mode 1 overload.
     */
    constructor(
        items: List<*>,
        onAction: (Any?, Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        mapper: (Any?) -> Any?
    ) : this(0, items, onSelect, onAction, mapper)

    /**
     * Any mode other than 0 takes the list-row path; both paths return Unit whether they draw or
     * skip.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = scopeArg as w1.j_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The scope and index change bits are filled in from composer.changed only when
                // the caller left them at zero. For example, with changed 0 and an unchanged scope
                // and index, dirty becomes 2 or 16, which is 18.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // If shouldExecute declines, the else branch skips the whole group and keeps the
                // previous content.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // Throws if the index is out of range or the element is not a
                    // MagicOwner.
                    val item = items[index] as MagicOwner
                    // The outer group and one inner group per branch, each with its own key, keep
                    // the slot contents of different subtypes apart when an item changes type
                    // between recompositions.
                    composer.startReplaceGroup(282045515)
                    when (item) {
                        is ScheduledMagic -> {
                            composer.startReplaceGroup(282099454)
                            // ScheduledMagic gets onAction, PreviewMagic gets onSelect, and
                            // MagicItemArgs gets both mapper and onAction; no branch receives the
                            // other callbacks.
                            GenerationKt.processingGeneration(item, true, null, onAction, composer, 48, 4)
                            composer.endReplaceGroup()
                        }

                        is PreviewMagic -> {
                            composer.startReplaceGroup(282373401)
                            GenerationKt.successGeneration(item, true, onSelect, null, composer, 48, 8)
                            composer.endReplaceGroup()
                        }

                        is MagicItemArgs -> {
                            composer.startReplaceGroup(282651099)
                            GenerationKt.failedGeneration(item, true, mapper, onAction, composer, 48)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any MagicOwner subtype other than these three ends in
                            // NoWhenBranchMatchedException.
                            composer.startReplaceGroup(1810213560)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Closes the group opened before the when, after whichever branch ran.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Uses the same dirty-bit and skip logic as mode 0, but casts scopeArg to a
                // different scope type.
                val scope = scopeArg as v1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Throws if the index is out of range or the element is not an
                    // AnswerWithImage.
                    val entry = items[index] as AnswerWithImage
                    composer.startReplaceGroup(119737223)
                    // The context is needed only below, to decide whether imageUrl is a local Uri.
                    val context: Context = composer.consume(LocalContext)
                    var semantics = composer.rememberedValue()
                    // This remember has no keys, so ItemSemanticsLambda.INSTANCE is stored once
                    // and never replaced.
                    if (semantics === Composer.Empty) {
                        semantics = ItemSemanticsLambda.INSTANCE
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    val base = b3.t_2.a
                    val semanticsModifier = j4.r_2.b(base, false, semanticsBlock)
                    val onClick = onSelect
                    // clickAction is rebuilt when onSelect or the entry instance changes, so the
                    // stored action is always built from the current callback and the entry shown
                    // in this row.
                    val invalid = composer.changed(onClick) or composer.changedInstance(entry)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = app.paywall.ActionCallbackLambda(9, onClick, entry)
                        composer.updateRememberedValue(clickAction)
                    }
                    // The semantics modifier goes to androidx.compose.foundation.b_2.d with
                    // clickAction. That result then goes through f3.g_2.b with a shape built with
                    // 8, and then through n1.m.d with AppColors.surface, in that nesting order.
                    val rowModifier = n1.m.d(
                        f3.g_2.b(
                            androidx.compose.foundation.b_2.d(
                                semanticsModifier, false, null, clickAction as Function0<*>, 15
                            ),
                            c2.f_2.a(8)
                        ),
                        AppColors.surface,
                        i3.g0_2.b
                    )

                    // Row node
                    val rowPolicy = t1.i2_2.a(t1.i_2.a, b3.d_2.s0, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = sm.b_2.t(composer, rowModifier)
                    val constructor = b4.l.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<Any?>(composer)
                    val setMeasurePolicy = b4.l.g
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocals = b4.l.f
                    rowUpdater.set(rowLocals, setLocals)
                    val setKeyHash = b4.l.j
                    // init writes the key hash only while inserting, whereas set writes whenever
                    // the value differs from the stored one.
                    rowUpdater.init(rowKeyHash, setKeyHash)
                    val reconcileNode = b4.l.k
                    rowUpdater.reconcile(reconcileNode)
                    val setModifier = b4.l.d
                    rowUpdater.set(rowMaterialized, setModifier)

                    // Image box node
                    val imageModifier = t1.n2_2.m(f3.g_2.b(base, c2.f_2.a(18)), 76)
                    val boxModifier = t1.r1_2.u(base, 6)
                    val boxPolicy = t1.p_2.d(false, b3.d_2.x)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = sm.b_2.t(composer, boxModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<Any?>(composer)
                    boxUpdater.set(boxPolicy, setMeasurePolicy)
                    boxUpdater.set(boxLocals, setLocals)
                    boxUpdater.init(boxKeyHash, setKeyHash)
                    boxUpdater.reconcile(reconcileNode)
                    boxUpdater.set(boxMaterialized, setModifier)
                    val blurHash: MagicBlurHashImageData? = entry.blurHash
                    val imageUrl = entry.imageUrl
                    var subtitle: String? = entry.newSubtitle
                    val localizedSubtitle: LocalizedText? = entry.subtitle
                    // blurHashState is remembered without keys. It starts null on the first pass
                    // and keeps its value as long as this slot stays in composition, even if entry
                    // changes.
                    var stateValue = composer.rememberedValue()
                    if (stateValue === Composer.Empty) {
                        stateValue = mutableStateOf<String?>(null)
                        composer.updateRememberedValue(stateValue)
                    }
                    val blurHashState = stateValue as MutableState<String?>
                    val crop = z3.m.a
                    // When blurHash is present, two images are drawn first: one from
                    // blurHashState.value, which is null until the state is written, and one from
                    // blurHash.url. The image chosen below is drawn after them in the same box.
                    if (blurHash != null) {
                        composer.startReplaceGroup(271353056)
                        NetworkImageKt.networkImage(
                            blurHashState.value, imageModifier, false, 0, crop, null,
                            OnboardingComposables.lambdaMinus897676370, OnboardingComposables.lambda1230082017,
                            composer, 113270784, 108
                        )
                        NetworkImageKt.networkImage(
                            blurHash.url, imageModifier, false, 0, crop, null,
                            OnboardingComposables.lambda668887333, OnboardingComposables.lambda1040264344,
                            composer, 113270784, 108
                        )
                        val loader = onAction
                        // The effect object is rebuilt when onAction or blurHash is a different
                        // instance; it is given blurHashState, the state that the first image
                        // reads.
                        val invalidEffect = composer.changedInstance(loader) or composer.changedInstance(blurHash)
                        var effect = composer.rememberedValue()
                        if (invalidEffect || effect === Composer.Empty) {
                            effect = app.ui.composables.BlurHashEffect(loader, blurHash, blurHashState, null, 2)
                            composer.updateRememberedValue(effect)
                        }
                        // entry is the key passed with the effect, while onAction and blurHash
                        // only decide whether the remembered effect object is replaced.
                        composekt.EffectsKt.LaunchedEffect(entry, effect as Function2<*, *, *>, composer, 0)
                    } else {
                        // Without blurHash, an empty group with a different key is opened, so the
                        // shared endReplaceGroup below closes whichever branch ran.
                        composer.startReplaceGroup(246398273)
                    }
                    composer.endReplaceGroup()
                    // Local images are shown from their Uri, remote ones are loaded by url
                    if (isLocalUri(context, Uri.parse(imageUrl))) {
                        composer.startReplaceGroup(272218917)
                        a.a_2.c(Uri.parse(imageUrl), null, null, 0, 0.0f, imageModifier, composer, 24576, 14)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(272462112)
                        NetworkImageKt.networkImage(
                            imageUrl, imageModifier, false, 0, crop, null,
                            OnboardingComposables.lambda687314086, OnboardingComposables.lambda1058691097,
                            composer, 113270784, 108
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the image box node; the calls from here up to the column are siblings
                    // inside the row.
                    composer.endNode()
                    t1.r1_2.e(t1.n2_2.q(base, 12), composer, 6)
                    if (!(1.0f > 0.0)) {
                        u1.a_2.a("invalid weight; must be greater than zero")
                    }

                    // Text column node
                    val columnModifier = t1.r1_2.u(t1.m1_2(1.0f, true), 16)
                    val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = sm.b_2.t(composer, columnModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<Any?>(composer)
                    columnUpdater.set(columnPolicy, setMeasurePolicy)
                    columnUpdater.set(columnLocals, setLocals)
                    columnUpdater.init(columnKeyHash, setKeyHash)
                    columnUpdater.reconcile(reconcileNode)
                    columnUpdater.set(columnMaterialized, setModifier)
                    // title starts empty and stays empty when neither the mapped localized title
                    // nor newTitle is non-null.
                    var title = ""
                    val textMapper = mapper
                    // The subtitle part is emitted only if one of the two subtitle fields is set.
                    // A mapped localized subtitle wins over newSubtitle. For example, if subtitle
                    // is set, mapper returns null and newSubtitle is null, styledText is still
                    // emitted with an empty string.
                    if (localizedSubtitle == null && subtitle == null) {
                        composer.startReplaceGroup(1761627217)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1788379101)
                        val subtitleModifier = t1.n2_2.d(base, 1.0f)
                        val resolvedSubtitle =
                            if (localizedSubtitle != null) textMapper(localizedSubtitle) as String? else null
                        if (resolvedSubtitle != null) {
                            subtitle = resolvedSubtitle
                        } else if (subtitle == null) {
                            subtitle = ""
                        }
                        StyledTextKt.styledText(
                            subtitle, subtitleModifier, AppColors.secondaryText, a.a_2.p(12), 0L,
                            q4.s_2.s0, AppFonts.primary, 0, 5, 0, null, 0L, composer, 1575984, 0, 7472
                        )
                        composer.endReplaceGroup()
                    }
                    t1.r1_2.e(t1.n2_2.e(base, 4), composer, 6)
                    val titleModifier = t1.n2_2.d(base, 1.0f)
                    val localizedTitle: LocalizedText? = entry.title
                    // mapper is called on the localized title first, and newTitle is used only
                    // when that result is null. For example, a null title with newTitle Sunset
                    // gives Sunset.
                    val resolvedTitle = if (localizedTitle != null) textMapper(localizedTitle) as String? else null
                    if (resolvedTitle != null) {
                        title = resolvedTitle
                    } else {
                        val plainTitle: String? = entry.newTitle
                        if (plainTitle != null) {
                            title = plainTitle
                        }
                    }
                    val white = i3.y_2.f
                    StyledTextKt.styledText(
                        title, titleModifier, white, a.a_2.p(17), 0L,
                        q4.s_2.s0, AppFonts.primary, 0, 5, 0, null, 0L, composer, 1576368, 0, 7472
                    )
                    // Closes the text column; the two calls after it are the last children of the
                    // row.
                    composer.endNode()
                    t2.g3_2.b(sm.b_2.k(), null, t1.n2_2.m(base, 24), white, composer, 3504, 0)
                    t1.r1_2.e(t1.n2_2.q(base, 20), composer, 6)
                    // Closes the row node opened before the image box; the next line closes the
                    // group opened after the cast.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
