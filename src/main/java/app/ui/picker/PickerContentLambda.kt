/*
 * Composes picker content inside a constraints scope. It animates a preview height from the
 * scope's maxHeight and from whether the paged list is empty. It then hands a remembered
 * PickerGridContent, built from every picker input and that height, to jd_2.a together with grid
 * columns, a fill-size modifier and 4 units of spacing, and finally places a back button at the
 * top start. The grid content is kept in the composer's remembered slot and rebuilt only when one
 * of its inputs reports a change, so the large set of callbacks is not re-wrapped on every
 * recomposition.
 */
package app.ui.picker

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import animation.FloatAnimation
import app.domain.entities.MagicItem
import assets.PickerAsset
import callbacks.ClaimSource
import com.google.android.gms.internal.mlkit_vision_face_bundled.jd_2
import filters.PickerFilter
import graphics.Colors
import grid.GridColumns
import layout.BoxAligner
import layout.ConstraintsScope
import layout.ConstraintsScopeImpl
import layout.LayoutKit
import layout.Sizes
import androidx.paging.LoadState
import material.Buttons
import app.paging.CommunityController
import uibase.Alignments
import uibase.EmptyModifier

/**
 * Every field except onBack is forwarded into PickerGridContent; onBack is used only by the back
 * button.
 */
class PickerContentLambda(
    val controller: CommunityController,
    val title: String,
    val uri: Uri?,
    val item: MagicItem?,
    val allowPreview: Boolean,
    val label: String,
    val pickerState: PickerState,
    val pickerConfig: PickerConfig,
    val filter: PickerFilter,
    val items: List<Any?>,
    val primaryAsset: PickerAsset,
    val secondaryAsset: PickerAsset,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val onItemSelected: (Any?) -> Unit,
    val onFilterChanged: (Any?) -> Unit,
    val onPageChanged: (Any?, Any?) -> Unit,
    val onFourthAction: () -> Unit,
    val onFifthAction: () -> Unit,
    val onSixthAction: () -> Unit,
    val onSeventhAction: () -> Unit,
    val onEighthAction: () -> Unit,
    val onNinthAction: () -> Unit,
    val onTenthAction: () -> Unit,
    val onEleventhAction: (Any?, Any?) -> Unit,
    val onTwelfthAction: () -> Unit,
    val onThirteenthAction: () -> Unit,
    val onItemLongPressed: (Any?) -> Unit,
    val onSelectionChanged: (Any?, Any?) -> Unit,
    val onConfirm: (Any?) -> Unit,
    val onCancel: (Any?) -> Unit,
    val onBack: () -> Unit
) : ClaimSource {

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flags: Any?
    ): Any? {
        // The scope must be a ConstraintsScope, and later a ConstraintsScopeImpl for maxHeight;
        // any other scope type throws ClassCastException.
        val boxScope = scope as ConstraintsScope
        val composer = composerArg as Composer
        var changedFlags = flags as Int
        // When the caller left the scope bits unset, they are filled in here: 4 if the composer
        // sees a changed scope, 2 if not.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(boxScope)) 4 else 2
        }
        // Skipping is considered only when the masked bits equal 18, for example an unchanged
        // scope (2) alongside bit 16; a changed scope (4) with bit 16 masks to 16, so the body
        // runs.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    922305195,
                    changedFlags,
                    -1,
                    "app.valbeza.screen.flow.v1.picker.PickerScreen.<anonymous>.<anonymous> (PickerScreenFragment.kt:696)"
                )
            }
            // Counts as empty only with zero items while the refresh is not loading. The flag
            // picks the animated height: with a maxHeight of 850, that is 850 when empty and
            // 850 * 0.68235296 = 580 otherwise.
            val isEmpty = controller.itemCount() == 0 && controller.loadStates().refresh !is LoadState.Loading

            // Full height while empty, otherwise a fraction of the available height
            val previewHeight = FloatAnimation.animateAsState(
                if (isEmpty) (boxScope as ConstraintsScopeImpl).maxHeight() else (boxScope as ConstraintsScopeImpl).maxHeight() * 0.68235296f,
                null,
                "previewHeight",
                composer,
                384,
                10
            )
            // The grid fills the whole box and uses 4 units of spacing, and GridColumns is
            // constructed fresh on each pass.
            val fillModifier = Sizes.fillMaxSize
            val columns = GridColumns()
            val spacing = 4f

            // The grid content is rebuilt only when one of its inputs changed
            val invalid = composer.changed(previewHeight) or
                // changed compares by equality while changedInstance compares by identity, so uri,
                // item, filter, items, the assets, controller and onSelectionChanged count as
                // changed only when a different object arrives. previewHeight and isEmpty are
                // inputs too, so a new value from either also rebuilds the content.
                composer.changed(title) or
                composer.changedInstance(uri) or
                composer.changedInstance(item) or
                composer.changed(isEmpty) or
                composer.changed(allowPreview) or
                composer.changed(label) or
                composer.changed(pickerState) or
                composer.changed(pickerConfig) or
                composer.changedInstance(filter) or
                composer.changedInstance(items) or
                composer.changedInstance(primaryAsset) or
                composer.changedInstance(secondaryAsset) or
                composer.changed(onFirstAction) or
                composer.changed(onSecondAction) or
                composer.changed(onThirdAction) or
                composer.changed(onItemSelected) or
                composer.changed(onFilterChanged) or
                composer.changed(onPageChanged) or
                composer.changed(onFourthAction) or
                composer.changed(onFifthAction) or
                composer.changed(onSixthAction) or
                composer.changed(onSeventhAction) or
                composer.changed(onEighthAction) or
                composer.changed(onNinthAction) or
                composer.changed(onTenthAction) or
                composer.changed(onEleventhAction) or
                composer.changed(onTwelfthAction) or
                composer.changed(onThirteenthAction) or
                composer.changedInstance(controller) or
                composer.changed(onItemLongPressed) or
                composer.changedInstance(onSelectionChanged) or
                composer.changed(onConfirm) or
                composer.changed(onCancel)
            var content = composer.rememberedValue()
            // The slot holds Composer.Empty on first composition, so content is always built once
            // before it is first read.
            if (invalid || content == Composer.Empty) {
                // PickerGridContent receives previewHeight as returned by animateAsState, together
                // with isEmpty and all remaining fields except onBack.
                val created = PickerGridContent(
                    controller,
                    onItemLongPressed,
                    onSelectionChanged,
                    onConfirm,
                    onCancel,
                    title,
                    uri,
                    item,
                    isEmpty,
                    allowPreview,
                    label,
                    pickerState,
                    pickerConfig,
                    filter,
                    items,
                    primaryAsset,
                    secondaryAsset,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onItemSelected,
                    onFilterChanged,
                    onPageChanged,
                    onFourthAction,
                    onFifthAction,
                    onSixthAction,
                    onSeventhAction,
                    onEighthAction,
                    onNinthAction,
                    onTenthAction,
                    onEleventhAction,
                    onTwelfthAction,
                    onThirteenthAction,
                    previewHeight
                )
                // Storing the new instance replaces the remembered one, so the next pass compares
                // against it and reuses it while nothing changes.
                composer.updateRememberedValue(created)
                content = created
            }

            // The cast is unchecked: jd_2.a receives the remembered object as a one-argument
            // function, alongside the columns, the fill modifier and 4 units of spacing.
            @Suppress("UNCHECKED_CAST")
            jd_2.a(
                columns,
                fillModifier,
                null,
                null,
                spacing,
                null,
                null,
                false,
                null,
                content as Function1<Any?, Any?>,
                composer,
                196656,
                0,
                988
            )

            // The back button's modifier starts from the insets padding, adds 8 and 16 units of
            // padding, and is then aligned to the top start of the box.
            val padding = LayoutKit.padding(LayoutKit.insetsPadding(EmptyModifier.INSTANCE), 8f, 16f)
            val alignment = Alignments.topStart
            val buttonModifier = BoxAligner.INSTANCE.align(padding, alignment)
            // The button colours use the shared background and foreground colours, and backContent
            // supplies the label held by PickerSingletons.
            val colors = Buttons.colors(Colors.backgroundColor, Colors.foregroundColor, composer, 54, 12)
            val backContent = PickerSingletons.backLabel

            // The back button is emitted after the grid, so it comes later among the layout's
            // children; onBack is passed straight through as its click handler.
            Buttons.button(
                onBack,
                buttonModifier,
                false,
                colors,
                null,
                backContent,
                composer,
                1572864,
                52
            )
            // The trace end pairs with the start above only while tracing is in progress; the skip
            // branch emits neither.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
