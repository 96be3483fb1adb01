/*
 * Lays out one preset's sheet body as a column. At the top is a close button, with the title
 * centred over it when there is one. Below come an optional description and a fixed three-column
 * grid of paged templates. Blank metadata text is dropped so that its row is not drawn at all. A
 * tapped item is passed back through onTemplateClick.
 */
package app.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.domain.entities.TemplatesPreset
import app.domain.entities.TemplatesPresetItem
import text.AppText
import theme.AppColors

@Composable
internal fun TemplatesPresetBottomSheetContent(
  templatesPreset: TemplatesPreset,
  templates: LazyPagingItems<TemplatesPresetItem>,
  onTemplateClick: (TemplatesPresetItem) -> Unit,
  onClose: () -> Unit,
) {
  // A null metadata, a null title or a title of only spaces all end up as "". The check below can
  // therefore use isNotEmpty alone.
  val title = templatesPreset.metadata?.title?.takeIf { it.isNotBlank() } ?: ""
  // Unlike the title, the description stays null when it is missing or blank, so its row is
  // skipped.
  val description = templatesPreset.metadata?.description?.takeIf { it.isNotBlank() }

  Column(
    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
    verticalArrangement = Arrangement.spacedBy(20.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(modifier = Modifier.fillMaxWidth()) {
      // The button sits at the start edge and takes up 12dp of padding plus its 34dp size, which
      // is 46dp in total.
      IconButton(
        onClick = onClose,
        modifier = Modifier.padding(start = 12.dp).size(34.dp).align(Alignment.CenterStart),
        colors =
          IconButtonDefaults.iconButtonColors(
            containerColor = AppColors.bgButton,
            contentColor = Color.White,
          ),
      ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
      }
      if (title.isNotEmpty()) {
        // The 48dp horizontal padding keeps the centred title clear of the 46dp taken by the close
        // button. The same padding on the other side keeps the title centred.
        AppText(
          text = title,
          modifier = Modifier.align(Alignment.Center).padding(horizontal = 48.dp),
          color = Color.White,
          fontSize = 20.sp,
          fontWeight = FontWeight.SemiBold,
          maxLines = 3,
        )
      }
    }

    if (description != null) {
      AppText(
        text = description,
        modifier = Modifier.padding(horizontal = 48.dp),
        color = AppColors.textSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        maxLines = 3,
      )
    }

    // The 520dp height cap makes the grid scroll inside the sheet instead of growing without
    // limit. Fixed(3) puts three items in each row, so 7 items take up 3 rows.
    LazyVerticalGrid(
      columns = GridCells.Fixed(3),
      modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      items(templates.itemCount) { idx ->
        val template = templates[idx] ?: return@items
        TemplateGridItem(template = template, onClick = { onTemplateClick(template) })
      }
    }
  }
}
