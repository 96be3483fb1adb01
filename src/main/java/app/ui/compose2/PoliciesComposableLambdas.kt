package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.valbeza.R

/** The paywall policies' text-button labels (ComposableSwitchLambda's variant 0): terms, privacy, restore. */
object PoliciesComposableLambdas {
    private fun label(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }

    @JvmField val firstLinkLabel: ComposableLambda = composableLambdaInstance(-1509424113, false, label(R.string.terms_of_use))
    @JvmField val secondLinkLabel: ComposableLambda = composableLambdaInstance(-1509424114, false, label(R.string.privacy_policy))
    @JvmField val actionLabel: ComposableLambda = composableLambdaInstance(-1509424115, false, label(R.string.restore_purchases))
}
