/*
 * Renders a paid style's chat card body: the style footer with title and price, a balance line,
 * and one full-width button, separated by 8 dp spacers. The balance only decides which callback
 * the button runs; its label shows the pay text and the price either way.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.MessageContent
import app.valbeza.R
import buttons.GlamButton
import components.AssistantStyleFooter
import theme.ColorPalette
import typography.FontWeights
import ui.glamText

/**
 * Card content for a style that has to be paid for; the button recharges
 * when the balance is below the price and pays otherwise.
 */
@Composable
fun ColumnScope.PaymentRequiredMessageContent(
    content: MessageContent.ProcessingContent,
    coins: Int,
    onRechargeClick: () -> Unit,
    onPayClick: () -> Unit,
) {
    AssistantStyleFooter(title = content.styleTitle, price = content.price)
    Spacer(Modifier.height(8.dp))
    // The coin count both picks the plural form and fills the number into the text.
    glamText(
        text = pluralStringResource(R.plurals.payment_required_ai_chat, coins, coins),
        color = ColorPalette.primaryText,
        fontSize = 17.sp,
        fontWeight = FontWeights.accent,
        textAlign = TextAlign.Start,
    )
    Spacer(Modifier.height(8.dp))
    // With 5 coins and a price of 10 a tap recharges; with exactly 10 coins it pays, since the
    // check is strictly less than.
    GlamButton(
        onClick = if (coins < content.price) onRechargeClick else onPayClick,
        modifier = Modifier.fillMaxWidth(1f),
    ) {
        glamText(
            text = stringResource(R.string.payment_pay_for_style),
            maxLines = 1,
        )
        glamText(
            text = content.price.toString(),
            maxLines = 1,
        )
    }
}
