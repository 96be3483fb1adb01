package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.PaywallProduct
import app.paywall4.PaywallLoadedState

/*
 * The paywall's layouts, one per group of paywall ids (PaywallScreenKt2.PaywallContent), under the short names the
 * screen calls them by: re_2 the special offers (one product and its button), pe_2, le_2 and ne_2 the plan lists
 * (a tap selects a plan), me_2 the plain header.
 */

object re_2 {
    @JvmStatic @Composable fun a(state: PaywallLoadedState, onPurchase: () -> Unit, modifier: Modifier) = OfferLayout(state, onPurchase, modifier)
    @JvmStatic @Composable fun c(state: PaywallLoadedState, onPurchase: () -> Unit, modifier: Modifier) = OfferLayout(state, onPurchase, modifier)

    /** An offer's product (app.data.flow.ComposableSwitchLambda's restart): its title over its subtitle. */
    @JvmStatic @Composable fun b(product: PaywallProduct, modifier: Modifier) {
        Column(modifier) {
            Text(product.title, color = Color.White, fontWeight = FontWeight.Bold)
            Text(product.subtitle, color = Color.White)
        }
    }
}

object pe_2 {
    @JvmStatic @Composable fun a(
        state: PaywallLoadedState, screenWidthDp: Int, onProductSelected: (Int) -> Unit, titleVisible: Boolean,
        onNoProducts: () -> Unit, onShown: () -> Unit, modifier: Modifier,
    ) {
        if (state.getProducts().isEmpty()) onNoProducts()
        PlansLayout(state, titleVisible, onProductSelected, modifier)
    }
}

object le_2 {
    @JvmStatic @Composable fun a(state: PaywallLoadedState, onShown: () -> Unit, screenWidthDp: Int, onProductSelected: (Int) -> Unit) =
        PlansLayout(state, true, onProductSelected, Modifier.padding(horizontal = 32.dp))
}

object me_2 {
    @JvmStatic @Composable fun a(state: PaywallLoadedState) = Header(state, true)
}

object ne_2 {
    @JvmStatic @Composable fun a(state: PaywallLoadedState, screenWidthDp: Int, onProductSelected: (Int) -> Unit, onShown: () -> Unit, modifier: Modifier) =
        PlansLayout(state, true, onProductSelected, modifier)
}

@Composable
private fun Header(state: PaywallLoadedState, titleVisible: Boolean) {
    if (titleVisible) Text(state.title, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    Text(state.subtitle, color = Color.White, fontSize = 17.sp, textAlign = TextAlign.Center)
    state.badge?.let { Text(it, color = Color(0xFFFF4C79), fontWeight = FontWeight.Bold) }
}

/** A special offer: its header, the offered product's price and the button that buys it. */
@Composable
private fun OfferLayout(state: PaywallLoadedState, onPurchase: () -> Unit, modifier: Modifier) {
    Column(modifier, Arrangement.spacedBy(12.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Header(state, true)
        state.getProducts().firstOrNull()?.let { Text(it.price.localizedString, color = Color.White, fontSize = 21.sp) }
        Button(onClick = onPurchase) { Text(state.ctaLabel ?: state.getProducts().firstOrNull()?.title.orEmpty()) }
    }
}

/** The plans, one row each (title and price); the selected one is outlined, a tap selects another. */
@Composable
private fun PlansLayout(state: PaywallLoadedState, titleVisible: Boolean, onProductSelected: (Int) -> Unit, modifier: Modifier) {
    var selected by remember(state) { mutableIntStateOf(0) }
    Column(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Header(state, titleVisible)
        state.getProducts().forEachIndexed { index, product ->
            val shape = RoundedCornerShape(16.dp)
            Column(
                Modifier.fillMaxWidth()
                    .border(2.dp, if (index == selected) Color.White else Color.Gray, shape)
                    .clickable { selected = index; onProductSelected(index) }
                    .padding(16.dp)
            ) {
                Text(product.title, color = Color.White, fontWeight = FontWeight.Bold)
                Text(product.price.localizedString, color = Color.White)
            }
        }
    }
}
