/*
 * Shows a bottom sheet with the templates of one preset, fetched page by page from a view model
 * that Koin builds with that preset as its parameter. The paging flow is cast to the item type and
 * collected into LazyPagingItems, and the content composable draws them. Clicks on an item go
 * straight to onTemplateClick.
 */
package app.chat.components

import app.composables.GlamBottomSheet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.domain.entities.TemplatesPreset
import app.domain.entities.TemplatesPresetItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.di.factories.TemplatesPagingViewModel
import theme.AppColors

@Composable
internal fun TemplatesPresetBottomSheet(
  templatesPreset: TemplatesPreset,
  onTemplateClick: (TemplatesPresetItem) -> Unit,
  onClose: () -> Unit,
) {
  // Keyed by preset id so each preset gets its own view model instance.
  val viewModel: TemplatesPagingViewModel =
    koinViewModel(key = templatesPreset.id, parameters = { parametersOf(templatesPreset) })
  // The cast expects pagingData to emit PagingData of TemplatesPresetItem. Collecting it here ties
  // loading to this composition.
  @Suppress("UNCHECKED_CAST")
  val templates = (viewModel.pagingData as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<TemplatesPresetItem>>).collectAsLazyPagingItems()
  // The sheet's dismiss and the content's close button both call onClose, so swiping the sheet
  // away and tapping the close icon end up in the same place.
  GlamBottomSheet(
    onDismiss = onClose,
    containerColor = AppColors.bgContent,
    contentPadding = PaddingValues(horizontal = 4.dp),
    content = {
      TemplatesPresetBottomSheetContent(
        templatesPreset = templatesPreset,
        templates = templates,
        onTemplateClick = onTemplateClick,
        onClose = onClose,
      )
    },
  )
}
