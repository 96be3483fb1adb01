/*
 * Routes one two-argument call to one of thirty bodies, chosen by the selector fixed at
 * construction, so a single class can serve as many small composable lambdas and a few object
 * factories. Most selectors treat the arguments as a Composer and an Int of change flags. They ask
 * the composer whether to run, wrap the body in trace events, emit an icon, a text or both, and
 * return Unit. Selectors 8, 9 and 27 instead cast the first argument to z40.a_2 and return a newly
 * built NotificationService, VideoPreprocessor or InAppReviewHelper. Selector 14 logs a release
 * failure from a String and a Throwable. The selector is a final field, so an instance runs the
 * same branch on every call and keeps no other state between calls.
 */
package app.ui.compose3

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.valbeza.R

import app.core.za_2

import components.AppTextKt

import app.magic.NotificationService
import app.magic.VideoPreprocessor

import app.media2.MediaFileStore

import app.realtime.RealtimeTranscriber

import app.review.InAppReviewHelper

import t1.n2_2

import app.sheet.g3_2
import app.sheet.ha
import app.sheet.ia_2
import app.sheet.u8_2

import theme.AppColors
import app.ui.components.InterFonts

/**
 * Shared body for several composable lambdas and Koin definitions; [selector] picks which one runs.
 */
class ComposableLambdaDispatcher(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {

    // Used for the release-failure logger (selector 14).
    constructor(transcriber: RealtimeTranscriber) : this(14)

    /**
     * The caller must pass argument types that match the selector. Each branch casts p1 and p2
     * with as, so a wrong type, or a null where a non-null type is expected, throws before
     * anything is drawn or built. Factory branches never read p2. Composable branches return Unit,
     * and only the factory branches return a value of their own.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Selectors 0 to 28 each have their own branch. Any other value, negative ones included,
        // falls to the else branch at the end rather than raising an error.
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument to shouldExecute is true unless the low two bits of changed
                // equal 2. For changed = 2 it is false and the composer may skip; for changed = 0
                // or 3 it is true and the body runs. The low bit of changed goes in as the second
                // argument. Every composable branch below opens with this same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each traceEventStart and traceEventEnd is guarded on its own by
                    // isTraceInProgress, so with no trace running the body pays only for the
                    // checks. Each composable branch passes its own key and label, which lets a
                    // trace show which of the shared bodies ran.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1221268775, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$EditProfileProfileScreenFragmentKt.lambda\$-1221268775.<anonymous> (EditProfileProfileScreenFragment.kt:154)"
                        )
                    }
                    val text = za_2.b(R.string.save, composer, 0)
                    val fontWeight = q4.s_2.Y
                    val fontSize = a.a_2.p(15)
                    // The argument shape used here (i3.y_2.f third, q4.s_2.Y sixth, ending
                    // 1576320, 0, 8114) recurs in selectors 6, 7, 15, 16, 18, 21 and 25. Those
                    // calls differ only in the string and in the value given to a.a_2.p, 15 or 17,
                    // so keep them in step when changing one.
                    AppTextKt.AppText(
                        text, null, i3.y_2.f, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L,
                        composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer reports nothing to run, skipToGroupEnd keeps what this
                    // group emitted last time instead of redrawing it. Dropping this call would
                    // leave the composer's group position out of step with the content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2046582796, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$-2046582796.<anonymous> (Generation.kt:236)"
                        )
                    }
                    // The second argument is the literal "More" rather than a looked-up string,
                    // unlike selector 3, which passes the delete string from resources.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_more, composer, 0), "More", null, i3.y_2.f,
                        composer, 3128, 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -744258331, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ManageAiProfilesFragmentKt.lambda\$-744258331.<anonymous> (ManageAiProfilesFragment.kt:244)"
                        )
                    }
                    // This edit icon passes null second and 0L fourth, with trailing 56, 12.
                    // Selector 11 draws the same drawable with i3.y_2.f fourth and 3128, 4.
                    g3_2.a(x7.c_2.v(R.drawable.ic_edit, composer, 0), null, null, 0L, composer, 56, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            17209267, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ManageAiProfilesFragmentKt.lambda\$17209267.<anonymous> (ManageAiProfilesFragment.kt:360)"
                        )
                    }
                    // The icon and delete string here match selector 20. That branch also adds a
                    // modifier built from 24f and changes the trailing values to 3464, 0.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_delete, composer, 0),
                        za_2.b(R.string.delete, composer, 0), null, i3.y_2.f, composer, 3080, 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1994606847, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$1994606847.<anonymous> (ProfileScreenFragment.kt:269)"
                        )
                    }
                    // The settings icon passes null as its second argument, unlike the delete icon
                    // in selector 3, which passes a string there.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_settings, composer, 0), null, null, i3.y_2.f,
                        composer, 3128, 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1210998141, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$-1210998141.<anonymous> (ProfileScreenFragment.kt:396)"
                        )
                    }
                    // This is the only branch that calls t2.w_2.i. Its third argument comes from
                    // i3.y_2.b applied to 0.6f and i3.y_2.f, rather than from i3.y_2.f directly.
                    t2.w_2.i(null, 1, i3.y_2.b(0.6f, i3.y_2.f), composer, 432, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            441830599, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$441830599.<anonymous> (ProfileScreenFragment.kt:505)"
                        )
                    }
                    // Apart from the explore_styles string, this call has the same arguments as
                    // selector 0's save text, including the 15 given to a.a_2.p.
                    AppTextKt.AppText(
                        za_2.b(R.string.explore_styles, composer, 0), null, i3.y_2.f, a.a_2.p(15),
                        0L, q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -915884376, changed, -1,
                            "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$-915884376.<anonymous> (ProfileScreenFragment.kt:730)"
                        )
                    }
                    // Apart from the retry string, this call has the same arguments as selectors 0
                    // and 6.
                    AppTextKt.AppText(
                        za_2.b(R.string.retry, composer, 0), null, i3.y_2.f, a.a_2.p(15), 0L,
                        q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                // This is a factory branch: p1 must be a z40.a_2, and p2 is not read. The context
                // comes from yb.y_2.b(it). The second constructor argument is whatever it.a
                // returns for the VideoPreprocessor class, cast to that type, so a null or a
                // result of another type throws.
                return (p1 as z40.a_2).let {
                    val ctx = yb.y_2.b(it)
                    NotificationService(
                        ctx,
                        it.a(VideoPreprocessor::class, null, null) as VideoPreprocessor
                    )
                }
            }

            9 -> {
                // This branch builds the type that selector 8 requests by class. That makes the
                // chain NotificationService on VideoPreprocessor, and VideoPreprocessor on
                // MediaFileStore, each requested through it.a and cast the same way.
                return (p1 as z40.a_2).let {
                    val ctx = yb.y_2.b(it)
                    VideoPreprocessor(
                        ctx,
                        it.a(MediaFileStore::class, null, null) as MediaFileStore
                    )
                }
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2146980685, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.create_style.ComposableSingletons\$CreateStyleKt.lambda\$-2146980685.<anonymous> (CreateStyle.kt:193)"
                        )
                    }
                    // Three children are emitted in this order: the magic icon, a t1.r1_2.e call
                    // given n2_2.q(b3.t_2.a, 8f), and the try_style text. Swapping them changes
                    // what appears between icon and text.
                    val icon = x7.c_2.v(R.drawable.ic_magic, composer, 0)
                    // The color value is read once and reused for both the icon and the text, so
                    // both receive the same i3.y_2.f.
                    val color = i3.y_2.f
                    g3_2.a(icon, null, null, color, composer, 3128, 4)
                    t1.r1_2.e(n2_2.q(b3.t_2.a, 8f), composer, 6)
                    val text = za_2.b(R.string.try_style, composer, 0)
                    val fontWeight = q4.s_2.Y
                    // Selectors 10, 11 and 12 share 17 for a.a_2.p and 3 as the ninth argument.
                    // This call passes null for the style slot and ends with 7602, while 11 and 12
                    // pass a style and end with 5554.
                    AppTextKt.AppText(
                        text, null, color, a.a_2.p(17), 0L, fontWeight, null, 0, 3, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -665865104, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.create_style.ComposableSingletons\$CreateStyleKt.lambda\$-665865104.<anonymous> (CreateStyle.kt:235)"
                        )
                    }
                    val icon = x7.c_2.v(R.drawable.ic_edit, composer, 0)
                    val color = i3.y_2.f
                    g3_2.a(icon, null, null, color, composer, 3128, 4)
                    t1.r1_2.e(n2_2.q(b3.t_2.a, 8f), composer, 6)
                    val text = za_2.b(R.string.edit_style, composer, 0)
                    if (isTraceInProgress()) {
                        // A second, nested trace event wraps the composer.consume read. The
                        // traceEventEnd right after it closes only this inner event, and the outer
                        // event opened at the branch start is closed after AppText. Removing
                        // either end call would leave the events unbalanced.
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)"
                        )
                    }
                    // consume reads the value currently provided for ia_2.a in this composition.
                    // The cast requires that value to be an ha, and its field k is the first input
                    // to the style built next.
                    val typography = composer.consume(ia_2.a) as ha
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The style built here goes into the eleventh argument of AppText. The color,
                    // size and weight are still passed separately in their own slots.
                    val style = m4.q0_2.a(
                        typography.k, 0L, 0L, null, null, 0L, 0L, null, null, 66562, 10485759
                    )
                    val fontWeight = q4.s_2.Y
                    AppTextKt.AppText(
                        text, null, color, a.a_2.p(17), 0L, fontWeight, null, 0, 3, 0, style, 0L,
                        composer, 1576320, 0, 5554
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1174493104, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.create_style.ComposableSingletons\$CreateStyleKt.lambda\$-1174493104.<anonymous> (CreateStyle.kt:298)"
                        )
                    }
                    // Like selector 11, this branch reads a style through the nested trace, but it
                    // draws the magic icon and the try_style string. That makes its content match
                    // selector 10, with the added style.
                    val icon = x7.c_2.v(R.drawable.ic_magic, composer, 0)
                    val color = i3.y_2.f
                    g3_2.a(icon, null, null, color, composer, 3128, 4)
                    t1.r1_2.e(n2_2.q(b3.t_2.a, 8f), composer, 6)
                    val text = za_2.b(R.string.try_style, composer, 0)
                    val fontWeight = q4.s_2.Y
                    // This nested trace pair has the same key and label as the one in selector 11.
                    // The start and end here must stay paired inside the outer event in the same
                    // way.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)"
                        )
                    }
                    val typography = composer.consume(ia_2.a) as ha
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style = m4.q0_2.a(
                        typography.k, 0L, 0L, null, null, 0L, 0L, null, null, 66562, 10485759
                    )
                    AppTextKt.AppText(
                        text, null, color, a.a_2.p(17), 0L, fontWeight, null, 0, 3, 0, style, 0L,
                        composer, 1576320, 0, 5554
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1121605006, changed, -1,
                            "app.valbeza.screen.promocode.ComposableSingletons\$PromocodeFragmentKt.lambda\$-1121605006.<anonymous> (PromocodeFragment.kt:171)"
                        )
                    }
                    // The promocode placeholder is the only text here that uses q4.s_2.X,
                    // InterFonts.family and AppColors.placeholder. It also passes 5 as the ninth
                    // argument and ends with 1575936, 0, 7474.
                    val text = za_2.b(R.string.settings_promocode_placeholder, composer, 0)
                    val fontWeight = q4.s_2.X
                    val fontFamily = InterFonts.family
                    val fontSize = a.a_2.p(15)
                    AppTextKt.AppText(
                        text, null, AppColors.placeholder, fontSize, 0L, fontWeight, fontFamily, 0, 5, 0,
                        null, 0L, composer, 1575936, 0, 7474
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                // The secondary constructor builds instances with this selector. p1 is put into
                // the message, so holderType "recorder" logs "Failed to release recorder" with the
                // Throwable passed alongside. Both casts throw if their argument is null.
                val holderType = p1 as String
                val t = p2 as Throwable
                RealtimeTranscriber.logEvent("Failed to release $holderType", t)
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1904336687, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AIProfileFailedDialogFragmentKt.lambda\$-1904336687.<anonymous> (AIProfileFailedDialogFragment.kt:160)"
                        )
                    }
                    // Selectors 15, 16 and 18 build the same 17-size text call and differ only in
                    // the string: delete_profile, ok or continue_text.
                    val text = za_2.b(R.string.delete_profile, composer, 0)
                    val fontSize = a.a_2.p(17)
                    val fontWeight = q4.s_2.Y
                    AppTextKt.AppText(
                        text, null, i3.y_2.f, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L,
                        composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2042941207, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AIProfileTrainedDialogFragmentKt.lambda\$-2042941207.<anonymous> (AIProfileTrainedDialogFragment.kt:106)"
                        )
                    }
                    val text = za_2.b(R.string.ok, composer, 0)
                    val fontSize = a.a_2.p(17)
                    val fontWeight = q4.s_2.Y
                    AppTextKt.AppText(
                        text, null, i3.y_2.f, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L,
                        composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -707628596, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfilesDialogKt.lambda\$-707628596.<anonymous> (AiProfilesDialog.kt:85)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1692217894, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfilesDialogKt.lambda\$1692217894.<anonymous> (AiProfilesDialog.kt:134)"
                        )
                    }
                    val text = za_2.b(R.string.continue_text, composer, 0)
                    val fontWeight = q4.s_2.Y
                    AppTextKt.AppText(
                        text, null, i3.y_2.f, a.a_2.p(17), 0L, fontWeight, null, 0, 0, 0, null, 0L,
                        composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1625914464, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfilesDialogKt.lambda\$1625914464.<anonymous> (AiProfilesDialog.kt:181)"
                        )
                    }
                    // The 20f size is passed to n2_2.m, and the resulting modifier becomes the
                    // third argument of the icon call. Selector 20 does the same with 24f, and the
                    // else branch with 20f.
                    val size = 20f
                    val modifier: Modifier = n2_2.m(b3.t_2.a, size)
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_down_arrow, composer, 0), null, modifier, 0L,
                        composer, 440, 8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -449732757, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfilesDialogKt.lambda\$-449732757.<anonymous> (AiProfilesDialog.kt:242)"
                        )
                    }
                    val size = 24f
                    val modifier: Modifier = n2_2.m(b3.t_2.a, size)
                    // This is the only branch that passes a described icon together with a
                    // modifier and the i3.y_2.f value, ending with 3464, 0.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_delete, composer, 0),
                        za_2.b(R.string.delete, composer, 0), modifier, i3.y_2.f, composer, 3464, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -347820684, changed, -1,
                            "app.valbeza.screen.rates_modifier.ComposableSingletons\$RateModifiersBottomSheetKt.lambda\$-347820684.<anonymous> (RateModifiersBottomSheet.kt:141)"
                        )
                    }
                    // Same as selector 0 except that 17 instead of 15 goes to a.a_2.p.
                    val text = za_2.b(R.string.save, composer, 0)
                    val fontWeight = q4.s_2.Y
                    val fontSize = a.a_2.p(17)
                    AppTextKt.AppText(
                        text, null, i3.y_2.f, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L,
                        composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            699426588, changed, -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$CyleDexDialogKt.lambda\$699426588.<anonymous> (CyleDexDialog.kt:118)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            807775613, changed, -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$CyleDexDialogKt.lambda\$807775613.<anonymous> (CyleDexDialog.kt:423)"
                        )
                    }
                    // Selectors 23 and 24 emit identical icon calls and differ only in their trace
                    // key and label. Both build n2_2.m(b3.t_2.a, 24f) inline on each run.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_delete, composer, 0), null, n2_2.m(b3.t_2.a, 24f), 0L,
                        composer, 440, 8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1385854566, changed, -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$CyleDexDialogKt.lambda\$-1385854566.<anonymous> (CyleDexDialog.kt:497)"
                        )
                    }
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_delete, composer, 0), null, n2_2.m(b3.t_2.a, 24f), 0L,
                        composer, 440, 8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -811379256, changed, -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$InvitedScreenFragmentKt.lambda\$-811379256.<anonymous> (InvitedScreenFragment.kt:240)"
                        )
                    }
                    // This start_now text uses the same argument set as selectors 15, 16, 18 and
                    // 21.
                    AppTextKt.AppText(
                        za_2.b(R.string.start_now, composer, 0), null, i3.y_2.f, a.a_2.p(17), 0L,
                        q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -543171024, changed, -1,
                            "app.valbeza.screen.review.ComposableSingletons\$GlamReviewDialogKt.lambda\$-543171024.<anonymous> (GlamReviewDialog.kt:183)"
                        )
                    }
                    val text = za_2.b(R.string.leave_review, composer, 0)
                    val fontSize = a.a_2.p(17)
                    // This is the only text branch that calls u8_2.c instead of AppTextKt.AppText.
                    // It passes q4.s_2.Z as the fifth argument and ends with 1597824, 0, 262058,
                    // so its argument order does not follow the AppText calls.
                    u8_2.c(
                        text, null, i3.y_2.f, fontSize, q4.s_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                return (p1 as z40.a_2).let {
                    // This factory reads the Context directly from it.a rather than through
                    // yb.y_2.b as selectors 8 and 9 do. A null or non-Context result throws at the
                    // cast.
                    val ctx = it.a(Context::class, null, null) as Context
                    InAppReviewHelper(ctx)
                }
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            938398337, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.report.ComposableSingletons\$ReportDialogKt.lambda\$938398337.<anonymous> (ReportDialog.kt:71)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This catch-all runs for every selector not matched above, so a selector above 28
                // or below 0 draws this cancel icon instead of failing.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1227968365, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.report.ComposableSingletons\$ReportDialogKt.lambda\$-1227968365.<anonymous> (ReportDialog.kt:115)"
                        )
                    }
                    val size = 20f
                    val modifier: Modifier = n2_2.m(b3.t_2.a, size)
                    // The cancel icon passes the localized cancel string second and a 20f modifier
                    // third, with 0L fourth and trailing 392, 8.
                    g3_2.a(
                        x7.c_2.v(R.drawable.ic_clear, composer, 0),
                        za_2.b(R.string.cancel, composer, 0), modifier, 0L, composer, 392, 8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
