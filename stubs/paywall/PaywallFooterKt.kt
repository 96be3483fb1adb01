// Stands in for a Compose-compiler helper of the paywall footer's file (PaywallFooter.kt, not in the first commit) under
// its JVM name paywall.PaywallFooterKt: PaywallFooter$lambda$10$0 is the footer's state setter, writing a Boolean state.
@file:JvmName("PaywallFooterKt")

package paywall

import androidx.compose.runtime.MutableState

fun `PaywallFooter$lambda$10$0`(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
