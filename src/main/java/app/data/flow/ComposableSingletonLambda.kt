package app.data.flow

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.valbeza.R

import analytics.AppText

// Composable lambda bodies selected by [x]; [scope] is the receiver of the selected lambda.
class ComposableSingletonLambda(private val x: Int) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // The singletons hand it to composableLambdaInstance, whose block is called as a Function3 (scope, composer, changed).
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composehelp.call(composer) { Content(scope ?: Unit) }


    /**
     * Resources and themes are read during composition, so this must be called from a composable
     * context.
     */
    @Composable
    fun Content(scope: Any) {
        // Only branches 7 and 8 read scope. Any x outside 0 to 14 falls through to the "Nothing
        // found" text.
        when (x) {
            0 -> Spacer(Modifier.width(6.dp))
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            1 -> { Image(painter = painterResource(R.drawable.ic_pro), contentDescription = null)
                Spacer(Modifier.width(4.dp)) }
            2 -> Spacer(Modifier.width(6.dp))
            3 -> AppText(
                text = stringResource(R.string.save_1_item),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = i3.y_2.f,
                fontSize = 18.sp,
                fontWeight = q4.s_2.Y
            )

            4 -> AppText(
                text = stringResource(R.string.save_all),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = i3.y_2.f,
                fontSize = 18.sp,
                fontWeight = q4.s_2.Y
            )

            5 -> AppText(
                text = stringResource(R.string.cancel),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = i3.y_2.g,
                fontSize = 18.sp,
                fontWeight = q4.s_2.Y
            )

            6 -> Spacer(Modifier.height(16.dp))
            7 -> Box(
                modifier = with(scope as LazyGridItemScope) {
                    // Fade in, placement and fade out all use stiffness 400. Placement settles
                    // once it is within 1 px on each axis.
                    Modifier.animateItem(
                        fadeInSpec = spring(stiffness = 400f),
                        placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                        fadeOutSpec = spring(stiffness = 400f),
                    )
                }.fillMaxWidth(),
                contentAlignment = b3.d_2.x,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp)
                        .align(b3.d_2.Z),
                    color = i3.y_2.f,
                )
            }

            8 -> Box(
                modifier = with(scope as LazyStaggeredGridItemScope) {
                    Modifier.animateItem(
                        fadeInSpec = spring(stiffness = 400f),
                        placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                        fadeOutSpec = spring(stiffness = 400f),
                    )
                }.fillMaxWidth(),
                contentAlignment = b3.d_2.x,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp)
                        .align(b3.d_2.Z),
                    color = i3.y_2.f,
                )
            }

            9 -> Spacer(Modifier.width(4.dp))
            10 -> Spacer(Modifier.width(6.dp))
            11 -> Spacer(Modifier.width(6.dp))
            12 -> Spacer(Modifier.width(6.dp))
            13 -> Text(text = "Clear payment overrides")

            14 -> Text(text = "Reset all")

            else -> Text(
                text = "Nothing found",
                modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
