/*
 * Fills a staggered grid scope with the rows of one screen: a preview item built from
 * PreviewItemContent, a header, one cell per controller item rendered by GridItemContent variant
 * 0, an optional loading row, and a bottom inset. The order of the calls fixes the order of the
 * rows, and the string keys name the fixed rows. The item count and append state are read each
 * time this builder runs, so the rows reflect them as of that run.
 */
package app.ui.picker

import app.aiprofile.AiProfileLabelState
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.domain.entities.MagicItem
import dimension.OffsetValue
import app.media.DashboardActions
import androidx.paging.LoadState
import app.paging.CommunityController
import staggeredgrid.StaggeredGridScope

/**
 * Carries the controller and grid callbacks for GridItemContent, plus every argument
 * PreviewItemContent needs, which is passed through untouched.
 */
class SimilarShotsGrid(
    val controller: CommunityController,
    val onShotClick: Function1<*, *>,
    val onShotAction: Function2<*, *, *>,
    val onLoadMore: Function1<*, *>,
    val onShotLongPress: Function1<*, *>,
    val title: String,
    val imageUri: Uri,
    val magicItem: MagicItem,
    val isSelected: Boolean,
    val isLoading: Boolean,
    val label: String,
    val settings: PickerUiState,
    val pickerState: CustomStyleUiState,
    val filterState: AiProfileLabelState,
    val shots: List<*>,
    val gridPadding: DashboardActions,
    val listPadding: DashboardActions,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onScrollEnd: Function1<*, *>,
    val onSimilarAction: Function1<*, *>,
    val onPreviewAction: Function2<*, *, *>,
    val onPreviewClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onFavoriteClick: () -> Unit,
    val onDownload: () -> Unit,
    val onSave: () -> Unit,
    val onReport: () -> Unit,
    val onValbetor: () -> Unit,
    val onItemAction: Function2<*, *, *>,
    val onRemove: () -> Unit,
    val onMore: () -> Unit,
    val listState: State<OffsetValue>,
) : Function1<StaggeredGridScope, Unit> {
    override fun invoke(
        p1: StaggeredGridScope,
    ) {
        // The preview row goes first under the key "preview". Its content captures every preview
        // field, so these arguments must follow PreviewItemContent's constructor order.
        StaggeredGridScope.item(
            p1,
            "preview",
            composableLambdaInstance(
                -1166978143,
                true,
                PreviewItemContent(
                    title,
                    imageUri,
                    magicItem,
                    isSelected,
                    isLoading,
                    label,
                    settings,
                    pickerState,
                    filterState,
                    shots,
                    gridPadding,
                    listPadding,
                    onBack,
                    onRetry,
                    onDismiss,
                    onScrollEnd,
                    onSimilarAction,
                    onPreviewAction,
                    onPreviewClick,
                    onShareClick,
                    onFavoriteClick,
                    onDownload,
                    onSave,
                    onReport,
                    onValbetor,
                    onItemAction,
                    onRemove,
                    onMore,
                    listState,
                ),
            ),
            2,
        )
        StaggeredGridScope.item(p1, "similar_shots_header", PickerLambdas.tryStyleLambda, 2)
        val controller = this.controller
        // itemCount() fixes how many cell slots this build creates. Each slot's content is
        // GridItemContent with kind 0, which fetches its item from the same controller by index.
        StaggeredGridScope.items(
            p1,
            controller.itemCount(),
            null,
            null,
            composableLambdaInstance(
                -611444681,
                true,
                GridItemContent(controller, onShotClick, onShotLongPress, onShotAction, onLoadMore, 0),
            ),
            14,
        )
        // Extra row while the next page of shots is being appended.
        if (controller.loadState().append is LoadState.Loading) {
            StaggeredGridScope.item(p1, "similar_shots_loading_more", PickerLambdas.finetuneLambda, 2)
        }
        // The inset row is added last, after any loading row, so it is always the final row.
        StaggeredGridScope.item(p1, "similar_shots_bottom_inset", PickerLambdas.enhanceLambda, 2)
    }
}
