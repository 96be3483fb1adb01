/*
 * A two-argument lambda used as Compose content and measure code; kind picks the branch, and
 * captured and extra are cast to the types that branch expects. Kind 0 draws a menu item from its
 * selected and badge state flows. Kind 1 subcomposes content and measures it with a captured
 * MeasurePolicy. Kind 2 checks a cached index stored in itemProvider and registers a disposable
 * effect keyed on itemProvider.a. Kind 3 forwards extra to a captured composable. Other kinds draw
 * an onboarding page's text. Pairing a kind with captured objects of other types fails with
 * ClassCastException.
 */
package app.onboard.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import app.analytics.events.OnboardingPage
import app.analytics.events.TextResource
import app.valbeza.component.ComposableMenuItem
import app.ui.components.InterFonts.interFamily
import app.ui.compose.ScreenContentLambda2
import app.deeplink.MultiActionLambda
import kotlin.jvm.functions.Function1
import hc.UiUtils
import q4.s_2
import t1.x_2
import text.AppText
import theme.ColorPalette
import di.g0_2
import di.h0_2
import di.j0_2
import di.j1_2
import di.o_2

class ComposeLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
        0 -> {
            val menuItem = captured as ComposableMenuItem
            val onClick = extra as View.OnClickListener
            // collectAsState subscribes during composition, so a change in selection or badge
            // count recomposes only this item.
            val isSelectedState = menuItem.selectedState.collectAsState()
            val badgeCountState = menuItem.badgeCountState.collectAsState()
            val title = menuItem.title ?: ""
            val selectedIcon = menuItem.selectedIcon
            val unselectedIcon = menuItem.unselectedIcon
            val bool = isSelectedState.value
            val badge = badgeCountState.value.toInt()
            // Keying remember on the listener and the item keeps one click lambda across
            // recompositions, giving the menu item a stable callback.
            val onItemClick = remember(onClick, menuItem) { { onClick.onClick(menuItem) } }
            UiUtils.menuItem(bool, badge, selectedIcon, unselectedIcon, title, onItemClick)
            return Unit
        }
        1 -> {
            val measurePolicy = captured as MeasurePolicy
            val content = extra
            val multiaction = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            val boxScope = x_2(multiaction, constraints)
            // Subcomposing under the Unit slot id reuses the same slot on each measure pass
            // instead of adding new ones.
            val measurables = multiaction.subcompose(
                Unit,
                composableLambdaInstance(-431986394, true, ScreenContentLambda2(15, content, boxScope)) as @Composable () -> Unit
            )
            // The captured policy lays out the subcomposed children, and its MeasureResult is
            // returned as this lambda's value.
            val measureResult = with(measurePolicy) { multiaction.measure(measurables, constraints) }

            return measureResult
        }
        2 -> {
            val f = captured as h0_2
            val itemProvider = extra as g0_2
            val _extra = f.b.invoke() as j0_2

            var extra = itemProvider.c
            val activity = itemProvider.a

            // The cached index may be stale; look the key up again
            if (extra >= _extra.a() || _extra.b(extra) != activity) {
                // The lookup runs when the cached index is not below _extra.a() or points at a key
                // other than activity; for example, cached 5 with a() returning 3 triggers it, and
                // a -1 result leaves the stored index unchanged.
                extra = _extra.d(activity)
                if (extra != -1) {
                    itemProvider.c = extra
                }
            }

            // o_2.f runs only when the index is not -1, so a key that is not found skips it.
            if (extra != -1) {
                o_2.f(
                    _extra,
                    f.a,
                    extra,
                    itemProvider.a
                )
            }

            // remember keeps one MultiActionLambda per itemProvider, and DisposableEffect disposes
            // the previous effect and reruns this one whenever activity changes.
            val effect = remember(itemProvider) { MultiActionLambda(itemProvider, 15) }
            DisposableEffect(activity, effect as DisposableEffectScope.() -> DisposableEffectResult)

            return Unit
        }
        3 -> {
            // This branch ignores its own arguments and shadows p1 with the captured value.
            val m = captured as @Composable (j1_2) -> Unit
            val p1 = extra as j1_2
            m.invoke(p1)
            return Unit
        }
        else -> {
            val item = captured as OnboardingPage
            val function = extra as Function1<TextResource, String?>

            val text7 = item.findLargestImage().text
            // The resource text is resolved through function, with defaultText as the fallback
            // when the text is null or resolves to null; findLargestImage is called again for that
            // fallback.
            val resolvedText = text7?.let { function.invoke(it) } ?: item.findLargestImage().defaultText

            val fontWeight = s_2.Z
            val family = interFamily
            val color = ColorPalette.textColor
            // The size is fixed at 17 sp, in the Inter family and the palette's text color,
            // whatever the page holds.
            AppText(
                resolvedText,
                color = color,
                fontSize = 17.sp,
                fontWeight = fontWeight,
                fontFamily = family
            )
            return Unit
        }
        }
    }
}
