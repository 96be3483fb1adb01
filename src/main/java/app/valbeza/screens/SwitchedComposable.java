/*
 * Stores a string, a no-argument action and changed flags so that one of two composables can be
 * drawn again with a new Composer. Mode 0 calls SearchScreensKt.createStyleComponent, and any
 * other mode calls InviteLinkBottomSheet, both with the same arguments.
 */
package app.valbeza.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.InviteLinkBottomSheetKt;
import app.chat.components.SearchScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposable implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final Function0 onClick;
    public final String text;
    public final int mode;

    /**
     * The third argument is the flags word and the fourth selects the mode.
     */
    public SwitchedComposable(String str, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Both branches set the lowest bit of the stored flags before updateChangedFlags, and
        // neither reads the Integer passed to invoke.
        switch (this.mode) {
            case 0:
                SearchScreensKt.createStyleComponent(this.text, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                InviteLinkBottomSheetKt.InviteLinkBottomSheet(this.text, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
