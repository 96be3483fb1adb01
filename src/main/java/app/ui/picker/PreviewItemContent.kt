/*
 * Composes the single preview item at the top of the grid by forwarding every captured field,
 * unchanged and in declaration order, to PreviewScreen.PreviewContent. Its only logic of its own
 * is the skip check and a modifier that fills the width and takes its height from listState.
 */
package app.ui.picker

import app.aiprofile.AiProfileLabelState
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.domain.entities.MagicItem
import dimension.OffsetValue
import layout.SizeModifiers
import app.media.DashboardActions
import modifier.BaseModifier
import preview.PreviewScreen
import staggeredgrid.StaggeredGridItemScope

/**
 * Fields mirror the matching parameters of PreviewScreen.PreviewContent one to one. Adding or
 * reordering one means changing both this class and SimilarShotsGrid, which builds it
 * positionally.
 */
class PreviewItemContent(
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
) : Function3<StaggeredGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: StaggeredGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Runs unless changed masked with 0x11 equals 16. Bit 0x10 set with bit 0x01 clear lets
        // the composer skip, while changed = 0 masks to 0 and forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1166978143,
                    changed,
                    -1,
                    "app.valbeza.screen.flow.v1.picker.PickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PickerScreenFragment.kt:714)",
                )
            }
            // listState.value is read inside the composable body, so this item is recomposed when
            // that state changes. The inner value of the OffsetValue becomes the height given to
            // SizeModifiers.height.
            val modifier: Modifier = SizeModifiers.height(
                SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f),
                listState.value.value,
            )
            PreviewScreen.PreviewContent(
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
                modifier,
                composer,
                0,
                0,
                0,
            )
            // Closes the trace section opened above. There is no early return, so this is the only
            // place it ends.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
