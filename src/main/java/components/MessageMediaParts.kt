package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.GlamAsyncImage
import app.ui.components.glamText
import app.valbeza.R

/** The picture an assistant message works on ([url], the user's own while no result exists), with [overlay] over it. */
@Composable
fun MessageMediaPreview(url: String?, modifier: Modifier?, overlay: @Composable () -> Unit) {
    Box(
        modifier = (modifier ?: Modifier)
            .width(220.dp)
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        GlamAsyncImage(data = url, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        overlay()
    }
}

/** Dims the picture of a generation that stopped and offers to run it again. */
@Composable
fun PendingMediaOverlay(onRetry: () -> Unit) {
    OverlayButton(stringResource(R.string.retry), onRetry)
}

/** Dims the picture of a generation that waits for payment and offers to pay for it. */
@Composable
fun PaymentRequiredOverlay(onPay: () -> Unit) {
    OverlayButton(stringResource(R.string.chat_unlock_result), onPay)
}

@Composable
private fun OverlayButton(label: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .clickable(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 10.dp),
        ) {
            glamText(text = label, color = Color.Black, fontSize = 15.sp)
        }
    }
}

/** The style a message's picture is made in, with what it costs in coins when [pricing] is given. */
@Composable
fun StyleTitleLabel(text: String, pricing: Int? = null) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        glamText(text = text, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        if (pricing != null && pricing > 0) {
            glamText(text = pluralStringResource(R.plurals.chat_price_coins, pricing, pricing), color = Color.White, fontSize = 12.sp)
        }
    }
}
