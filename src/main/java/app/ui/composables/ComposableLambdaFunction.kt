/*
 * Dispatches one of many small composable bodies through a single four-argument function object,
 * choosing the body by the integer fixed at construction. The caller passes a scope, a state
 * value, a Composer and an Int of change flags, and each branch casts these to the types it
 * expects before using them. Most branches take an AsyncImageScope with an ErrorState or a
 * LoadingState. Each of these either runs its body or asks the composer to skip it, and the body
 * either emits nothing between a trace start and end or lays out a box built from BoxComponents,
 * PaywallModifiers and BackgroundModifiers. Branch 14 instead takes an AnimatedScope and an Int
 * and renders that Int as text on every call. Apart from lambdaIndex, nothing is stored between
 * calls, and every call that finishes returns Unit.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import animation.AnimatedScope
import background.BackgroundModifiers
import colors.AppColors
import font.FontWeights
import functions.ComposeFunction4
import graphics.BasicShapes
import graphics.ColorPalette
import app.ui.imageloading.AsyncImageScope
import image.ErrorState
import image.LoadingState
import layout.BoxComponents
import layout.SizeModifiers
import modifier.ModifierCompanion
import paywall.PaywallModifiers
import text.TextComponents
import units.TextUnits

/**
 * lambdaIndex is read once per invoke by the when below. Values 0 to 28 select their own bodies,
 * and every other value, including negatives, falls to the else branch, so an index outside that
 * range still runs a LoadingState body instead of failing.
 */
class ComposableLambdaFunction(val lambdaIndex: Int) : ComposeFunction4 {
    // The bare casts check the argument types the way the original lambda parameters did.
    override fun invoke(
        scope: Any?,
        state: Any?,
        rawComposer: Any?,
        rawChanged: Any?
    ): Any? {
        // Each branch is self-contained: it does its own casts, its own skip check and its own
        // trace pair. A new branch needs all of these together, and nothing runs after the when
        // except the Unit return.
        when (lambdaIndex) {
            0 -> {
                // The casts run before the composer is touched, so a wrong scope or state throws
                // before any group is started or skipped.
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                // rawChanged must be a boxed Int. A null or any other type throws here, and the
                // value is used both for the skip decision and as the trace's change argument.
                val changed = rawChanged as Int
                // The first argument is false only when bit 0x80 is set and bit 0x01 is clear. For
                // changed = 128, 128 and 0x81 is 128, so it is false. For 129 the masked value is
                // 129, and for 0 it is 0, so both give true. The second argument passes only the
                // lowest bit, 0 or 1.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    // The guard keeps the trace call and its label string from being passed when
                    // tracing is off. The key passed here differs from the key in every other
                    // branch, so each body shows up separately in trace output.
                    if (isTraceInProgress()) {
                        traceEventStart(858422703, changed, -1,
                            "app.core.media.ComposableSingletons\$VideoKt.lambda\$858422703.<anonymous> (Video.kt:190)")
                    }
                    // traceEventEnd sits under the same guard so that it closes the event opened
                    // just above. Between the two calls this branch emits no UI of its own.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On the skip path the composer moves past the rest of this group, so whatever
                    // it already holds for this lambda stays as it was and no trace event is
                    // opened.
                    composer.skipToGroupEnd()
                }
            }
            // Same shape as branch 0 but expects a LoadingState, so passing an ErrorState to this
            // index throws on the cast.
            1 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                // With changed = 1, 1 and 0x81 is 1, not 128, so the first argument is true and
                // the second is 1.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1014905022, changed, -1,
                            "app.core.media.ComposableSingletons\$VideoKt.lambda\$-1014905022.<anonymous> (Video.kt:189)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Calling skipToGroupEnd on the skip path keeps the composer's position in
                    // step with the groups that follow. Leaving the group unvisited without this
                    // call would put later groups out of step.
                    composer.skipToGroupEnd()
                }
            }
            // Branches 2 and 3 repeat the ErrorState and LoadingState pair of branches 0 and 1
            // with their own trace keys. Neither draws anything between its trace calls.
            2 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2056259816, changed, -1,
                            "app.core.media.ComposableSingletons\$VideoKt.lambda\$-2056259816.<anonymous> (Video.kt:197)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState counterpart of branch 2. Only the trace key and label differ from
            // branch 1.
            3 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1562060779, changed, -1,
                            "app.core.media.ComposableSingletons\$VideoKt.lambda\$1562060779.<anonymous> (Video.kt:196)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Branches 4 to 13 form further trace-only bodies. Each pairs a scope cast with either
            // ErrorState or LoadingState, so the caller must match index to state type exactly.
            4 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1091086677, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-1091086677.<anonymous> (ViewerFragment.kt:542)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body. The cast order is scope, then state, then composer, then changed,
            // so a failing scope cast is reported before a bad state.
            5 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1029230857, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$1029230857.<anonymous> (ViewerFragment.kt:748)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body. When changed has 0x80 set and 0x01 clear, for example 128 or 130,
            // the composer skips it.
            6 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-114801130, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-114801130.<anonymous> (ViewerFragment.kt:747)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body with no content. The trace pair brackets an empty region, so the
            // event has nothing nested inside it.
            7 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2106171453, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$2106171453.<anonymous> (ViewerFragment.kt:966)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body following the same skip-or-trace pattern as branch 1.
            8 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1744269962, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$1744269962.<anonymous> (ViewerFragment.kt:965)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body. Index 9 is one of the fifteen indices that require an ErrorState
            // argument.
            9 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1585252902, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$1585252902.<anonymous> (ViewerFragment.kt:998)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body. Passing an ErrorState here throws on the cast, as it does at
            // every LoadingState index.
            10 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1690271027, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$1690271027.<anonymous> (ViewerFragment.kt:997)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body. Like branch 10, it follows an earlier LoadingState index but
            // carries its own distinct trace key.
            11 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-53740034, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-53740034.<anonymous> (ViewerFragment.kt:541)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body. Its trace key differs from branch 4's even though both bodies are
            // empty.
            12 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1745476268, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-1745476268.<anonymous> (ViewerFragment.kt:549)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body, the last of the trace-only run before the differently shaped
            // branch 14.
            13 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1287765017, changed, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-1287765017.<anonymous> (ViewerFragment.kt:548)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Branch 14 has no shouldExecute check and no skip path, so the text is composed on
            // every invocation whatever changed holds.
            14 -> {
                scope as AnimatedScope
                // state must be a boxed Int. A step of 7 is shown as the string 7, and a null
                // state throws on this cast.
                val step = state as Int
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                // The trace pair here wraps the appText call directly, so the event covers that
                // text's composition.
                if (isTraceInProgress()) {
                    traceEventStart(-1632521441, changed, -1,
                        "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$-1632521441.<anonymous> (AiChatShareScreen.kt:467)")
                }
                // appText gets step at 13 sp, semi-bold, in ColorPalette.text. Every other
                // argument is a fixed literal, so only step changes between calls, and composer is
                // passed in so the text is recorded into the current composition.
                TextComponents.appText(step.toString(), null, ColorPalette.text, TextUnits.sp(13), 0L, FontWeights.semiBold,
                    null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // ErrorState body that, unlike branch 0, draws content when it runs.
            15 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1301667180, changed, -1,
                            "app.valbeza.screen.viewer.error.ComposableSingletons\$FailedProcessingScreenFragmentKt.lambda\$-1301667180.<anonymous> (FailedProcessingScreenFragment.kt:117)")
                    }
                    // box receives one modifier, built by passing SizeModifiers.fillMaxSize,
                    // ColorPalette.background and BasicShapes.rectangle to background, so the size
                    // modifier is the base of that chain. The composer goes to box so it composes
                    // inside this group.
                    BoxComponents.box(
                        BackgroundModifiers.background(SizeModifiers.fillMaxSize, ColorPalette.background, BasicShapes.rectangle),
                        composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Branches 16 and 17 are another empty ErrorState and LoadingState pair with distinct
            // trace keys.
            16 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(588731482, changed, -1,
                            "app.valbeza.screen.viewer.multiresults.ComposableSingletons\$MultiresultTileKt.lambda\$588731482.<anonymous> (MultiresultTile.kt:50)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState counterpart of branch 16, skipped or traced under the same rule.
            17 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(212472877, changed, -1,
                            "app.valbeza.screen.viewer.multiresults.ComposableSingletons\$MultiresultTileKt.lambda\$212472877.<anonymous> (MultiresultTile.kt:49)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body with no drawing. Its LoadingState neighbour, branch 19, does draw a
            // box.
            18 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(508219542, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$508219542.<anonymous> (CreateStyleScreenFragment.kt:490)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body that draws when it runs.
            19 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1050970025, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$1050970025.<anonymous> (CreateStyleScreenFragment.kt:484)")
                    }
                    // paywallModifier takes the composer, so it is a composable call. Kotlin
                    // evaluates it before box, and its result is the only modifier box receives.
                    BoxComponents.box(PaywallModifiers.paywallModifier(SizeModifiers.fillMaxSize, composer, 6), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body whose drawing goes through PaywallModifiers with a surface-coloured
            // background.
            20 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(394578895, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$394578895.<anonymous> (CreateStyleScreenFragment.kt:688)")
                    }
                    // color and shape are read once into locals before the chain is built from
                    // them.
                    val color = AppColors.surface
                    val shape = BasicShapes.rectangle
                    // The chain starts at ModifierCompanion, adds the background, then appends
                    // fillMaxSize with then, so the background comes before the size step.
                    // paywallModifier receives the composer, so its composition happens between
                    // this branch's trace start and end.
                    PaywallModifiers.paywallModifier(
                        BackgroundModifiers.background(ModifierCompanion, color, shape).then(SizeModifiers.fillMaxSize),
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body using the same modifier chain as branch 20.
            21 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-303671262, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$-303671262.<anonymous> (CreateStyleScreenFragment.kt:680)")
                    }
                    val color = AppColors.surface
                    val shape = BasicShapes.rectangle
                    // The inner paywallModifier call runs first because arguments are evaluated
                    // before box is called. Both calls take the same composer, so their groups are
                    // nested inside this branch's group.
                    BoxComponents.box(
                        PaywallModifiers.paywallModifier(
                            BackgroundModifiers.background(ModifierCompanion, color, shape).then(SizeModifiers.fillMaxSize),
                            composer, 0),
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body with the same modifier chain and call shape as branch 20, under its
            // own trace key.
            22 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1835896136, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$-1835896136.<anonymous> (CreateStyleScreenFragment.kt:749)")
                    }
                    // Same AppColors.surface and BasicShapes.rectangle pair as branches 20 and 21.
                    val color = AppColors.surface
                    val shape = BasicShapes.rectangle
                    PaywallModifiers.paywallModifier(
                        BackgroundModifiers.background(ModifierCompanion, color, shape).then(SizeModifiers.fillMaxSize),
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body mirroring branch 21: background, then fillMaxSize, passed through
            // paywallModifier and then box.
            23 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1455568459, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$1455568459.<anonymous> (CreateStyleScreenFragment.kt:741)")
                    }
                    val color = AppColors.surface
                    val shape = BasicShapes.rectangle
                    // Same nesting as branch 21, so inner composable calls run before the box that
                    // contains them.
                    BoxComponents.box(
                        PaywallModifiers.paywallModifier(
                            BackgroundModifiers.background(ModifierCompanion, color, shape).then(SizeModifiers.fillMaxSize),
                            composer, 0),
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Branches 24 to 27 are two more empty ErrorState and LoadingState pairs, each traced
            // under its own key.
            24 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1456438301, changed, -1,
                            "app.valbeza.screen.whats_new.ComposableSingletons\$WhatsNewBottomSheetKt.lambda\$1456438301.<anonymous> (WhatsNewBottomSheet.kt:93)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body with no content, skipped under the same bit rule as every guarded
            // branch.
            25 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(645279728, changed, -1,
                            "app.valbeza.screen.whats_new.ComposableSingletons\$WhatsNewBottomSheetKt.lambda\$645279728.<anonymous> (WhatsNewBottomSheet.kt:92)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body with no content, paired with the LoadingState body of branch 27.
            26 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1016956858, changed, -1,
                            "app.valbeza.screen.whats_new.ComposableSingletons\$WhatsNewBottomSheetKt.lambda\$-1016956858.<anonymous> (WhatsNewBottomSheet.kt:100)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // LoadingState body. Index 27 is the last empty body before the two box-drawing
            // branches at the end.
            27 -> {
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1143702361, changed, -1,
                            "app.valbeza.screen.whats_new.ComposableSingletons\$WhatsNewBottomSheetKt.lambda\$1143702361.<anonymous> (WhatsNewBottomSheet.kt:99)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ErrorState body that draws the same paywall box as branch 19 and the else branch.
            28 -> {
                scope as AsyncImageScope
                state as ErrorState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1413065371, changed, -1,
                            "app.valbeza.screen.feature_list.ComposableSingletons\$FeatureListFragmentKt.lambda\$1413065371.<anonymous> (FeatureListFragment.kt:236)")
                    }
                    // fillMaxSize goes straight into paywallModifier with no background, unlike
                    // branches 21 and 23.
                    BoxComponents.box(PaywallModifiers.paywallModifier(SizeModifiers.fillMaxSize, composer, 6), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for index 29 and every value outside 0 to 28, such as -1 or 100. All of
                // them need a LoadingState and run this same paywall box body.
                scope as AsyncImageScope
                state as LoadingState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(179091240, changed, -1,
                            "app.valbeza.screen.feature_list.ComposableSingletons\$FeatureListFragmentKt.lambda\$179091240.<anonymous> (FeatureListFragment.kt:229)")
                    }
                    // Same call as branch 28. The composer is passed to both the modifier call and
                    // box, so both compose inside this group.
                    BoxComponents.box(PaywallModifiers.paywallModifier(SizeModifiers.fillMaxSize, composer, 6), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // No branch returns early, so every call that finishes ends here and the caller receives
        // Unit. Failures surface as exceptions from a cast or a composable call, never as a
        // different return value.
        return Unit
    }
}
