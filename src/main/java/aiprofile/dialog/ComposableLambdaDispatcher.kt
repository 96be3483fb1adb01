/*
 * Runs one of many composable bodies, or builds a text-selection object, chosen by the integer x
 * fixed at construction, so one class can stand in for many distinct four-argument callbacks.
 * Selectors 0 through 27 and 28 read the arguments as an image scope, a slot or image state, a
 * Composer and an int change mask; 6 instead reads a scope, a Boolean, a Composer and a mask, and
 * any other value reads a coroutine context, Context, owner and params. Most composable branches
 * gate their work on Composer.shouldExecute, bracket it in paired trace events and otherwise call
 * skipToGroupEnd. Several emit a layout node by hand through startReusableNode, Updater writes,
 * one child and endNode, and those calls must stay in that order.
 */
package aiprofile.dialog

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.valbeza.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2
import i3.g0_2
import i3.y_2
import app.ui.imageloading.AsyncImageScope
import app.ui.imageloading.AsyncImageState
import app.ui.imageloading.ImageSlotState
import kotlin.coroutines.CoroutineContext
import placeholder.loadingPlaceholder
import selection.TextSelectionParams
import t1.n2_2
import t1.r1_2
import app.sheet.k5_2
import textselection.TextSelectionController
import textselection.TextSelectionOwner
import video.VideoPlayer

/**
 * Runs one of several composable lambda bodies, selected by [x].
 */
class ComposableLambdaDispatcher(@JvmField val x: Int) : f20.o_2 {
    /**
     * Returns Unit from every composable branch, the Unit of showLoadingBox for selector 28, and a
     * new TextSelectionController for any other selector. Each branch casts its four arguments to
     * the types that selector expects, so a caller that passes the wrong types, or null where an
     * Int or Boolean is cast, fails with a cast exception before any composition work happens.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // x is a val set once in the constructor, so a given instance always takes the same branch
        // on every call; only the arguments vary between invocations.
        when (x) {
            // Selector 0: the receiver and slot state are cast but not read in the body; only the
            // composer and the change mask drive the work.
            0 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                // Masks $dirty with 0x81 and compares with 0x80: a mask of 0x80 gives 0x80, so the
                // first argument is false and the composer may skip; 0x81 or 0x00 give a mismatch
                // and force the body to run. The low bit is passed separately as the second
                // argument.
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    // Tracing is checked twice, once before and once after the body, so start and
                    // end events are only emitted while a trace is active and the end is never
                    // written without a start in the same call.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            369837910,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$369837910.<anonymous> (AiProfileLabel.kt:139)"
                        )
                    }
                    // Loads the ic_finetune drawable through x7.c_2.v, which needs the composer,
                    // so this call must stay inside the executed branch.
                    val painter = x7.c_2.v(R.drawable.ic_finetune, `$composer`, 0x0)
                    // Draws the painter through n1.m.a with every optional argument null or zero;
                    // the trailing two ints are passed as given and must match the argument
                    // positions n1.m.a expects.
                    n1.m.a(painter, null, null, null, null, 0.0f, null, `$composer`, 0x38, 0x7c)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute says the body may be skipped, skipToGroupEnd keeps the
                    // group's existing content instead of leaving the group empty; removing this
                    // call would break the composer's group bookkeeping.
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 1 repeats selector 0 but casts the second argument to AsyncImageState
            // instead of ImageSlotState; the two differ only in that type and their trace key.
            1 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            583329961,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$583329961.<anonymous> (AiProfileLabel.kt:133)"
                        )
                    }
                    // Same ic_finetune drawable as selectors 0 and 2, so all four fine-tune
                    // branches show one icon.
                    val painter = x7.c_2.v(R.drawable.ic_finetune, `$composer`, 0x0)
                    // Identical call to the one in selector 0, so both states of this image render
                    // the same way.
                    n1.m.a(painter, null, null, null, null, 0.0f, null, `$composer`, 0x38, 0x7c)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 2 has the same body as selector 0 with its own trace key; keeping the keys
            // distinct lets a trace tell the two call sites apart.
            2 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1206510571,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$-1206510571.<anonymous> (AiProfileLabel.kt:190)"
                        )
                    }
                    // Drawable lookup runs on each execution of the body, not once per instance.
                    val painter = x7.c_2.v(R.drawable.ic_finetune, `$composer`, 0x0)
                    n1.m.a(painter, null, null, null, null, 0.0f, null, `$composer`, 0x38, 0x7c)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 3 pairs with selector 2 the way selector 1 pairs with selector 0: same
            // body, AsyncImageState instead of ImageSlotState.
            3 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2083599266,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$2083599266.<anonymous> (AiProfileLabel.kt:184)"
                        )
                    }
                    // Loads the same drawable as the other three fine-tune branches.
                    val painter = x7.c_2.v(R.drawable.ic_finetune, `$composer`, 0x0)
                    n1.m.a(painter, null, null, null, null, 0.0f, null, `$composer`, 0x38, 0x7c)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 4 runs only the trace bracket when it executes; nothing is emitted into the
            // composition, though the skip check still applies.
            4 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2048442706,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$InvitedScreenFragmentKt.lambda\$2048442706.<anonymous> (InvitedScreenFragment.kt:152)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 5 emits one call to t1.p_2.a with a modifier built by n1.m.d from three
            // fixed values; the receiver and state are not read.
            5 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            348093343,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$InvitedScreenFragmentKt.lambda\$348093343.<anonymous> (InvitedScreenFragment.kt:146)"
                        )
                    }
                    // The modifier arguments are constants, so this branch produces the same
                    // output on every run; 0x6 is passed through to t1.p_2.a unchanged.
                    t1.p_2.a(n1.m.d(n2_2.c, y_2.f, g0_2.b), `$composer`, 0x6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 6 has no shouldExecute check, so its body runs every time it is invoked;
            // the mask is read only as the trace argument. The Boolean picks between two content
            // branches below.
            6 -> { val `$this$AnimatedContent` = p1 as k1.n_2; val isVideo = p2 as Boolean; val `$composer` = p3 as Composer; val `$noName_2` = (p4 as Int)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -737996332,
                        `$noName_2`,
                        -1,
                        "app.valbeza.screen.reward.ComposableSingletons\$DailyBonusRewardDialogKt.lambda\$-737996332.<anonymous> (DailyBonusRewardDialog.kt:275)"
                    )
                }
                // b3.t_2.a is the base modifier that both branches extend, so each branch starts
                // from the same empty chain.
                val emptyModifier = b3.t_2.a
                // Exactly one of the two replace groups is opened per call, picked by isVideo, so
                // each call emits either the video or the image, never both.
                if (isVideo) {
                    // Each branch opens a replace group with its own key, so flipping isVideo
                    // replaces the previous branch's slots instead of trying to reuse them under
                    // the other content.
                    `$composer`.startReplaceGroup(288938401)
                    // Wraps the base modifier with n2_2.e at 300f and then r1_2.w with 16f, 0f and
                    // 2; the same chain is rebuilt in the other branch so both states share one
                    // size.
                    val paddedModifier = r1_2.w(n2_2.e(emptyModifier, 300f), 16f, 0.0f, 2)
                    // Uri.parse does not validate its input, so a wrong asset path only surfaces
                    // when the player tries to open it; a new Uri is built on every run of this
                    // branch.
                    val videoUri = Uri.parse("asset:///250523_coins_animation_v02_noalpha.mp4")
                    // Passes the Uri and the padded modifier to VideoPlayer; the ints 0x0, 0xc00
                    // and 0x6 and the float are handed over as given.
                    VideoPlayer(videoUri, 0x0, 0.0f, paddedModifier, `$composer`, 0xc00, 0x6)
                    // Closes the replace group opened above; skipping it would leave the
                    // composer's group stack unbalanced for everything composed after this branch.
                    `$composer`.endReplaceGroup()
                } else {
                    // Uses a different key from the video branch so the composer treats the two
                    // contents as separate groups.
                    `$composer`.startReplaceGroup(289222299)
                    // Rebuilt with the same 300f and 16f values as in the video branch, so
                    // switching content keeps the layout steady.
                    val paddedModifier = r1_2.w(n2_2.e(emptyModifier, 300f), 16f, 0.0f, 2)
                    // Draws the avatar_heart drawable through n1.m.a with the padded modifier in
                    // the third slot, unlike the fine-tune branches, which pass no modifier.
                    n1.m.a(
                        x7.c_2.v(R.drawable.avatar_heart, `$composer`, 0x0),
                        null,
                        paddedModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        `$composer`,
                        0x1b8,
                        120
                    )
                    // Must close the group before the trace end, matching the video branch's
                    // order.
                    `$composer`.endReplaceGroup()
                }
                // The trace end sits after both branches, so one end is emitted per call whichever
                // content was chosen.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Selectors 7 through 10 share this shape: a skip check and a trace bracket with no
            // content emitted, each with its own trace key.
            7 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1517989508,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$1517989508.<anonymous> (AIProfileProcessingScreen.kt:236)"
                        )
                    }
                    // Nothing runs between the trace start and end, so an executed call only
                    // records the trace pair.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 8 matches selector 7 except for the AsyncImageState cast and its trace key.
            8 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            282052625,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$282052625.<anonymous> (AIProfileProcessingScreen.kt:235)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 9 repeats the empty trace-only body with ImageSlotState.
            9 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2138038395,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$2138038395.<anonymous> (AIProfileProcessingScreen.kt:243)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 10 repeats the empty trace-only body with AsyncImageState.
            10 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -186332472,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$-186332472.<anonymous> (AIProfileProcessingScreen.kt:242)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 11 is another trace-only body; its skip check works as in selector 0.
            11 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1993419412,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.zalsano.ComposableSingletons\$CreateValbetorScreenFragmentKt.lambda\$1993419412.<anonymous> (CreateValbetorScreenFragment.kt:166)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 12 emits one call to t1.p_2.a whose modifier is wrapped by
            // loadingPlaceholder.
            12 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            514305639,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.zalsano.ComposableSingletons\$CreateValbetorScreenFragmentKt.lambda\$514305639.<anonymous> (CreateValbetorScreenFragment.kt:159)"
                        )
                    }
                    // 100f is the height argument passed to n2_2.e on the base modifier below.
                    val height = 100f
                    // Builds the modifier inside out: n2_2.e applies the 100f value to the base,
                    // f3.g_2.b adds the value made by c2.f_2.a from 12f, and loadingPlaceholder
                    // takes that chain and the composer before the result reaches t1.p_2.a.
                    t1.p_2.a(
                        loadingPlaceholder(f3.g_2.b(n2_2.e(b3.t_2.a, height), c2.f_2.a(12f)), `$composer`, 0x0),
                        `$composer`,
                        0x0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 13 is a trace-only body with ImageSlotState.
            13 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            463554136,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileCreationDialogKt.lambda\$463554136.<anonymous> (AiProfileCreationDialog.kt:59)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 14 is a trace-only body with AsyncImageState.
            14 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1873517547,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileCreationDialogKt.lambda\$1873517547.<anonymous> (AiProfileCreationDialog.kt:58)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 15 names its receiver for SubcomposeAsyncImage but casts it to
            // AsyncImageScope like the others; the receiver is not read in the body.
            15 -> { val `$this$SubcomposeAsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -693002645,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileFacePickerScreenKt.lambda\$-693002645.<anonymous> (AiProfileFacePickerScreen.kt:344)"
                        )
                    }
                    // c2.f_2.a is given 20f and its result feeds f3.g_2.b on the next line.
                    val shape = c2.f_2.a(20f)
                    // Modifier.then appends n2_2.c after the f3.g_2.b result, so that element sits
                    // later in the chain; the whole chain and the composer go to b0_2.a with
                    // 1572918 passed as given.
                    b0_2.a("", f3.g_2.b(b3.t_2.a, shape).then(n2_2.c), `$composer`, 1572918)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selectors 16 and 17 are trace-only bodies differing only in their state type and
            // trace key.
            16 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1040523938,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileFacePickerScreenKt.lambda\$-1040523938.<anonymous> (AiProfileFacePickerScreen.kt:420)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Same empty body as selector 16, with AsyncImageState.
            17 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1771753493,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileFacePickerScreenKt.lambda\$-1771753493.<anonymous> (AiProfileFacePickerScreen.kt:419)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 18 emits t1.p_2.a with a modifier that loadingPlaceholder builds from
            // n2_2.c.
            18 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1921115117,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$-1921115117.<anonymous> (AiChatScreenFragment.kt:1687)"
                        )
                    }
                    // loadingPlaceholder receives 0x6 and t1.p_2.a receives 0x0; those values are
                    // passed through and not interpreted here.
                    t1.p_2.a(loadingPlaceholder(n2_2.c, `$composer`, 0x6), `$composer`, 0x0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 19 has the same body as selector 18, with AsyncImageState.
            19 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -691308512,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$-691308512.<anonymous> (AiChatScreenFragment.kt:1680)"
                        )
                    }
                    // Same call as selector 18, so both image states show the same placeholder.
                    t1.p_2.a(loadingPlaceholder(n2_2.c, `$composer`, 0x6), `$composer`, 0x0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 20 emits a layout node by hand and places a single k5_2.a child inside it.
            20 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -584300493,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-584300493.<anonymous> (AssistantMassages.kt:1161)"
                        )
                    }
                    // Box layout node hosting the progress indicator
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // getCurrentCompositeKeyHashCode returns a Long in current Compose, and
                    // hashCode folds it into an Int by XOR of its halves: for 0x1_0000_0002 the
                    // result is 1 xor 2, which is 3.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    // Reads the composition locals now so they can be stored on the node below.
                    val localMap = `$composer`.currentCompositionLocalMap
                    val emptyModifier = b3.t_2.a
                    // Passes the base modifier with the composer through sm.b_2.t; the result, not
                    // the raw modifier, is what the node stores.
                    val materializedModifier = sm.b_2.t(`$composer`, emptyModifier)
                    // b4.l.b is the factory the composer calls only when it has to create a new
                    // node.
                    val nodeFactory = b4.l.b
                    // A composer without an applier cannot emit nodes; invalidApplier stops with
                    // an error here rather than failing later inside createNode.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Opens the node group; every path from here must reach endNode before the
                    // trace end.
                    `$composer`.startReusableNode()
                    // When the composer is inserting, the node is new and is built from the
                    // factory; otherwise the node already in the slot table is reused.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Wraps the composer so the following writes go to the node just started.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    // Stores the measure policy built by t1.p_2.d(false, b3.d_2.x) under the
                    // b4.l.g setter.
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    // Stores the composition local map read above under the b4.l.f setter.
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    // Initializes the node with the Int key hash computed from the composite key.
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    // Runs reconcile with b4.l.k after the key hash is set and before the modifier
                    // is applied.
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    // Writes the modifier last, after the other node properties.
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // The child sits between the Updater writes and endNode, so it becomes a child
                    // of this node; its modifier applies alignment b3.d_2.Z through t1.u_2.a.b and
                    // size 24f through n2_2.m.
                    k5_2.a(n2_2.m(t1.u_2.a.b(emptyModifier, b3.d_2.Z), 24f), y_2.f, 0.0f, 0L, 0, 0.0f, `$composer`, 0x30, 0x3c)
                    // Closes the node group opened by startReusableNode; omitting it would attach
                    // all later content to this node.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 21 emits t1.p_2.a with a modifier sized by n2_2.m from 300f.
            21 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1383814370,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1383814370.<anonymous> (AssistantMassages.kt:1248)"
                        )
                    }
                    // 300f is passed as the size argument to n2_2.m.
                    val size = 300f
                    // 0x6 is passed to t1.p_2.a unchanged.
                    t1.p_2.a(n2_2.m(b3.t_2.a, size), `$composer`, 0x6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 22 has the same body as selector 21, with AsyncImageState.
            22 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            939471915,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$939471915.<anonymous> (AssistantMassages.kt:1247)"
                        )
                    }
                    // Same 300f size as selector 21, so both states take the same space.
                    val size = 300f
                    t1.p_2.a(n2_2.m(b3.t_2.a, size), `$composer`, 0x6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 23 builds the same hand-made node as selector 20 but sizes the node itself
            // at 300f and leaves the child unaligned.
            23 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            336001654,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$336001654.<anonymous> (AssistantMassages.kt:1183)"
                        )
                    }
                    // 300f becomes the node's own size through n2_2.m.
                    val size = 300f
                    val emptyModifier = b3.t_2.a
                    // This sized modifier replaces the bare base modifier used in selector 20.
                    val boxModifier = n2_2.m(emptyModifier, size)
                    // Box layout node hosting the progress indicator
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // Folds the Long key hash into an Int as in selector 20.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    // The sized modifier, not the base, is what gets passed to sm.b_2.t.
                    val materializedModifier = sm.b_2.t(`$composer`, boxModifier)
                    val nodeFactory = b4.l.b
                    // Without an applier the node cannot be created, so this stops first.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Every call through this branch must pair this with the endNode below.
                    `$composer`.startReusableNode()
                    // New nodes come from the factory; existing ones are reused.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Node writes start here and must precede the child.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    // Same measure policy as the other hand-made nodes.
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    // Applies the 300f modifier to the node.
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // The child is sized 24f with no alignment, and 0x36 is passed where selector
                    // 20 passes 0x30.
                    k5_2.a(n2_2.m(emptyModifier, 24f), y_2.f, 0.0f, 0L, 0, 0.0f, `$composer`, 0x36, 0x3c)
                    // Closes the node before the trace end.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 24 has the same body as selector 20: a base-modifier node holding an
            // aligned 24f child.
            24 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; val `$dirty` = (p4 as Int)
                if (`$composer`.shouldExecute(`$dirty` and 0x81 != 0x80, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1818059616,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1818059616.<anonymous> (AssistantMassages.kt:1171)"
                        )
                    }
                    // Box layout node hosting the progress indicator
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // Same Long-to-Int fold as in selector 20.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    val emptyModifier = b3.t_2.a
                    val materializedModifier = sm.b_2.t(`$composer`, emptyModifier)
                    val nodeFactory = b4.l.b
                    // Fails before any node work if the composer has no applier.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Opens the node group that endNode closes below.
                    `$composer`.startReusableNode()
                    // Creates a node only while inserting; otherwise reuses the current one.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Node property writes run in the same order as in selector 20.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // Same aligned 24f child as selector 20.
                    k5_2.a(n2_2.m(t1.u_2.a.b(emptyModifier, b3.d_2.Z), 24f), y_2.f, 0.0f, 0L, 0, 0.0f, `$composer`, 0x30, 0x3c)
                    // Ends the node so later content is not nested inside it.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 25 makes $dirty mutable because it may add the receiver's change state
            // before the skip check.
            25 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; var `$dirty` = (p4 as Int)
                // If bits 0x6 are both clear the caller recorded nothing for the receiver, so the
                // composer is asked directly: changed sets 0x4, unchanged sets 0x2. Starting from
                // 0x80 with an unchanged receiver, $dirty becomes 0x82.
                if (`$dirty` and 0x6 == 0x0) {
                    `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$AsyncImage`)) 0x4 else 0x2)
                }
                // With the receiver bits folded in, the mask widens to 0x83: 0x82 matches and the
                // body may be skipped, while 0x84 (changed receiver) or a missing 0x80 forces it
                // to run.
                if (`$composer`.shouldExecute(`$dirty` and 0x83 != 0x82, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -74621106,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$-74621106.<anonymous> (UserMessages.kt:225)"
                        )
                    }
                    // The same alignment is used both to place the node in the image's box and to
                    // place the icon inside it.
                    val alignment = b3.d_2.Z
                    // The box scope comes from the receiver, which is why this branch records
                    // whether the receiver changed.
                    val boxScope = `$this$AsyncImage`.boxScope
                    val emptyModifier = b3.t_2.a
                    // The chain is built inside out: align in the receiver's box, n2_2.m at 300f,
                    // then r1_2.u with 8f; reordering these calls changes the result.
                    val boxModifier = r1_2.u(n2_2.m(boxScope.b(emptyModifier, alignment), 300f), 8f)
                    // Box layout node hosting the error icon
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // Folds the Long key hash into an Int for the node.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    // The aligned, sized chain is the modifier handed to sm.b_2.t.
                    val materializedModifier = sm.b_2.t(`$composer`, boxModifier)
                    val nodeFactory = b4.l.b
                    // Stops with an error if the composer has no applier.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Opens the node; the icon below becomes its only child.
                    `$composer`.startReusableNode()
                    // Creates the node from the factory only while inserting.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Writes node properties before any child is emitted.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // Draws ic_something_went_wrong through n1.m.a, aligned with the same
                    // alignment as the outer box.
                    n1.m.a(
                        x7.c_2.v(R.drawable.ic_something_went_wrong, `$composer`, 0x0),
                        null,
                        t1.u_2.a.b(emptyModifier, alignment),
                        null,
                        null,
                        0.0f,
                        null,
                        `$composer`,
                        0x38,
                        0x78
                    )
                    // Closes the node that holds the icon.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 26 follows selector 25 but sizes the box at 200f and places a k5_2.a child
            // instead of the icon.
            26 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as AsyncImageState; val `$composer` = p3 as Composer; var `$dirty` = (p4 as Int)
                // Adds the receiver's change state when the caller left bits 0x6 clear, as in
                // selector 25.
                if (`$dirty` and 0x6 == 0x0) {
                    `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$AsyncImage`)) 0x4 else 0x2)
                }
                // Same 0x83 versus 0x82 skip test as selector 25.
                if (`$composer`.shouldExecute(`$dirty` and 0x83 != 0x82, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -645897061,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$-645897061.<anonymous> (UserMessages.kt:212)"
                        )
                    }
                    val alignment = b3.d_2.Z
                    // Reads the box scope from the receiver; only the selectors that fold in the
                    // receiver bits read it.
                    val boxScope = `$this$AsyncImage`.boxScope
                    val emptyModifier = b3.t_2.a
                    // Same chain as selector 25 with 200f in place of 300f.
                    val boxModifier = r1_2.u(n2_2.m(boxScope.b(emptyModifier, alignment), 200f), 8f)
                    // Box layout node hosting the progress indicator
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // Long key hash folded into an Int.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    // Passes the 200f chain to sm.b_2.t.
                    val materializedModifier = sm.b_2.t(`$composer`, boxModifier)
                    val nodeFactory = b4.l.b
                    // Fails early without an applier.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Starts the node that holds the child.
                    `$composer`.startReusableNode()
                    // New node from the factory only when inserting.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Node writes run in the same order as in the other hand-made nodes.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // The child is aligned with the same alignment but given no size of its own.
                    k5_2.a(t1.u_2.a.b(emptyModifier, alignment), y_2.f, 0.0f, 0L, 0, 0.0f, `$composer`, 0x30, 0x3c)
                    // Ends the node before the trace end.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 27 repeats selector 25 with its own trace key: a 300f, 8f box holding the
            // error icon.
            27 -> { val `$this$AsyncImage` = p1 as AsyncImageScope; val it = p2 as ImageSlotState; val `$composer` = p3 as Composer; var `$dirty` = (p4 as Int)
                // Same receiver change check as selector 25.
                if (`$dirty` and 0x6 == 0x0) {
                    `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$AsyncImage`)) 0x4 else 0x2)
                }
                // Skip test with the widened 0x83 mask.
                if (`$composer`.shouldExecute(`$dirty` and 0x83 != 0x82, `$dirty` and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1287123076,
                            `$dirty`,
                            -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$1287123076.<anonymous> (UserMessages.kt:320)"
                        )
                    }
                    val alignment = b3.d_2.Z
                    // The receiver's box scope places this node.
                    val boxScope = `$this$AsyncImage`.boxScope
                    val emptyModifier = b3.t_2.a
                    // Same 300f then 8f chain as selector 25.
                    val boxModifier = r1_2.u(n2_2.m(boxScope.b(emptyModifier, alignment), 300f), 8f)
                    // Box layout node hosting the error icon
                    val measurePolicy = t1.p_2.d(false, b3.d_2.x)
                    // Long key hash folded into an Int.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val localMap = `$composer`.currentCompositionLocalMap
                    val materializedModifier = sm.b_2.t(`$composer`, boxModifier)
                    val nodeFactory = b4.l.b
                    // Fails early without an applier.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Starts the node group.
                    `$composer`.startReusableNode()
                    // Creates or reuses the node as the composer's insert state requires.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    // Writes node properties before the child.
                    val nodeComposer = Updater.constructor_impl(`$composer`)
                    Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
                    Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
                    Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
                    Updater.reconcile_impl(nodeComposer, b4.l.k)
                    Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
                    // Same error icon and alignment as selector 25.
                    n1.m.a(
                        x7.c_2.v(R.drawable.ic_something_went_wrong, `$composer`, 0x0),
                        null,
                        t1.u_2.a.b(emptyModifier, alignment),
                        null,
                        null,
                        0.0f,
                        null,
                        `$composer`,
                        0x38,
                        0x78
                    )
                    // Closes the node after the icon.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            // Selector 28 is handled in its own method and returns that method's Unit directly
            // instead of falling through to the return below.
            28 -> return showLoadingBox(p1, p2, p3, p4)
            else -> { val coroutineContext = p1 as CoroutineContext; val context = p2 as Context; val selectionOwner = p3 as TextSelectionOwner; val selectionParams = p4 as TextSelectionParams
                // Reached for any selector outside 0 to 28, negatives included; the constructed
                // controller is returned instead of Unit.
                return TextSelectionController(coroutineContext, context, selectionOwner, selectionParams)
            }
        }
        // Every composable branch except 28 falls through to here, so callers always get Unit from
        // them.
        return Unit
    }

    /**
     * Renders the selector 28 body, which has the same layout as selector 26 and differs only in
     * its trace key: the receiver's change state is folded into the mask, the body is skipped when
     * the composer allows it, and otherwise a 200f box with 8f from r1_2.u holds an aligned k5_2.a
     * child. It always returns Unit.
     */
    private fun showLoadingBox(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val `$this$AsyncImage` = p1 as AsyncImageScope
        val it = p2 as AsyncImageState
        val `$composer` = p3 as Composer
        var `$dirty` = (p4 as Int)
        // Clear bits 0x6 mean the caller did not report on the receiver, so changed is asked: 0x4
        // when it differs, 0x2 when it does not.
        if (`$dirty` and 0x6 == 0x0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$AsyncImage`)) 0x4 else 0x2)
        }
        // With $dirty 0x82 the masked value equals 0x82 and skipping is allowed; 0x84 or 0x02 make
        // the body run.
        if (`$composer`.shouldExecute(`$dirty` and 0x83 != 0x82, `$dirty` and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1500615127,
                    `$dirty`,
                    -1,
                    "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$1500615127.<anonymous> (UserMessages.kt:307)"
                )
            }
            val alignment = b3.d_2.Z
            // The node is placed with the receiver's box scope, which is why the receiver's change
            // state matters for skipping.
            val boxScope = `$this$AsyncImage`.boxScope
            val emptyModifier = b3.t_2.a
            // Aligned in the box first, then n2_2.m at 200f, then r1_2.u with 8f.
            val boxModifier = r1_2.u(n2_2.m(boxScope.b(emptyModifier, alignment), 200f), 8f)
            // Box layout node hosting the progress indicator
            val measurePolicy = t1.p_2.d(false, b3.d_2.x)
            // The composite key hash is a Long folded into an Int, as in the other hand-made
            // nodes.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            // The 200f chain is what gets passed to sm.b_2.t.
            val materializedModifier = sm.b_2.t(`$composer`, boxModifier)
            val nodeFactory = b4.l.b
            // Without an applier no node can be emitted, so this fails first.
            if (`$composer`.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the node group; endNode below must be reached on this path.
            `$composer`.startReusableNode()
            // Builds a new node only while inserting; otherwise reuses the one already present.
            if (`$composer`.inserting) {
                `$composer`.createNode(nodeFactory)
            } else {
                `$composer`.useNode()
            }
            // Node writes use the same order as every other hand-made node.
            val nodeComposer = Updater.constructor_impl(`$composer`)
            Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
            Updater.set_impl_2(nodeComposer, localMap, b4.l.f)
            Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j)
            Updater.reconcile_impl(nodeComposer, b4.l.k)
            Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
            // The child takes only the alignment, like selector 26.
            k5_2.a(t1.u_2.a.b(emptyModifier, alignment), y_2.f, 0.0f, 0L, 0, 0.0f, `$composer`, 0x30, 0x3c)
            // Closes the node so later content is not nested in it.
            `$composer`.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previous content when the composer allows a skip.
            `$composer`.skipToGroupEnd()
        }
        // Unit matches what every composable branch of invoke returns.
        return Unit
    }
}
