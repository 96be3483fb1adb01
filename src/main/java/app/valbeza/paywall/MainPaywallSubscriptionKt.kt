/*
 * Renders one selectable subscription card for a product. A tap anywhere on the card, badge
 * included, calls selectOffering with that product. When isOneOfDuration is true, the border turns
 * pink. The left column shows the title and, for non-weekly plans, the per-week price. The right
 * side shows the full price with a week, month or year label. A highlighted non-weekly card also
 * gets a discount badge over its top-right corner.
 */
package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.analytics.events.PaywallProduct
import theme.AppFonts
import app.ui.components.GlamColors
import ui.StyledText

@Composable
fun MainPaywallSubscription(
    paywallProduct: PaywallProduct,
    isOneOfDuration: Boolean,
    selectOffering: (PaywallProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition. Combined with a null indication below,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A Box lets the badge overlap the row through align. Because the Box is clickable, taps on
    // the badge also select the product.
    Box(modifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { selectOffering(paywallProduct) },
        )
    ) {
        // Clip comes before background, so the white fill takes the 16 dp rounded shape. The
        // border uses the same shape. Padding after the border keeps the 20 dp inset inside it.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color(GlamColors.white.toULong()))
                .border(
                    width = 2.dp,
                    color = Color((if (isOneOfDuration) GlamColors.pink else GlamColors.badgeStroke).toULong()),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 20.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                StyledText(
                    text = paywallProduct.title,
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                )

                // Weekly plans skip this line because their main price is already per week. A null
                // pricePerWeek is formatted as 0.0.
                if (!paywallProduct.isWeekly) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.price_week, paywallProduct.pricePerWeek ?: 0.0),
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = AppFonts.fontFamily,
                    )
                }
            }

            // The weighted spacer takes all free width and pushes the price to the row's end.
            Spacer(Modifier.weight(1f))

            Text(
                text = stringResource(
                    id = when {
                        // Weekly is checked before monthly. Any product that is neither gets the
                        // yearly label.
                        paywallProduct.isWeekly -> R.string.price_week
                        paywallProduct.isMonthly -> R.string.price_month
                        else -> R.string.price_year
                    },
                    paywallProduct.price.localizedString,
                ),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(vertical = 23.dp)
                    .align(Alignment.CenterVertically),
            )
        } // MainRow end

        // The badge appears only on a highlighted non-weekly card.
        if (!paywallProduct.isWeekly && isOneOfDuration) {
            // The negative offset lifts the badge 12 dp above the card's top edge and moves it 8
            // dp left from the right edge.
            StyledText(
                text = stringResource(R.string.discount, paywallProduct.weeklyDiscountPercents),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-8).dp, y = (-12).dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(Color(GlamColors.pink.toULong()))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                fontWeight = FontWeight.Black,
                fontFamily = AppFonts.fontFamily,
            )
        }
    }
}
