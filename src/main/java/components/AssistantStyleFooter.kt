package components

import androidx.compose.runtime.Composable

/** The style a pending message is made in, with its price in coins (StyleTitleLabel) under the name the payment card calls it by. */
@Composable
fun AssistantStyleFooter(title: String, price: Int?) = StyleTitleLabel(text = title, pricing = price)
