/*
 * Provides a selectable card for one ProductInfo, a modal bottom sheet that lists generation
 * options, and a small pill-shaped Pro badge. The sheet builds a close action that first runs the
 * hide animation and then calls onClose. It passes that action and the plain onClose to its
 * content.
 */
package app.chat.components

import app.composables.GlamBottomSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.ProductInfo
import app.composables.BottomSheetComponents
import app.valbeza.R
import app.ui.components.GlamColors
import analytics.OnboardingUi
import kotlinx.coroutines.launch

@Composable
fun generationApiItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: (ProductInfo) -> Unit,
    product: ProductInfo
) {
    // A selected card uses the success color and any other card uses the surface color.
    val background = if (selected) GlamColors.success else GlamColors.surface
    // The click passes the product this card was built with, so a single handler can tell the
    // options apart.
    Card(
        modifier = modifier.clickable(onClick = { onClick(product) }),
        colors = CardDefaults.cardColors(containerColor = background),
        content = { SheetItemLambda(selected, product) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun generationApiSelectionBottomSheet(
    title: String,
    product: ProductInfo,
    generationOptions: List<ProductInfo>,
    onSelected: (ProductInfo) -> Unit,
    onClose: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutine = rememberCoroutineScope()
    val close = remember(coroutine, sheetState, onClose) {
        {
            // invokeOnCompletion also fires if the hide coroutine is cancelled, so onClose still
            // runs when the scope is torn down mid-animation.
            coroutine.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
            Unit
        }
    }
    // Dismiss requests call onClose directly, without the hide animation that close runs first.
    BottomSheetComponents.GlamBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        dragHandle = { BottomSheetComponents.GlamDragHandle() }
    ) {
        GenerationApiSheetContent(generationOptions, product, coroutine, sheetState, onSelected, onClose, close, title)
    }
}

@Composable
fun proBadge() {
    // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each end into a
    // semicircle, giving a pill shape.
    val shape = RoundedCornerShape(50)
    // clip comes before background so the fill takes the rounded shape; the padding comes after,
    // so the pill is larger than the text.
    val modifier = Modifier.clip(shape).background(i3.y_2.f, RectangleShape)
        .padding(horizontal = 6.dp, vertical = 2.dp)
    OnboardingUi.glamText(
        stringResource(R.string.Pro),
        modifier,
        GlamColors.onPrimary,
        11.sp,
        fontWeight = q4.s_2.s0,
        textAlign = TextAlign.Center
    )
}
