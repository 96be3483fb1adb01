/*
 * Renders a horizontally scrolling row of subscription cards, one for each PaywallProduct, each
 * showing a title, subtitle, feature bullets, prices and a Subscribe button. SettingsPaywall looks
 * up the host Activity once and passes it, along with the tapped plan, to the purchase callback,
 * so each card's button only forwards the click. It also reports the paywall as shown once when it
 * first enters composition. The JvmName annotation sets the JVM class name that holds these
 * top-level functions.
 */
@file:JvmName("SettingsPaywallKt")
package app.chat.components

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.analytics.events.PaywallProduct
import app.ui.components.GlamColors
import ui.glamText
import app.ui.utils.findActivity

/**
 * Draws one feature bullet as the upgrade icon followed by its text, both aligned to the top so
 * that a multi-line feature keeps the icon next to its first line.
 */
@Composable
fun AdvantageCard(
    text: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(app.valbeza.R.drawable.ic_upgrade_plan),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(4.dp))

        glamText(
            text = text,
            color = i3.y_2.f,
            fontSize = 15.sp,
            fontWeight = q4.s_2.Y,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
fun SettingsPaywall(
    subscriptionPlans: List<PaywallProduct>,
    onPaywallShown: () -> Unit,
    onSubscriptionClicked: (Activity, PaywallProduct) -> Unit
) {
    // requireNotNull throws during composition if findActivity returns null, so this composable
    // must be hosted under an Activity, which the purchase callback needs.
    val activity = requireNotNull(LocalContext.current.findActivity())
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
    ) {
        // A 16.dp spacer follows every card, including the last one, so the scrolled row ends with
        // trailing space.
        subscriptionPlans.forEach { subscriptionPlan ->
            SettingsPaywallItem(subscriptionPlan, onClick = {
                onSubscriptionClicked(activity, subscriptionPlan)
            })
            Spacer(modifier = Modifier.width(16.dp))
        }

    }

    // Because the key is Unit, this runs once when SettingsPaywall enters composition, not on
    // recomposition, so onPaywallShown does not fire again if the plan list changes.
    LaunchedEffect(Unit) {
        onPaywallShown()
    }
}

@Composable
fun SettingsPaywallItem(
    subscriptionPlan: PaywallProduct,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes last in the chain, so it insets the content inside the clipped, bordered
    // background rather than outside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .width(300.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color(GlamColors.CardBackground.toULong()), RoundedCornerShape(16.dp))
            .background(Color(GlamColors.CardBackground.toULong()))
            .padding(horizontal = 20.dp),
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // Heading
        glamText(
            text = subscriptionPlan.title,
            color = i3.y_2.f,
            fontSize = 15.sp,
            fontWeight = q4.s_2.Y,
        )

        Spacer(modifier = Modifier.height(3.dp))

        glamText(
            text = subscriptionPlan.subtitle,
            color = i3.y_2.f,
            fontSize = 32.sp,
            fontWeight = q4.s_2.Y,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A null feature list skips the bullets entirely. Each bullet is followed by 10.dp, and
        // the fixed spacer after the loop adds another 10.dp, so the gap below the last bullet
        // totals 20.dp.
        subscriptionPlan.features?.let { features ->
            features.forEach { feature ->
                AdvantageCard(feature)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Pushes the prices and the button to the bottom of the card
        Spacer(modifier = Modifier.weight(1f))

        // Only non-weekly plans show the extra per-week price line, built from pricePerWeek and
        // the currency symbol. Weekly plans get a 14.dp spacer in that slot instead.
        if (!subscriptionPlan.isWeekly) {
            glamText(
                text = stringResource(
                    R.string.weekly_price,
                    subscriptionPlan.pricePerWeek.toString(),
                    subscriptionPlan.price.getCurrencySymbol()
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = i3.y_2.f,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            Spacer(modifier = Modifier.height(14.dp))
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The main price format is chosen by checks in order: weekly first, then monthly, and any
        // other plan falls through to the yearly string. The amount is passed as stored, while
        // pricePerWeek above is turned into text with toString.
        glamText(
            text = stringResource(
                if (subscriptionPlan.isWeekly) R.string.weekly_price
                else if (subscriptionPlan.isMonthly) R.string.monthly_price
                else R.string.yearly_price,
                subscriptionPlan.price.amount,
                subscriptionPlan.price.getCurrencySymbol()
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = i3.y_2.f,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // onClick is whatever SettingsPaywall passed in, a lambda that calls the purchase callback
        // with the Activity and this card's plan.
        Button(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF14EB6A),
                disabledContainerColor = Color(GlamColors.CardBackground.toULong()),
            ),
            contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
        ) {
            Text(text = "Subscribe")
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}
