/*
 * Emits the composable UI for one of four screens, choosing the branch from kind: 0 is a scrolling
 * photo-selection column with an animated continue overlay, 1 is a promo-code form over a remote
 * image with a launched effect, 2 is a box that hosts caller content plus menu providers, and any
 * other value is a two-column grid whose scroll position drives loading. The five constructor
 * values are stored untyped and cast back inside invoke, so each branch depends on the slot order
 * used by whoever built the instance. invoke expects the Composer as p1 and an Int of changed
 * flags as p2. Every branch checks shouldExecute, optionally opens a trace section, then builds
 * layout nodes in strict start/endNode nesting and reads remembered slots in a fixed order. When
 * nothing changed, it calls skipToGroupEnd instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.ai.profile

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import animation.Transitions
import animation.Visibility
import app.domain.entities.PromocodeConfig
import app.valbeza.R
import buttons.AppButton
import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import controls.IconActionButton
import coroutines.EffectLambda
import effects.ScrollEffect
import graphics.ColorMath
import graphics.Palette
import grid.GridColumns
import grid.GridState
import handlers.ClickLambda
import images.RemoteImage
import labels.ButtonLabel
import lambdas.GridLambda
import lambdas.StateLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScopeRef
import layout.ColumnPolicies
import layout.EdgePadding
import layout.Sizing
import layout.Spacing
import lists.ListLambda
import app.data.flow.MagicDashboardViewModel as MagicViewModel
import material.ButtonStyle
import material.FieldDefaults
import material.IconButtonStyle
import material.InputField
import measure.LayoutEvents
import measure.ScaleModes
import menu.MenuProviders
import modifiers.ModifierTools
import node.NodeOps
import profile.SelectedPhoto
import promo.PromoContent
import promo.PromoLoading
import promo.PromoState
import scrolling.Scroll
import setup.NodeStart
import shapes.Corners
import shared.PhotoGrid
import shared.Strings
import styles.TextLook
import support.NodeSupport
import text.Weights
import texts.Label
import theme.AppColors
import theme.AppFonts
import ui.Alignments
import ui.ModifierRoot
import units.Units

/**
 * Composable content for several screens; [kind] selects which one is emitted.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 1 instance, placing state in first, config in second, onApply in third,
     * onClose in fourth and promoState in fifth. Branch 1 casts the slots back with exactly this
     * mapping, so reordering either side makes a cast throw at composition time.
     */
    constructor(
        state: State<*>,
        onClose: Function0<*>,
        config: PromocodeConfig,
        promoState: PromoState,
        onApply: Function1<*, *>,
    ) : this(state, config, onApply, onClose, promoState, 1)

    /**
     * Builds a kind 2 instance: modifier goes to first, state to second, content to third,
     * onDismiss to fourth and menuProviders to fifth, which is the order branch 2 reads. Kind 0
     * and the grid branch have no dedicated constructor and must come through the primary one.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        content: Function2<*, *, *>,
        menuProviders: MenuProviders,
        onDismiss: Function0<*>,
    ) : this(modifier, state, content, onDismiss, menuProviders, 2)

    /**
     * Every branch returns Unit. boxScope and root are fetched once here: boxScope.align positions
     * children inside the current box node, and root is the base modifier that most chains start
     * from.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val boxScope = BoxScopeRef.instance
        val root = ModifierRoot.instance
        // kind 1 and kind 2 come from the secondary constructors. A kind of 0 comes only from the
        // primary constructor. Any other value, for example 3, falls through to the else branch
        // and is treated as the grid screen.
        when (kind) {
            0 -> {
                // A null selection is allowed. It is passed on to PhotoGrid, and it also hides the
                // continue overlay further down.
                val selectedPhoto = first as SelectedPhoto?
                val photos = second as List<*>
                val onPhotoSelected = third as Function1<*, *>
                val onBackClick = fourth as Function0<*>
                val onContinueClick = fifth as Function0<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The low two bits of the changed flags decide whether parameters count as
                // changed. For example, flags 6 gives 6 and 3 = 2, so nothing is reported as
                // changed, while flags 1 gives 1 and reports a change. When shouldExecute returns
                // false, the previous output stays through skipToGroupEnd.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The section is opened only while a trace is recording. The matching
                    // traceEventEnd near the end of the branch checks the same condition, so the
                    // start and end calls stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1270909513, changedFlags, -1,
                            "app.valbeza.screen.ai_profile.AiProfileMainPhotoSelectionScreen.<anonymous> (AiProfileMainPhotoSelectionScreen.kt:146)"
                        )
                    }
                    // The root box applies the inset padding first and then fills all available
                    // space. Its key hash, locals and materialized modifier are captured before
                    // the node is started, because starting the node changes what the composer
                    // reports.
                    val rootModifier = Spacing.insetPadding(root)
                    val fill = Sizing.fillAll
                    val filledModifier = rootModifier.then(fill)
                    val boxAlignment = Alignments.boxDefault
                    val rootPolicy = BoxPolicies.measurePolicy(false, boxAlignment)
                    val rootKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootMaterialized = ModifierTools.materialize(composer, filledModifier)
                    val nodeFactory = NodeOps.factory
                    // invalidApplier throws when the composer has no applier. The check must come
                    // before startReusableNode, so that no node group is left half opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On the first composition the factory creates a new layout node. On later
                    // passes, useNode reuses the node already sitting in this slot, and the
                    // setters below only refresh its properties.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The properties are applied in this order: measure policy, composition
                    // locals, key hash (stored through init and then reconciled), and finally the
                    // materialized modifier. The nested column, header and title nodes repeat the
                    // same sequence through the NodeStart/NodeSupport helpers.
                    val rootComposer = Updater.`constructor-impl`(composer)
                    val setPolicy = NodeOps.setPolicy
                    Updater.`set-impl`(rootComposer, rootPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    Updater.`set-impl`(rootComposer, rootLocals, setLocals)
                    val rootHash: Int = rootKeyHash
                    val setKeyHash = NodeOps.setKeyHash
                    Updater.`init-impl`(rootComposer, rootHash, setKeyHash)
                    val applyKeyHash = NodeOps.applyKeyHash
                    Updater.`reconcile-impl`(rootComposer, applyKeyHash)
                    val setModifier = NodeOps.setModifier
                    Updater.`set-impl`(rootComposer, rootMaterialized, setModifier)
                    // The value 16 is used twice: as the column's horizontal padding and as the
                    // height of the spacer between the header and the title block.
                    val gap = 16f
                    // The scroll state is remembered inside Scroll.rememberState, so this call has
                    // to run on every composition at this same point to keep later slots aligned.
                    val columnModifier = Scroll.vertical(
                        Spacing.padding(fill, gap, 0.0f, 2),
                        Scroll.rememberState(composer),
                        14
                    )
                    val arrangement = Arrangements.columnDefault
                    val horizontalAlignment = Alignments.columnStart
                    val columnPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierTools.materialize(composer, columnModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = NodeStart.begin(composer, columnPolicy, setPolicy, columnLocals, setLocals)
                    NodeSupport.updateKeyHash(columnKeyHash, columnComposer, setKeyHash, columnComposer, applyKeyHash)
                    Updater.`set-impl`(columnComposer, columnMaterialized, setModifier)
                    // The spacer emits its own node inside the column without starting a group
                    // here. That is why it needs no matching endNode.
                    Spacing.spacer(Sizing.height(root, 6f), composer, 6)
                    val headerModifier = Sizing.fillWidth(root, 1.0f)
                    val headerPolicy = BoxPolicies.measurePolicy(false, boxAlignment)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierTools.materialize(composer, headerModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The header box is started through NodeSupport.begin, while the surrounding
                    // column nodes use NodeStart.begin. Both are given the same policy, locals and
                    // setter arguments.
                    val headerComposer = NodeSupport.begin(composer, headerPolicy, setPolicy, headerLocals, setLocals)
                    NodeSupport.updateKeyHash(headerKeyHash, headerComposer, setKeyHash, headerComposer, applyKeyHash)
                    Updater.`set-impl`(headerComposer, headerMaterialized, setModifier)
                    // The back button is aligned to Alignments.buttonCorner within the header box,
                    // fixed at size 34, and invokes onBackClick. Its colors use the surface color
                    // and Palette.light.
                    val backModifier = Sizing.size(boxScope.align(root, Alignments.buttonCorner), 34f)
                    val lightColor = Palette.light
                    IconActionButton.show(
                        onBackClick,
                        backModifier,
                        IconButtonStyle.colors(AppColors.surface, lightColor, composer, 48, 12),
                        composer,
                        0,
                        0
                    )
                    // This closes the header box. The remaining endNode calls close, in order, the
                    // title column (238), the scrolling column (242) and the root box (254).
                    // Moving any of them changes which parent a child lands in.
                    composer.endNode()
                    Spacing.spacer(Sizing.height(root, gap), composer, 6)
                    val titlePolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val titleKeyHash = composer.compositeKeyHashCode.hashCode()
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleMaterialized = ModifierTools.materialize(composer, root)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val titleComposer = NodeStart.begin(composer, titlePolicy, setPolicy, titleLocals, setLocals)
                    NodeSupport.updateKeyHash(titleKeyHash, titleComposer, setKeyHash, titleComposer, applyKeyHash)
                    Updater.`set-impl`(titleComposer, titleMaterialized, setModifier)
                    // The title uses the light palette color at 32 sp with Weights.title. The
                    // integer arguments at the end are passed through unchanged to Label.show.
                    Label.show(
                        Strings.resource(R.string.ai_profile_main_photo_selection_title, composer, 0), null,
                        lightColor, Units.sp(32), 0L, Weights.title, null, 0, 5, 0, null, 0L, composer, 1576320, 0, 7602
                    )
                    Spacing.spacer(Sizing.height(root, 10f), composer, 6)
                    val hint = Strings.resource(R.string.for_the_best_ai_results_choose, composer, 0)
                    val hintSize = Units.sp(21)
                    val hintWeight = Weights.secondary
                    // The hint is drawn at 21 sp with Weights.secondary. Its color comes from
                    // ColorMath.fromLong applied to a fixed literal.
                    Label.show(
                        hint, null, ColorMath.fromLong(3439329279L), hintSize, 0L, hintWeight, null, 0, 5, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    composer.endNode()
                    Spacing.spacer(Sizing.height(root, 24f), composer, 6)
                    // PhotoGrid receives the full list, the current selection and the selection
                    // callback. Selecting a photo is reported only through onPhotoSelected; this
                    // branch keeps no selection state of its own.
                    PhotoGrid.show(photos, selectedPhoto, onPhotoSelected, null, composer, 0)
                    // The trailing 160-unit spacer extends the scrollable height of the column
                    // below the photo grid.
                    Spacing.spacer(Sizing.height(root, 160f), composer, 6)
                    composer.endNode()
                    // The overlay is emitted after the scrolling column closes, so it is a child
                    // of the root box aligned to overlaySpot and does not scroll with the column.
                    // It animates in and out as selectedPhoto switches between null and non-null.
                    // rememberComposableLambda keeps one lambda instance in this slot across
                    // recompositions, and OverlayLambda carries onContinueClick.
                    Visibility.animated(
                        selectedPhoto != null,
                        boxScope.align(root, Alignments.overlaySpot),
                        Transitions.enter(null, 3),
                        Transitions.exit(null, 3),
                        null,
                        rememberComposableLambda(1717766443, true, OverlayLambda(0, onContinueClick), composer, 54),
                        composer,
                        200064,
                        16
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The slots are read back in the mapping set by the first secondary constructor, which
            // is not the order the named values are used in below.
            1 -> {
                val state = first as State<*>
                val onClose = fourth as Function0<*>
                val config = second as PromocodeConfig
                val promoState = fifth as PromoState
                val onApply = third as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            157434311, changedFlags, -1,
                            "app.valbeza.screen.promocode.PromocodeScreen.<anonymous> (PromocodeFragment.kt:103)"
                        )
                    }
                    // The text state is created once with an empty string and then survives
                    // recompositions. Because it is the first remembered slot in this branch, it
                    // must stay ahead of the other remembered reads.
                    var rememberedText = composer.rememberedValue()
                    if (rememberedText === Composer.Empty) {
                        rememberedText = mutableStateOf("")
                        composer.updateRememberedValue(rememberedText)
                    }
                    val textState = rememberedText as MutableState<*>
                    // The Context is read from LocalContext here and later passed to EffectLambda.
                    // It is also part of that effect's change check.
                    val context = composer.consume(LocalContext) as Context
                    // Inset padding is applied, then extra inset padding, then fill-all sizing.
                    // This box is the parent of both the image and the bottom panel.
                    val rootModifier = Spacing.extraInsetPadding(Spacing.insetPadding(root)).then(Sizing.fillAll)
                    val rootPolicy = BoxPolicies.measurePolicy(false, Alignments.boxDefault)
                    val rootKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootMaterialized = ModifierTools.materialize(composer, rootModifier)
                    val nodeFactory = NodeOps.factory
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rootComposer = Updater.`constructor-impl`(composer)
                    val setPolicy = NodeOps.setPolicy
                    Updater.`set-impl`(rootComposer, rootPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    Updater.`set-impl`(rootComposer, rootLocals, setLocals)
                    val rootHash: Int = rootKeyHash
                    val setKeyHash = NodeOps.setKeyHash
                    Updater.`init-impl`(rootComposer, rootHash, setKeyHash)
                    val applyKeyHash = NodeOps.applyKeyHash
                    Updater.`reconcile-impl`(rootComposer, applyKeyHash)
                    val setModifier = NodeOps.setModifier
                    Updater.`set-impl`(rootComposer, rootMaterialized, setModifier)
                    // The remote image loads config.contentUrl, is aligned to imageSpot in the
                    // root box, and shows PromoContent's own loading and error content.
                    val imageModifier = boxScope.align(root, Alignments.imageSpot)
                    val contentUrl = config.contentUrl
                    val imageLoading = PromoContent.imageLoading
                    val imageError = PromoContent.imageError
                    RemoteImage.show(
                        contentUrl, imageModifier, false, 0, ScaleModes.defaultMode, null, imageLoading, imageError,
                        composer, 113270784, 108
                    )
                    // The panel column is aligned to panelSpot after bottom inset padding. It
                    // holds the padded form column and the apply button.
                    val panelModifier = boxScope.align(Spacing.bottomInsetPadding(root), Alignments.panelSpot)
                    val arrangement = Arrangements.columnDefault
                    val horizontalAlignment = Alignments.columnStart
                    val panelPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val panelKeyHash = composer.compositeKeyHashCode.hashCode()
                    val panelLocals = composer.currentCompositionLocalMap
                    val panelMaterialized = ModifierTools.materialize(composer, panelModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val panelComposer = NodeStart.begin(composer, panelPolicy, setPolicy, panelLocals, setLocals)
                    NodeSupport.updateKeyHash(panelKeyHash, panelComposer, setKeyHash, panelComposer, applyKeyHash)
                    Updater.`set-impl`(panelComposer, panelMaterialized, setModifier)
                    // The form column has 32 units of horizontal padding. It contains the title,
                    // the subtitle, a spacer and the input field.
                    val formModifier = Spacing.padding(root, 32f, 0.0f, 2)
                    val formPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val formKeyHash = composer.compositeKeyHashCode.hashCode()
                    val formLocals = composer.currentCompositionLocalMap
                    val formMaterialized = ModifierTools.materialize(composer, formModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val formComposer = NodeStart.begin(composer, formPolicy, setPolicy, formLocals, setLocals)
                    NodeSupport.updateKeyHash(formKeyHash, formComposer, setKeyHash, formComposer, applyKeyHash)
                    Updater.`set-impl`(formComposer, formMaterialized, setModifier)
                    val title = Strings.resource(R.string.settings_promocode_title, composer, 0)
                    val titleWeight = Weights.title
                    val font = AppFonts.main
                    val titleSize = Units.sp(40)
                    val lightColor = Palette.light
                    // The title is drawn at 40 sp and the subtitle at 17 sp. Both use
                    // AppFonts.main, with the light color and AppColors.secondaryText
                    // respectively.
                    Label.show(
                        title, null, lightColor, titleSize, 0L, titleWeight, font, 0, 5, 0, null, 0L, composer,
                        1576320, 0, 7474
                    )
                    val subtitle = Strings.resource(R.string.settings_promocode_subtitle, composer, 0)
                    val bodyWeight = Weights.body
                    val subtitleSize = Units.sp(17)
                    Label.show(
                        subtitle, null, AppColors.secondaryText, subtitleSize, 0L, bodyWeight, font, 0, 5, 0, null, 0L,
                        composer, 1575936, 0, 7474
                    )
                    val sectionGap = 24f
                    Spacing.spacer(Sizing.height(root, sectionGap), composer, 6)
                    val fieldModifier = Sizing.fillWidth(root, 1.0f)
                    // The field value is read from textState on every composition. Each edit
                    // written to the state therefore recomposes this branch and shows the new
                    // text.
                    val value = textState.value as String
                    val fieldShape = Corners.rounded(16)
                    val fieldDefaults = FieldDefaults.instance
                    val surfaceColor = AppColors.surface
                    // Most of the color roles are either the light color or the surface color. One
                    // slot is passed as 0L.
                    val fieldColors = FieldDefaults.colors(
                        lightColor, lightColor, lightColor, lightColor, surfaceColor, surfaceColor, 0L, lightColor,
                        surfaceColor, surfaceColor, surfaceColor, lightColor, lightColor, composer, 100666806, 0,
                        2105525952
                    )
                    val inputColor = lightColor
                    val inputLook = TextLook(inputColor, Units.sp(17), bodyWeight, 0L, 5, 0L, 16744440)
                    // The change handler is remembered without any keys. This works because
                    // textState itself comes from an earlier remembered slot and never changes
                    // identity.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = StateLambda(textState, 5)
                        composer.updateRememberedValue(onValueChange)
                    }
                    InputField.show(
                        value, onValueChange as Function1<*, *>, fieldModifier, false, false, inputLook, null,
                        PromoContent.placeholder, null, null, null, null, false, null, null, null, true, 0, 0,
                        fieldShape, fieldColors, composer, 12583344, 12582912, 0, 1965912
                    )
                    // This closes the form column, so the spacer and button that follow are
                    // children of the panel column.
                    composer.endNode()
                    Spacing.spacer(Sizing.height(root, sectionGap), composer, 6)
                    // The button is 80 units tall and fills the width, then gets 12 and 4 units of
                    // padding applied through Spacing.paddingXY. Its corners are rounded with a
                    // value of 40.
                    val buttonModifier = Spacing.paddingXY(Sizing.fillWidth(Sizing.height(root, 80f), 1.0f), 12f, 4f)
                    val buttonShape = Corners.rounded(40)
                    val buttonPadding: EdgePadding = ButtonStyle.contentPadding
                    val accentColor = AppColors.accent
                    val buttonColors = ButtonStyle.colors(accentColor, inputColor, 0L, accentColor, composer, 48, 4)
                    // The button is disabled only while promoState is PromoLoading. Any other
                    // state, such as an idle state or one holding a result, leaves it tappable.
                    val enabled = promoState !is PromoLoading
                    val inset = 26f
                    val labelPadding = EdgePadding(inset, inset, inset, inset)
                    // The click handler is rebuilt only when the onApply instance changes.
                    // Otherwise the remembered ClickLambda, which captures onApply and textState,
                    // is reused so AppButton sees a stable callback.
                    val applyChanged = composer.changed(onApply)
                    var onClick = composer.rememberedValue()
                    if (applyChanged || onClick === Composer.Empty) {
                        onClick = ClickLambda(onApply, textState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button label is a remembered composable lambda built around promoState.
                    // The label content therefore follows the current promo state while the button
                    // node itself stays in place.
                    AppButton.show(
                        onClick as Function0<*>, buttonModifier, enabled, buttonShape, buttonColors, null, null,
                        labelPadding,
                        rememberComposableLambda(1636948659, true, ButtonLabel(promoState, 7), composer, 54),
                        composer, 817889280, 352
                    )
                    // These two calls close the panel column and then the root box. The launched
                    // effect below is registered outside every layout node.
                    composer.endNode()
                    composer.endNode()
                    val effectKey = Unit
                    // The checks are joined with a non-short-circuit or, so all three changed
                    // calls run on every pass and their slot reads stay in order.
                    val effectChanged = composer.changed(state) or composer.changedInstance(context) or
                        composer.changed(onClose)
                    var effect = composer.rememberedValue()
                    // A new EffectLambda is built when state, context or onClose changes. Because
                    // the LaunchedEffect key is Unit, a coroutine that is already running is not
                    // restarted when this lambda is replaced.
                    if (effectChanged || effect === Composer.Empty) {
                        val effectLambda = EffectLambda(state, context, onClose, null, 14)
                        composer.updateRememberedValue(effectLambda)
                        effect = effectLambda
                    }
                    LaunchedEffect(effectKey, effect as Function2<*, *, *>, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The slots are cast back in the order set by the second secondary constructor.
            2 -> {
                val modifier = first as Modifier
                val state = second as MutableState<*>
                val content = third as Function2<Any?, Any?, *>
                val menuProviders = fifth as MenuProviders
                val onDismiss = fourth as Function0<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1070596993, changedFlags, -1,
                            "androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders.<anonymous> (PlatformDefaultTextContextMenuProviders.android.kt:76)"
                        )
                    }
                    // The layout callback is remembered once around state. LayoutEvents.observe
                    // attaches it to the caller's modifier, so layout results of this box reach
                    // that MutableState.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === Composer.Empty) {
                        onLayout = StateLambda(state, 10)
                        composer.updateRememberedValue(onLayout)
                    }
                    val observedModifier = LayoutEvents.observe(modifier, onLayout as Function1<*, *>)
                    // Unlike the other boxes in this class, this measure policy is built with true
                    // as its first argument.
                    val policy = BoxPolicies.measurePolicy(true, Alignments.boxDefault)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierTools.materialize(composer, observedModifier)
                    val nodeFactory = NodeOps.factory
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(boxComposer, policy, NodeOps.setPolicy)
                    Updater.`set-impl`(boxComposer, locals, NodeOps.setLocals)
                    Updater.`init-impl`(boxComposer, keyHash, NodeOps.setKeyHash)
                    Updater.`reconcile-impl`(boxComposer, NodeOps.applyKeyHash)
                    Updater.`set-impl`(boxComposer, materialized, NodeOps.setModifier)
                    // The caller content is composed first with changed flags 0, and the menu
                    // providers second with onDismiss. Both become children of this box before
                    // endNode closes it.
                    content.invoke(composer, 0)
                    menuProviders.provide(onDismiss, composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val gridState = first as GridState
                val viewModel = second as MagicViewModel
                val state = third as State<*>
                val itemsState = fourth as State<*>
                val loadingState = fifth as MutableState<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            673612506, changedFlags, -1,
                            "app.valbeza.screen.magic.full.MagicFullFragment.onViewCreated.<anonymous>.<anonymous> (MagicFullFragment.kt:74)"
                        )
                    }
                    // The grid padding is built from 8 units of horizontal padding, then inset
                    // padding, then extra inset padding. The grid uses two fixed columns with a
                    // spacing of 16 in both directions.
                    val gridModifier = Spacing.extraInsetPadding(Spacing.insetPadding(Spacing.padding(root, 8f, 0.0f, 2)))
                    val columns = GridColumns(2)
                    val gap = 16f
                    val horizontalSpacing = Arrangements.spaced(gap)
                    val verticalSpacing = Arrangements.spaced(gap)
                    // All three checks always run because of the non-short-circuit or. A change to
                    // the view model instance, state or itemsState rebuilds the GridLambda.
                    val changed = composer.changedInstance(viewModel) or composer.changed(state) or
                        composer.changed(itemsState)
                    var gridContent = composer.rememberedValue()
                    val items: State<*>
                    // items is itemsState in both paths. The branch only decides whether the
                    // remembered GridLambda is reused or replaced and stored again.
                    if (!changed && gridContent !== Composer.Empty) {
                        items = itemsState
                    } else {
                        items = itemsState
                        // GridLambda receives the same loadingState that the scroll effect below
                        // receives. This shared MutableState is how the two coordinate loading.
                        gridContent = GridLambda(9, viewModel, state, items, loadingState)
                        composer.updateRememberedValue(gridContent)
                    }
                    // The call receives the column count, the padded modifier, gridState, the
                    // vertical and horizontal spacing, and the remembered grid content.
                    bc_2.a(
                        columns, gridModifier, gridState, null, verticalSpacing, horizontalSpacing, null, false, null,
                        gridContent as Function1<*, *>, composer, 1769472, 0, 920
                    )
                    val scrollWatcher = ub_2.a(gridState, composer, 0)
                    // rememberUpdatedState holds the newest list from itemsState, and ListLambda
                    // reads it through that state rather than through a captured copy.
                    val latestItems = rememberUpdatedState(items.value as List<*>, composer, 0)
                    val itemsProvider = ListLambda(latestItems, 1)
                    // The effect is keyed on the current list. For example, when the list grows
                    // from 20 to 40 items the key changes, the running ScrollEffect is cancelled
                    // and a new one starts with the same scroll watcher, items provider and
                    // loadingState.
                    LaunchedEffect(
                        latestItems.value as List<*>,
                        ScrollEffect(scrollWatcher, itemsProvider, null, loadingState),
                        composer,
                        0
                    )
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
