package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.valbeza.R
import theme.AppColors
import typography.TextWeights

/**
 * The AI-profile ready screen's composable singletons: the explore button's label, "Explore styles" at 17 sp in the
 * accent colour (the same lambda, key 1266321610, as app.flow.PreviewComposables.content, ComposeLambdaDispatcher's
 * kind 17).
 */
object ReadyScreenLambdas {
    private val exploreLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.explore_styles), color = Color(AppColors.accentColor.toULong()), fontSize = 17.sp,
            fontWeight = TextWeights.primaryWeight)
    }

    @JvmField val exploreButtonContent: ComposableLambda = composableLambdaInstance(1266321610, false, exploreLabel)
}
