/*
 * Fills the viewer's horizontal action row. invoke adds a leading item, then one item for each
 * action the MagicMenuState allows, each built from the matching callback and status given to the
 * constructor. Items are appended in call order with no keys, so the order of the checks below is
 * the on-screen order. Everything after the edit button sits inside the canDelete check, including
 * the trailing item. Without canDelete the row holds only the leading item and possibly the edit
 * button.
 */
package app.viewer

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.actions.ShareActionsContent
import app.ai.profile.ScreenContentLambda2
import app.domain.entities.MagicItem
import app.layout.ComposeLambda
import media.StaggeredGridMeasureUtils

internal class MagicLazyRowContent(
    private val state: MagicMenuState,
    private val context: Context,
    private val item: MagicItem?,
    private val onItemClick: (MagicItem?) -> Unit,
    private val barcodeSpec: BarcodeSpec,
    private val onBarcodeClick: () -> Unit,
    private val saveShareEnabled: Boolean,
    private val viewState: MessageTextParams,
    private val onShareClick: () -> Unit,
    private val onCustomizeClick: (MagicItem?) -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onCropClick: () -> Unit,
    private val onVideoClick: (MagicItem?) -> Unit,
    private val onSaveClick: (MagicItem?) -> Unit,
    private val scanResult: ScanResult,
    private val onScanClick: () -> Unit
) : Function1<LazyListScope, Unit> {

    /**
     * Each composableLambdaInstance call carries its own fixed integer key so Compose can identify
     * that lambda, and a new item should get a key of its own rather than reuse one.
     */
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item(key = null, contentType = null, content = WatermarkLambdas.LAMBDA_FIVE)

        if (state.canEditItem) {
            lazyRow.item(
                key = null,
                contentType = null,
                content = androidx.compose.runtime.internal.composableLambdaInstance(
                    111974059, true,
                    ActionButtonsContent(item, onItemClick)
                )
            )
        }

        if (state.canDelete) {
            lazyRow.item(
                key = null,
                contentType = null,
                content = androidx.compose.runtime.internal.composableLambdaInstance(
                    -1625183646, true,
                    ComposeLambda(9, barcodeSpec, onBarcodeClick)
                )
            )

            // The share actions also need canDelete, since this check is nested inside it.
            if (state.canShare) {
                lazyRow.item(
                    key = null,
                    contentType = null,
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        1003505021, true,
                        ShareActionsContent(
                            saveShareEnabled,
                            viewState,
                            onShareClick,
                            onCustomizeClick,
                            onDeleteClick
                        )
                    )
                )
            }

            // The crop item appears only when the editor state is non-null, is not a ReelMediaItem
            // and has a uri that StaggeredGridMeasureUtils.isUriAvailable reports as unavailable.
            // A null state or a null uri adds nothing.
            val editorState = state.editorState
            if (editorState !is ReelMediaItem) {
                val sourceState = editorState
                if (sourceState != null) {
                    val uri = sourceState.uri
                    if (uri != null) {
                        if (!StaggeredGridMeasureUtils.isUriAvailable(context, uri)) {
                            lazyRow.item(
                                key = null,
                                contentType = null,
                                content = androidx.compose.runtime.internal.composableLambdaInstance(
                                    99253940, true,
                                    ScreenContentLambda2(11, onCropClick)
                                )
                            )
                        }
                    }
                }
            }

            // The next two items reuse ActionButtonsContent with a kind argument, 1 for the video
            // callback and 2 for the save callback, while the edit item above uses the
            // two-argument form.
            if (state.canCustomize) {
                lazyRow.item(
                    key = null,
                    contentType = null,
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        -1811272715, true,
                        ActionButtonsContent(onVideoClick, item, 1)
                    )
                )
            }

            if (state.hasVideoTemplate) {
                lazyRow.item(
                    key = null,
                    contentType = null,
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        573167926, true,
                        ActionButtonsContent(onSaveClick, item, 2)
                    )
                )
            }

            // The before-after item carries the scan result and its click callback.
            if (state.showBeforeAfter) {
                lazyRow.item(
                    key = null,
                    contentType = null,
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        -1337358729, true,
                        ComposeLambda(10, scanResult, onScanClick)
                    )
                )
            }

            // This trailing item closes the row only on the canDelete path.
            lazyRow.item(null, null, WatermarkLambdas.LAMBDA_SIX)
        }
    }
}
