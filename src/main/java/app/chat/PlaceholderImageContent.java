/*
 * Slot content for an async image that always draws the style-input placeholder through
 * AiChatComponents.styleInputImage, whichever image state is reported. kind 0 handles the
 * ImageSlotState slot and any other kind the AsyncImageState slot. The two bodies differ only in
 * the ParamChecks helper they call and their trace key, so changing what is drawn means editing
 * both.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.ParamChecks;
import app.domain.entities.StyleInputPlaceholder;
import app.ui.imageloading.AsyncImageScope;
import app.ui.imageloading.AsyncImageState;
import app.ui.imageloading.ImageSlotState;

import kotlin.Unit;

public final class PlaceholderImageContent implements f20.ComposeFunction4 {
    public final int kind;
    /**
     * Captured once and drawn unchanged for every state; the state argument itself is only handed
     * to the flag helper and never read.
     */
    public final StyleInputPlaceholder placeholder;

    private final Unit invoke$lambda$1(StyleInputPlaceholder placeholder, AsyncImageScope GlamAsyncImage, ImageSlotState it, Composer $composer, Integer $changed) {
        // The helper receives both arguments with their parameter names, and its result replaces
        // $changed as the flag word tested below.
        int $dirty = ParamChecks.checkedFlags($changed, GlamAsyncImage, "$this$GlamAsyncImage", it, "it");
        // Mask 0x81 keeps the force bit and bit 7; the body is skipped only when that pair reads
        // 128, bit 7 set and force clear.
        if ($composer.shouldExecute(($dirty & 0x81) != 128, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751734757, $dirty, -1, "app.valbeza.screen.chat.components.PlaceholderInputRow.<anonymous>.<anonymous> (AiChatScreenFragment.kt:1951)");
            }
            // Passing 0 as the changed flags leaves the callee to compare placeholder itself.
            AiChatComponents.styleInputImage(placeholder, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$2(StyleInputPlaceholder placeholder, AsyncImageScope GlamAsyncImage, AsyncImageState it, Composer $composer, Integer $changed) {
        int $dirty = ParamChecks.checkedStateFlags($changed, GlamAsyncImage, "$this$GlamAsyncImage", it, "it");
        if ($composer.shouldExecute(($dirty & 0x81) != 128, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-530849624, $dirty, -1, "app.valbeza.screen.chat.components.PlaceholderInputRow.<anonymous>.<anonymous> (AiChatScreenFragment.kt:1948)");
            }
            AiChatComponents.styleInputImage(placeholder, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        if (this.kind != 0) {
            return invoke$lambda$2(this.placeholder, (AsyncImageScope) scope, (AsyncImageState) state, (Composer) composer, (Integer) changed);
        }
        return invoke$lambda$1(this.placeholder, (AsyncImageScope) scope, (ImageSlotState) state, (Composer) composer, (Integer) changed);
    }

    public PlaceholderImageContent(StyleInputPlaceholder placeholder, int kind) {
        this.kind = kind;
        this.placeholder = placeholder;
    }
}
