/*
 * Acts as one two-argument function whose body is chosen by index. Index 0 composes an icon picked
 * by the Boolean in state. Index 1 takes two bounds and writes into state where their overlap
 * sits. Every other index composes w_2.j with a click action remembered over state. The composable
 * bodies take the Composer and the changed bitmask as p0 and p1, skip their group when Compose
 * allows it, and emit trace events only while tracing is on.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.l0
import handlers.StateAction
import i3.d1_2
import i3.e1_2
import i3.g0_2
import i3.y_2
import singletons.ExperimentsComposables
import t1.n2_2
import app.sheet.g3_2
import app.sheet.w_2

// Each index selects a separate lambda body sharing this class.
class SettingsComposeLambda(
    val index: Int,
    val state: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p0 and p1 to the types it expects, so wrong argument types for the chosen
     * index throw ClassCastException. The result is always Unit.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // The body runs when the two low bits of changed are not 2, or when the composer
                // will not skip. Otherwise skipToGroupEnd keeps what was composed last time.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2142674466,
                            changed,
                            -1,
                            "app.valbeza.screen.settings.CurrentPlan.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:600)",
                        )
                    }
                    val size = 24f
                    val modifier: Modifier = n2_2.m(b3.t_2.a, size)
                    val icon: o3.f_2
                    if (state.value as Boolean) {
                        // An icon already stored in l0.a is reused. The path is built only while
                        // l0.a is null, and the result is then stored there, so later compositions
                        // skip rebuilding it. state.value must be a Boolean for the check above
                        // it, or the cast throws.
                        val cachedIcon = l0.a
                        if (cachedIcon != null) {
                            icon = cachedIcon
                        } else {
                            val builder = o3.e_2(
                                "Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96,
                            )
                            val fill = d1_2(y_2.b)
                            val pathNodes = ArrayList<Any>(32)
                            pathNodes.add(o3.n_2(7.41f, 15.41f))
                            pathNodes.add(o3.m(12.0f, 10.83f))
                            pathNodes.add(o3.u_2(4.59f, 4.58f))
                            pathNodes.add(o3.m(18.0f, 14.0f))
                            pathNodes.add(o3.u_2(-6.0f, -6.0f))
                            pathNodes.add(o3.u_2(-6.0f, 6.0f))
                            pathNodes.add(o3.j_2.c)
                            o3.e_2.a(builder, pathNodes, fill)
                            val builtIcon = builder.b()
                            l0.a = builtIcon
                            icon = builtIcon
                        }
                    } else {
                        icon = k0_2.a()
                    }
                    g3_2.b(icon, null, modifier, y_2.f, composer, 3504, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Takes a, b, c and d as left, top, right and bottom, as the local names do. Each
                // axis gets the midpoint of the overlap between the two bounds, measured from
                // menuBounds' own edge and divided by menuBounds.h() or menuBounds.c().
                val parentBounds = p0 as z4.k_2
                val menuBounds = p1 as z4.k_2
                val menuLeft = menuBounds.a
                val menuBottom = menuBounds.d
                val menuRight = menuBounds.c
                val menuTop = menuBounds.b
                val parentRight = parentBounds.c
                val parentTop = parentBounds.b
                val parentBottom = parentBounds.d
                val parentLeft = parentBounds.a
                var fractionY = 1.0f
                val fractionX: Float
                // With parentLeft 0, parentRight 100, menuLeft 50, menuRight 150 and h() of 100:
                // max is 50, min is 100, and (100 + 50) / 2 − 50 = 25, giving 0.25. The halving is
                // integer division, so a sum of 151 gives 75. A menu at or past parentRight gives
                // 0, one ending at or before parentLeft gives 1, and h() of 0 gives 0 instead of
                // dividing.
                if (menuLeft < parentRight) {
                    if (menuRight <= parentLeft) {
                        fractionX = 1.0f
                    } else if (menuBounds.h() != 0) {
                        val max = Math.max(parentLeft, menuLeft)
                        fractionX = ((Math.min(parentBounds.c, menuRight) + max) / 2 - menuLeft).toFloat() / menuBounds.h()
                    } else {
                        fractionX = 0.0f
                    }
                } else {
                    fractionX = 0.0f
                }
                // Vertically the same rule holds. menuTop not less than parentBottom gives 0,
                // menuBottom not greater than parentTop keeps the initial 1, and c() of 0 gives 0.
                if (menuTop < parentBottom) {
                    if (menuBottom > parentTop) {
                        if (menuBounds.c() != 0) {
                            val max = Math.max(parentTop, menuTop)
                            fractionY = ((Math.min(parentBottom, menuBottom) + max) / 2 - menuTop).toFloat() / menuBounds.c()
                        } else {
                            fractionY = 0.0f
                        }
                    }
                } else {
                    fractionY = 0.0f
                }
                val packed = g0_2.h(fractionX, fractionY)
                // Each call overwrites state.value with the two fractions packed by g0_2.h and
                // wrapped by e1_2.
                state.value = e1_2(packed)
            }
            else -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1281681674,
                            changed,
                            -1,
                            "app.valbeza.screen.debug.ExperimentsScreen.<anonymous>.<anonymous>.<anonymous> (ExperimentsFragment.kt:122)",
                        )
                    }
                    // The action is recreated when composer.changed sees a different state object
                    // or when nothing is remembered yet (Composer.Empty). Otherwise the remembered
                    // one is reused across recompositions.
                    val stateChanged = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick === Composer.Empty) {
                        onClick = StateAction(state, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    w_2.j(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        ExperimentsComposables.buttonContent,
                        composer,
                        1572864,
                        62,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
