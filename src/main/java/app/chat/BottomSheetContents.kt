/*
 * Composable bodies for three bottom sheets. The generation selection sheet draws a header box
 * with a dismiss button and a title in one shared color, then a lazy list whose rows come from
 * generationApiItems with the callbacks passed through. The save and what's-new sheets forward
 * their arguments to ja_2.b and hd_2.b. The save sheet first wraps its save callback so that the
 * sheet hides before onSave runs.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.domain.entities.ChatGenerationModel
import app.domain.entities.CommunityStyle
import app.valbeza.R

import com.google.android.gms.internal.mlkit_vision_face_bundled.hd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ja_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import models.WhatsNewData

import sheets.SheetComposableLambdas

import theme.AppColors

import widgets.AppText

/**
 * Content of the generation API selection bottom sheet: a header with a dismiss button
 * and the title, followed by the list of options.
 */
@Composable
internal fun GenerationApiSelectionContent(
    list: List<ChatGenerationModel>,
    style: CommunityStyle,
    onItemSelected: (ChatGenerationModel) -> Unit,
    onShowPaywallRequested: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Read once so the close icon and the title are drawn in the same color.
        val contentColor = i3.y_2.f
        // Tapping calls onDismiss directly, without touching any sheet state.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(b3.d_2.Y),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AppColors.buttonBackground,
                contentColor = contentColor
            ),
            content = SheetComposableLambdas.closeIcon
        )
        AppText(
            stringResource(R.string.generation_mode),
            Modifier.align(b3.d_2.Z),
            contentColor,
            21.sp,
            fontWeight = q4.s_2.Y
        )
    }
    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Callbacks are passed unchanged, so any gating of a row happens inside generationApiItems
        // or in the callbacks the caller supplies.
        generationApiItems(list, style, onItemSelected, onShowPaywallRequested)
    }
}

/**
 * Content of the save bottom sheet; the first action hides the sheet before running.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SaveBottomSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onDismiss: () -> Unit
) {
    ja_2.b(
        {
            // invokeOnCompletion fires when the hide job ends for any reason, cancellation
            // included, so onSave still runs if hiding is interrupted; calling onSave first would
            // let it act while the sheet is still visible.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onSave() }
        },
        onShare,
        onDismiss
    )
}

/**
 * Content of the "what's new" bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WhatsNewBottomSheetContent(
    data: WhatsNewData,
    sheetState: SheetState,
    onItemAction: (String, Int) -> Unit,
    onItemClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    hd_2.b(data, sheetState, onItemAction, onItemClick, onDismiss)
}
