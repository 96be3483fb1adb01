/*
 * Lays out a screen made of a top bar, bottom bar, snackbar host, floating action button and main
 * content, using the Compose runtime's restart-group and change-flag scheme. Scaffold records
 * which arguments changed and resolves defaults for the slots, container color, content color and
 * window insets. It then remembers a MutableWindowInsets for the content insets and draws a
 * BadgeKt.surface whose content is a ScaffoldContentLambda built from the resolved values.
 * ScaffoldLayout wraps each slot in a remembered composable lambda and builds a remembered measure
 * policy from those wrappers and a shared MutableStateHolder, which it hands to
 * BottomSheetHost.layout. When the runtime returns a scope, each function registers a restart
 * action holding its arguments.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.compose3.SwitchLambda4;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import u2.FlowHelpers;
import z3.BottomSheetHost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ScaffoldKt {

    public static final float DefaultPadding = 16;

    /**
     * changed packs three bits per parameter above bit 0, in argument order: modifier in bits 1-3,
     * topBar in 4-6, and so on up to content in 28-30; bit 0 marks a forced restart. defaults has
     * one bit per parameter left at its default, for example 0x10 for floatingActionButton, 0x20
     * for fabPosition, 0x40 for containerColor and 0x100 for contentWindowInsets.
     */
    public static final void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar,
                                      Function2 snackbarHost, Function2 floatingActionButton, int fabPosition,
                                      long containerColor, long contentColor, WindowInsets contentWindowInsets,
                                      Function3 content, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1211482744);
        int dirty;
        // A slot left at zero by the caller is uncertain, so the composer compares the value with
        // the one it stored last time. The result is 4 for different or 2 for same, shifted into
        // that parameter's slot, which gives 32 or 16 for topBar.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(topBar) ? 32 : 16;
        }
        // 0xd80 sets both bits of the bottomBar (0x180) and snackbarHost (0xc00) slots without
        // comparing their values. 0x6d80 also fills the floatingActionButton slot (0x6000) when it
        // is defaulted.
        int flags = dirty | 0xd80;
        int fabDefault = defaults & 0x10;
        if (fabDefault != 0) {
            flags = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            flags |= restartComposer.changedInstance(floatingActionButton) ? 16384 : 8192;
        }
        int positionDefault = defaults & 0x20;
        if (positionDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= restartComposer.changed(fabPosition) ? 131072 : 65536;
        }
        // A defaulted containerColor is not compared, and its slot is marked same (524288).
        if ((0x180000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x40) == 0 && restartComposer.changed(containerColor)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            flags |= colorFlag;
        }
        // contentColor is marked same (0x400000) without comparison. Outside a forced restart it
        // is recomputed from containerColor further down.
        if ((changed & 0xc00000) == 0) {
            flags |= 0x400000;
        }
        WindowInsets insets;
        if ((changed & 0x6000000) == 0) {
            int insetsFlag;
            if ((defaults & 0x100) == 0) {
                insets = contentWindowInsets;
                if (restartComposer.changed(contentWindowInsets)) {
                    insetsFlag = 67108864;
                } else {
                    insetsFlag = 33554432;
                }
            } else {
                insets = contentWindowInsets;
                insetsFlag = 33554432;
            }
            flags |= insetsFlag;
        } else {
            insets = contentWindowInsets;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        Function2 snackbarSlot;
        Function2 bottomBarSlot;
        Function2 fabSlot;
        // The mask keeps bit 0 and the low state bit of each of the ten slots, and 306783378 is
        // the pattern with all ten low bits set and bit 0 clear. The body is therefore skipped
        // only when every slot reads same or static, no restart is forced and the composer allows
        // skipping.
        if (restartComposer.shouldExecute((flags & 0x12492493) != 306783378, flags & 1)) {
            // Defaults are resolved in a group of their own, so a forced restart can skip past it
            // and keep the values the restart action carries.
            restartComposer.startDefaults();
            Function2 snackbarValue;
            int dirtyFlags;
            // Forced restart with valid defaults: the arguments already hold the values resolved
            // on the earlier run, because the restart action below stores the resolved locals, so
            // they are reused as passed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clears containerColor's flag bits (0x380000, bits 19-21) when it was
                    // defaulted.
                    flags &= ~0x380000;
                }
                snackbarValue = snackbarHost;
                fabSlot = floatingActionButton;
                // 0xfe3fffff clears contentColor's bits 22-24. When the insets were defaulted,
                // 0xf03fffff also clears their bits 25-27.
                dirtyFlags = (defaults & 0x100) != 0 ? flags & 0xf03fffff : flags & 0xfe3fffff;
                bottomBarSlot = bottomBar;
            } else {
                // Outside a forced restart, this branch always uses the empty bottom bar and
                // snackbar host from ScaffoldSlotDefaults. The floating action button and
                // fabPosition fall back only when their default bits are set.
                bottomBarSlot = ScaffoldSlotDefaults.emptyBottomBar;
                snackbarValue = ScaffoldSlotDefaults.emptySnackbarHost;
                if (fabDefault != 0) {
                    fabSlot = ScaffoldSlotDefaults.emptyFloatingActionButton;
                } else {
                    fabSlot = floatingActionButton;
                }
                if (positionDefault != 0) {
                    fabPosition = 2;
                }
                if ((defaults & 0x40) != 0) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 6, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
                    }
                    // Reading a composition local ties this call to that local. The
                    // backgroundColor of the value read becomes the container color.
                    BottomBarState bottomBarState =
                            restartComposer.consume(ColorSchemeProvider.LocalColorScheme);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    containerColor = bottomBarState.backgroundColor;
                    flags &= ~0x380000;
                }
                // flags >> 18 & 0xe moves containerColor's bits 19-21 down to bits 1-3, the
                // first-parameter slot, so contentColorFor receives containerColor's change state.
                contentColor = ColorSchemeProvider.contentColorFor(containerColor, restartComposer, flags >> 18 & 0xe);
                dirtyFlags = flags & 0xfe3fffff;
                if ((defaults & 0x100) != 0) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(757124140, 6, -1,
                                "androidx.compose.material3.ScaffoldDefaults.<get-contentWindowInsets> (Scaffold.kt:301)");
                    }
                    WindowInsets windowInsets = FlowHelpers.contentWindowInsets(restartComposer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    dirtyFlags = flags & 0xf03fffff;
                    insets = windowInsets;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1211482744, dirtyFlags, -1,
                        "androidx.compose.material3.Scaffold (Scaffold.kt:93)");
            }
            // The XOR decides whether the insets must be compared. An uncertain slot (0) gives
            // 0x6000000, which is above 67108864, so changed() is called. A same slot (0x2000000)
            // gives exactly 67108864 and is not compared. A different slot (67108864) counts as
            // changed through the second test.
            int insetsBits = 0xe000000 & dirtyFlags ^ 0x6000000;
            int insetsChanged = insetsBits > 67108864 && restartComposer.changed(insets)
                    || (dirtyFlags & 0x6000000) == 67108864 ? 1 : 0;
            // The runtime matches rememberedValue calls to slots by position, so their order here
            // must stay fixed. The MutableWindowInsets is rebuilt only when the insets changed or
            // nothing was stored yet.
            Object rememberedValue = restartComposer.rememberedValue();
            if (insetsChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MutableWindowInsets(insets);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableWindowInsets safeInsets = (MutableWindowInsets) rememberedValue;
            // The callback for consumed insets is rebuilt when either the remembered holder or the
            // insets change.
            boolean callbackChanged = restartComposer.changed(safeInsets)
                    | (insetsBits > 67108864 && restartComposer.changed(insets)
                    || (0x6000000 & dirtyFlags) == 67108864);
            Object rememberedCallback = restartComposer.rememberedValue();
            if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new SwitchLambda(0, safeInsets, insets);
                restartComposer.updateRememberedValue(rememberedCallback);
            }
            snackbarSlot = snackbarValue;
            // dirtyFlags >> 12 & 0x380 moves containerColor's bits 19-21 to bits 7-9, the slot of
            // surface's third argument, which receives containerColor.
            BadgeKt.surface(WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(modifier, (Function1) rememberedCallback), null,
                    containerColor, contentColor, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(848889571, true,
                            new ScaffoldContentLambda(fabPosition, topBar, content, snackbarSlot, fabSlot, safeInsets,
                                    bottomBarSlot), restartComposer, 54),
                    restartComposer, dirtyFlags >> 12 & 0x380 | 0xc00000, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: nothing is emitted, and the passed slots go unchanged to the restart
            // action.
            restartComposer.skipToGroupEnd();
            bottomBarSlot = bottomBar;
            snackbarSlot = snackbarHost;
            fabSlot = floatingActionButton;
        }
        // When the runtime returns a scope, it gets a restart action holding the resolved slots,
        // colors, insets and fabPosition, together with the flags as received.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldUpdateScope(modifier, topBar, bottomBarSlot, snackbarSlot, fabSlot,
                    fabPosition, containerColor, contentColor, insets, content, changed, defaults));
        }
    }

    /**
     * Uses the same flag layout as Scaffold, with seven slots: fabPosition in bits 1-3, topBar
     * 4-6, content 7-9, snackbar 10-12, fab 13-15, contentWindowInsets 16-18 and bottomBar 19-21.
     */
    public static final void ScaffoldLayout(int fabPosition, Function2 topBar, Function3 content,
                                            Function2 snackbar, Function2 fab, WindowInsets contentWindowInsets,
                                            Function2 bottomBar, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-280287501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(fabPosition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(topBar) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(snackbar) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(fab) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(contentWindowInsets) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(bottomBar) ? 1048576 : 524288;
        }
        // 599186 has the low state bit of all seven slots set and bit 0 clear. The body is skipped
        // only when every slot reads same or static and no restart is forced.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280287501, dirty, -1,
                        "androidx.compose.material3.ScaffoldLayout (Scaffold.kt:137)");
            }
            // Created only when no value is stored yet, then given to both the content wrapper and
            // the measure policy, so the two share it.
            Object rememberedHolder = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedHolder == companion.getEmpty()) {
                rememberedHolder = new MutableStateHolder();
                restartComposer.updateRememberedValue(rememberedHolder);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedHolder;
            // Each slot is wrapped again only when its slot reads different, here 32 in bits 4-6.
            // Otherwise the stored wrapper is reused, so the changed() checks on the policy below
            // see the same instance.
            int topBarChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedTopBar = restartComposer.rememberedValue();
            if (topBarChanged != 0 || rememberedTopBar == companion.getEmpty()) {
                rememberedTopBar = ComposableLambdaKt.composableLambdaInstance(605195056, true,
                        new AiChatFragment(topBar, 6));
                restartComposer.updateRememberedValue(rememberedTopBar);
            }
            Function2 topBarSlot = (Function2) rememberedTopBar;
            int snackbarChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedSnackbar = restartComposer.rememberedValue();
            if (snackbarChanged != 0 || rememberedSnackbar == companion.getEmpty()) {
                rememberedSnackbar = ComposableLambdaKt.composableLambdaInstance(418899191, true,
                        new AiChatFragment(snackbar, 5));
                restartComposer.updateRememberedValue(rememberedSnackbar);
            }
            Function2 snackbarSlot = (Function2) rememberedSnackbar;
            int fabChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedFab = restartComposer.rememberedValue();
            if (fabChanged != 0 || rememberedFab == companion.getEmpty()) {
                rememberedFab = ComposableLambdaKt.composableLambdaInstance(338600263, true,
                        new AiChatFragment(fab, 4));
                restartComposer.updateRememberedValue(rememberedFab);
            }
            Function2 fabSlot = (Function2) rememberedFab;
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedContent = restartComposer.rememberedValue();
            if (contentChanged != 0 || rememberedContent == companion.getEmpty()) {
                rememberedContent = ComposableLambdaKt.composableLambdaInstance(-1776388365, true,
                        new LogSendAiChatMessageInteractor(3, content, mutableStateHolder));
                restartComposer.updateRememberedValue(rememberedContent);
            }
            Function2 contentSlot = (Function2) rememberedContent;
            int bottomBarChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object rememberedBottomBar = restartComposer.rememberedValue();
            if (bottomBarChanged != 0 || rememberedBottomBar == companion.getEmpty()) {
                rememberedBottomBar = ComposableLambdaKt.composableLambdaInstance(-1731662488, true,
                        new AiChatFragment(bottomBar, 3));
                restartComposer.updateRememberedValue(rememberedBottomBar);
            }
            Function2 bottomBarSlot = (Function2) rememberedBottomBar;
            // The policy is rebuilt when the insets or fabPosition slot reads different, or when
            // any wrapper is a new instance. The non-short-circuit | operator calls every
            // changed(), which keeps the runtime's slot reads in a fixed order.
            boolean policyChanged = (0x70000 & dirty) == 131072 | restartComposer.changed(topBarSlot)
                    | restartComposer.changed(snackbarSlot) | restartComposer.changed(fabSlot)
                    | (dirty & 0xe) == 4 | restartComposer.changed(bottomBarSlot)
                    | restartComposer.changed(contentSlot);
            Object rememberedPolicy = restartComposer.rememberedValue();
            if (policyChanged || rememberedPolicy == companion.getEmpty()) {
                androidx.compose.runtime.internal.i_2 measurePolicy = new androidx.compose.runtime.internal.i_2(
                        contentWindowInsets, topBarSlot, snackbarSlot, fabSlot, fabPosition, bottomBarSlot,
                        mutableStateHolder, contentSlot);
                restartComposer.updateRememberedValue(measurePolicy);
                rememberedPolicy = measurePolicy;
            }
            BottomSheetHost.layout(null, (Function2) rememberedPolicy, restartComposer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart action stores the arguments and flags exactly as received, because this
        // function resolves no defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda4(fabPosition, topBar, content, snackbar, fab, contentWindowInsets,
                    bottomBar, changed));
        }
    }

    /** The space between the floating action button and the screen's edges and bars (16 dp), as the layout (i_2) reads it. */
    public static final float FabSpacing = 16.0f;
}
