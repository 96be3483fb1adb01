package invite

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.valbeza.R

/** The invite-link sheet's share button label (ComposableSwitchLambda's variant 6). */
object InviteLinkComposableLambdas {
    @JvmField val buttonContent: ComposableLambda =
        composableLambdaInstance(-918181535, false, @androidx.compose.runtime.Composable { Text(stringResource(R.string.share)) })
}
