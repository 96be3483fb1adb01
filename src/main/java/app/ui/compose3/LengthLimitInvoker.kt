package app.ui.compose3

import app.analytics.events.PaywallProduct

internal class LengthLimitInvoker(
    private val maxLength: Int,
    private val function: (String) -> Unit
) : (String) -> Unit {

    /**
     * Text longer than maxLength is dropped, not truncated. A length equal to the limit passes, so
     * maxLength 30 accepts exactly 30 characters.
     */
    override fun invoke(text: String) {
        if (text.length <= maxLength) {
            function.invoke(text)
        }
    }
}

/** Ignores the selected product and reports the fixed index it was created with. */
internal class FixedIndexInvoker(
    private val function: (Int) -> Unit,
    private val index: Int
) : (PaywallProduct) -> Unit {

    override fun invoke(product: PaywallProduct) {
        function.invoke(index)
    }
}
