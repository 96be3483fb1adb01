/*
 * Acts as a Compose content lambda that takes a scope or padding, a Composer and changed flags,
 * and dispatches on kind to one of eight bodies. The bodies are dialog contents for photo upload,
 * profile creation and profile status, a login error column, a chat image group, a watermark view
 * sized from a packed state, a segmented override selector and a searchable list screen. The
 * constructors only fill kind and three untyped slots. Each branch casts first, second and third
 * back to the types it expects, so a branch only works when its constructor's argument order puts
 * the right values in those slots.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ai.profile

import alignment.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.domain.entities.SentStatus
import app.domain.entities.WatermarkConfiguration
import brand.BrandColors
import buttons.AppButtons
import callbacks.ValueCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import components.AiProfileCreationContent
import components.AiProfileStatusContent
import components.UserImageItem
import experiments.ExperimentsSingletons
import fonts.Weights
import geometry.PackedSize
import graphics.Palette
import graphics.ShapeSpec
import graphics.Shapes
import labels.LabelText
import layout.Arrangements
import layout.ColumnPolicies
import layout.Insets
import layout.LayoutHelpers
import layout.SizeModifiers
import lists.LazyLists
import login.LoginErrorSingletons
import material.ButtonStyles
import material.FieldDefaults
import material.LazyItemsContent
import material.OutlinedFields
import material.SegmentedButtons
import material.SegmentedRowScope
import material.ShapeTokens
import material.Texts
import messages.MessageImage
import modifiers.Materializer
import node.UiNodeOperations
import search.ClearQueryContent
import shapes.CornerShape
import shapes.RoundedShapes
import app.layout.StateSetter
import app.dashboard.state.AiProfileStatusState
import text.AppText
import theme.AppTheme
import tokens.ShapeKeys
import ui.Dimensions
import ui.UploadPhotosContent
import units.TextUnits

/**
 * Compose content lambdas of several screens; [kind] selects which one runs and
 * what the captured values hold.
 */
class ComposeContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 to 6 have their own bodies, and any other value falls
     * to the searchable list screen.
     */
    val kind: Int
    /**
     * first, second and third hold whatever the constructor received, and their meaning depends on
     * kind; invoke casts them when it runs, so a value of the wrong class fails there with a
     * ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(configuration: WatermarkConfiguration, onClick: Function0<*>, state: MutableState<*>) {
        // Fixes kind 5, whose branch reads the configuration from first, the click handler from
        // second and a state holding a packed pixel size from third.
        kind = 5
        first = configuration
        second = onClick
        third = state
    }

    /**
     * Stores the typed function in third; kinds 3 and 6 and the default branch read their callback
     * from third and their list, or their query state, from second, which matches this argument
     * order.
     */
    constructor(second: Any?, first: Any?, function: Function<*>, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        third = function
    }

    /**
     * Requires Function0 values for second and first but leaves third untyped, which fits kinds 1
     * and 4, where third holds a label or a status state.
     */
    constructor(third: Any?, second: Function0<*>, first: Function0<*>, kind: Int) {
        this.kind = kind
        this.third = third
        this.second = second
        this.first = first
    }

    /**
     * Sets kind 2 and puts the title in first, the click handler in second and the message in
     * third, the slots the login error branch reads.
     */
    constructor(title: String, message: String, onClick: Function0<*>) {
        kind = 2
        first = title
        third = message
        second = onClick
    }

    /**
     * In every branch p2 is the Composer and p3 the changed bit mask; only kind 6 and the default
     * branch read p1, as the segmented row scope and as content padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val firstAction = this.second as Function0<Unit>
                val secondAction = this.first as Function0<Unit>
                val thirdAction = this.third as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute gets whether the masked bits differ from 16, plus bit 0, and
                // decides whether the body runs or the group is skipped. For example, changed 16
                // gives 16 and 0x11 = 16, a false first argument with bit 0 clear, while 17 gives
                // 17 and so a true one.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace start and end calls are paired under the same isTraceInProgress guard,
                    // so any new exit placed between them must also end the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2103869612, changed, -1,
                            "app.valbeza.screen.ai_profile.AIProfileUploadPhotosDialog.<anonymous> (AISelfieUploadPhotosDialog.kt:33)"
                        )
                    }
                    // The actions are passed in the order second, first, third, so swapping
                    // constructor arguments changes which callback lands in each parameter.
                    UploadPhotosContent.Content(firstAction, secondAction, thirdAction, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute returns false; the content composed earlier for
                    // this group stays as it is.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val label = this.third as String
                val firstAction = this.second as Function0<Unit>
                val secondAction = this.first as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1539531593, changed, -1,
                            "app.valbeza.screen.group_photos.AiProfileCreationDialog.<anonymous> (AiProfileCreationDialog.kt:34)"
                        )
                    }
                    // The label comes from third and the two actions come from second and then
                    // first, which is the reverse of the slot names.
                    AiProfileCreationContent.Content(label, firstAction, secondAction, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val title = this.first as String
                val message = this.third as String
                val onClick = this.second as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -990257363, changed, -1,
                            "app.valbeza.screen.settings.login.web.LoginError.<anonymous> (WebLoginFragment.kt:250)"
                        )
                    }
                    // The same 24 value pads the column on every side and sizes the spacer above
                    // the button.
                    val spacing = 24f
                    val columnModifier = LayoutHelpers.paddingAll(Modifier, spacing)
                    val alignment = Alignments.centerHorizontally
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, columnModifier)
                    val factory = UiNodeOperations.factory
                    // Checks the composer's applier before a node is emitted; invalidApplier fails
                    // composition if the check does not hold.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Node emission keeps this order: start the reusable node, create it when
                    // inserting or reuse the existing one on recomposition, apply the updater,
                    // emit the children, then close with the matching endNode after the button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // set writes a property only when inserting or when the value differs from the
                    // last one, init writes only for a new node, and reconcile runs on every pass.
                    val updater = Updater<Any?>(composer)
                    updater.set(measurePolicy, UiNodeOperations.setMeasurePolicy)
                    updater.set(localMap, UiNodeOperations.setCompositionLocals)
                    updater.init(hashCode, UiNodeOperations.setCompositeKeyHash)
                    updater.reconcile(UiNodeOperations.applyOnDeactivatedNodeAssertion)
                    updater.set(materialized, UiNodeOperations.setModifier)
                    // Title and message share the theme text colour; the title uses the title
                    // weight at 25 sp and the message the body weight at 17 sp.
                    val titleWeight = Weights.title
                    val titleSize = TextUnits.sp(25)
                    val color = Palette.textColor
                    AppText.Text(
                        title, null, color, titleSize, 0L, titleWeight, null, 0, 3, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    // An 8-high spacer separates the title from the message.
                    LayoutHelpers.spacer(SizeModifiers.height(Modifier, 8f), composer, 6)
                    val bodyWeight = Weights.body
                    AppText.Text(
                        message, null, color, TextUnits.sp(17), 0L, bodyWeight, null, 0, 3, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    LayoutHelpers.spacer(SizeModifiers.height(Modifier, spacing), composer, 6)
                    val buttonModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                    // The button fills the width, gets colours built from the text colour and the
                    // brand button text colour, and calls the onClick taken from second.
                    AppButtons.Button(
                        onClick, buttonModifier, false, null,
                        ButtonStyles.colors(color, BrandColors.buttonText, 0L, 0L, composer, 6, 12),
                        null, null, null, LoginErrorSingletons.buttonLabel, composer, 805306416, 492
                    )
                    // Closes the node opened by startReusableNode, so the texts, spacers and
                    // button above become the column's children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val images = this.second as List<*>
                val status = this.first as SentStatus
                val onImageClick = this.third as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1664713025, changed, -1,
                            "app.valbeza.screen.chat.components.UserImageMessage.<anonymous> (UserMessages.kt:263)"
                        )
                    }
                    // One image is drawn at size 150 and several at size 100 each; an empty list
                    // takes the loop branch and emits nothing.
                    if (images.size == 1) {
                        // Separate replace-group keys keep the two layouts in separate groups, so
                        // when the list moves between one and several images one group replaces
                        // the other instead of their slots being matched.
                        composer.startReplaceGroup(521683252)
                        UserImageItem.Content(
                            images[0] as MessageImage, status, onImageClick,
                            SizeModifiers.size(Modifier, 150f), composer, 3072
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(521928834)
                        for (image in images) {
                            UserImageItem.Content(
                                image as MessageImage, status, onImageClick,
                                SizeModifiers.size(Modifier, 100f), composer, 3072
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val status = this.third as AiProfileStatusState
                val firstAction = this.second as Function0<Unit>
                val secondAction = this.first as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1889355953, changed, -1,
                            "app.valbeza.screen.magic.ai_profile_status.AiProfileStatusDialog.<anonymous> (AiProfileStatusDialog.kt:55)"
                        )
                    }
                    AiProfileStatusContent.Content(status, firstAction, secondAction, null, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val configuration = this.first as WatermarkConfiguration
                val onClick = this.second as Function0<Unit>
                // The state must hold a PackedSize. For example, a packed value of (300 shl 32) or
                // 200 yields 300 px wide and 200 px high, each converted with pxToDp before the
                // call.
                val size = this.third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch does not check shouldExecute or call skipToGroupEnd, so its body
                // runs on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2011168074, changed, -1,
                        "app.valbeza.screen.viewer.MagicResultContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:788)"
                    )
                }
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                a0_2.j(
                    configuration,
                    Dimensions.pxToDp(((size.value as PackedSize).packed shr 32).toInt()),
                    Dimensions.pxToDp(((size.value as PackedSize).packed and 0xffffffffL).toInt()),
                    onClick, composer, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            6 -> {
                val options = this.second as List<*>
                val selected = this.first as Boolean?
                val onSelect = this.third as Function1<Boolean?, Unit>
                // The row scope provides the weight modifier and is passed to each segmented
                // button.
                val scope = p1 as SegmentedRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left the scope bits (bits 1 and 2) clear, they are filled in
                // here: 4 if the composer sees a different scope and 2 if it is the same, so
                // changed 1 becomes 5 or 3.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // With the scope bits included the mask is 0x13; for example, changed 18 masks to
                // 18, giving a false first argument with bit 0 clear.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            345485132, changed, -1,
                            "app.valbeza.screen.debug.OverrideSelector.<anonymous> (ExperimentsFragment.kt:254)"
                        )
                    }
                    // Each option is a Pair of label and Boolean? value. Because null counts as a
                    // choice, a null selection highlights the option whose value is null.
                    options.forEachIndexed { index, option ->
                        val pair = option as Pair<*, *>
                        val label = pair.first as String
                        val value = pair.second as Boolean?
                        val isSelected = selected == value
                        // or evaluates both changed checks on every item, so the order of
                        // remembered slots stays fixed. The click callback is rebuilt only when
                        // onSelect or this option's value differs from last time, or when nothing
                        // is stored yet.
                        val invalid = composer.changed(onSelect) or composer.changed(value)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = ValueCallback(16, onSelect, value)
                            composer.updateRememberedValue(onClick)
                        }
                        val count = options.size
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1264240381, 6, -1,
                                "androidx.compose.material3.SegmentedButtonDefaults.<get-baseShape> (SegmentedButton.kt:578)"
                            )
                        }
                        val baseShape = ShapeTokens.resolve(ShapeKeys.segmentedBase, composer) as CornerShape
                        var shape: ShapeSpec = baseShape
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -942072063, 3072, -1,
                                "androidx.compose.material3.SegmentedButtonDefaults.itemShape (SegmentedButton.kt:594)"
                            )
                        }
                        // With one option the base shape is kept. With three options, index 0 gets
                        // startShape, index 1 the rectangle and index 2 endShape. The trace is
                        // ended in both branches to match the start above.
                        if (count == 1) {
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            // First and last buttons get the rounded ends, the middle ones are square.
                            shape = if (index == 0) {
                                ShapeTokens.startShape(baseShape)
                            } else if (index == count - 1) {
                                ShapeTokens.endShape(baseShape)
                            } else {
                                Shapes.rectangle
                            }
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                        // Weight 1 in the row scope splits the width evenly among the buttons, and
                        // changed and 0xe forwards only the scope's bits to each button.
                        SegmentedButtons.Button(
                            scope, isSelected, onClick as Function0<Unit>, shape, scope.weight(Modifier, 1.0f),
                            false, null, null, null, null,
                            rememberComposableLambda(1193667437, true, LabelText(label, 4), composer, 54),
                            composer, changed and 0xe, 48
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The default branch builds a column with a search field, a caption and a lazy
                // list of items, each given the override callback from third.
                val query = this.second as MutableState<String>
                val items = this.first as ArrayList<*>
                val onOverride = this.third as Function2<Any?, Any?, Unit>
                val contentPadding = p1 as Insets
                val composer = p2 as Composer
                val changed = p3 as Int
                // The content padding gets the same changed-bit treatment as the scope in kind 6:
                // 4 when it differs and 2 when it is the same.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1057628484, dirty, -1,
                            "app.valbeza.screen.debug.ExperimentsScreen.<anonymous> (ExperimentsFragment.kt:108)"
                        )
                    }
                    // The column fills the available size after applying the padding the caller
                    // supplies.
                    val paddedModifier = LayoutHelpers.paddingWith(Modifier, contentPadding)
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val columnModifier = paddedModifier.then(fillMaxSize)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, columnModifier)
                    val factory = UiNodeOperations.factory
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<Any?>(composer)
                    updater.set(measurePolicy, UiNodeOperations.setMeasurePolicy)
                    updater.set(localMap, UiNodeOperations.setCompositionLocals)
                    updater.init(hashCode, UiNodeOperations.setCompositeKeyHash)
                    updater.reconcile(UiNodeOperations.applyOnDeactivatedNodeAssertion)
                    updater.set(materialized, UiNodeOperations.setModifier)
                    // The value is read once for the field, and the emptiness check below reads
                    // query.value again; reading the state during composition subscribes this
                    // scope to its changes.
                    val value = query.value
                    // The setter is remembered and rebuilt only when the composer sees a different
                    // query state, so typing into the field keeps the same callback.
                    val queryChanged = composer.changed(query)
                    var onValueChange = composer.rememberedValue()
                    if (queryChanged || onValueChange == Composer.Empty) {
                        onValueChange = StateSetter(query as MutableState<Any?>, 27)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val fieldWidth = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                    val padding = 16f
                    val fieldModifier = LayoutHelpers.paddingSymmetricDefault(fieldWidth, padding, 0.0f, 2)
                    val hint = ExperimentsSingletons.fieldHint
                    var trailing: ComposableLambda? = null
                    // The clear-query content exists only while the query is non-empty; the empty
                    // replace group in the other branch keeps group structure consistent between
                    // the two cases.
                    if (query.value.length > 0) {
                        composer.startReplaceGroup(931627829)
                        trailing = rememberComposableLambda(-1281681674, true, ClearQueryContent(query, 2), composer, 54)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(931867427)
                        composer.endReplaceGroup()
                    }
                    // The 16 value sets the field's corner radius, its horizontal padding and the
                    // list's side padding.
                    val shape = RoundedShapes.rounded(padding)
                    OutlinedFields.OutlinedField(
                        value, onValueChange as Function1<String, Unit>, fieldModifier, false, false, null, null,
                        hint, null, trailing, null, null, false, null, null, null, true, 0, 0, shape,
                        FieldDefaults.colors(
                            0L, 0L, 0L, 0L,
                            AppTheme.colors(composer).surface, AppTheme.colors(composer).surface, 0L, 0L,
                            AppTheme.colors(composer).primary, Palette.fieldColor, 0L, 0L, 0L,
                            composer, 0, 384, 2147477455
                        ),
                        composer, 12583296, 12582912, 0, 1965432
                    )
                    val itemSpacing = 10f
                    Texts.Text(
                        "Remote inherits Firebase. Off and On persist until reset.",
                        LayoutHelpers.paddingSymmetric(Modifier, 20f, itemSpacing),
                        AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).caption, composer, 54, 0, 131064
                    )
                    val listPadding = LayoutHelpers.paddingValues(padding, 0.0f, padding, 24f, 2)
                    val arrangement = Arrangements.spacedBy(itemSpacing)
                    // items is compared by instance and onOverride with changed. A new content
                    // function is built only when either one differs or the slot is empty;
                    // otherwise the remembered one goes to LazyColumn.
                    val invalid = composer.changedInstance(items) or composer.changed(onOverride)
                    var content = composer.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        content = LazyItemsContent(17, items, onOverride)
                        composer.updateRememberedValue(content)
                    }
                    LazyLists.LazyColumn(
                        fillMaxSize, null, listPadding, false, arrangement, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 24966, 490
                    )
                    // Closes the column node, making the field, caption and list its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch only emits UI, so invoke returns Unit whatever the kind.
        return Unit
    }
}
