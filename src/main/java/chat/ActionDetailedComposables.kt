package chat

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.valbeza.R

/** The action details sheet's composable singletons: the close button's icon. */
object ActionDetailedComposables {
    @JvmField
    val closeIcon: ComposableLambda = composableLambdaInstance(1084435687, false, @Composable {
        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
    })
}
