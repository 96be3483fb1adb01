/*
 * Stores the arguments of one of two composable calls so the call can run again through Function2
 * with a Composer and an Integer. Each constructor fixes mode: mode 0 keeps the arguments for
 * SearchScreensKt.foundResults and mode 1 keeps them for MagicComposables.renderHeaderWithTags.
 * The two modes share fields with general names, so a field's real type depends on mode, and
 * invoke casts each one back.
 */
package app.valbeza.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.SearchScreensKt;

import app.dashboard.state.HeaderUiState;

import app.data.flow.MagicComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2<Composer, Integer, Unit> {
    public final Object items;
    public final int flags;
    public final Object state;
    public final Object content;
    public final p10.g_2 onError;
    public final Object modifier;
    public final int mode;
    public final Function1 onItemClick;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function1 onSubmit;
    public final boolean enabled;

    public DelegatingComposable(String content, w1.a0_2 state, pa.b_2 items, boolean enabled, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Function2 function2, int flags) {
        // Mode 0 layout: content holds the query string, state the w1.a0_2, items the pa.b_2,
        // onError a Function1 and modifier a Function2.
        this.mode = 0;
        this.content = content;
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.onItemClick = function1;
        this.onSubmit = function12;
        this.onClickA = function0;
        this.onClickB = function02;
        this.onError = function13;
        this.modifier = function2;
        this.flags = flags;
    }

    public DelegatingComposable(HeaderUiState content, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Modifier modifier, Function1 function12, boolean z, int flags) {
        // Mode 1 layout: state, items and onError hold the third, fourth and fifth Function0
        // arguments, and modifier holds a real Modifier.
        this.mode = 1;
        this.content = content;
        this.onClickA = function0;
        this.onClickB = function02;
        this.state = function03;
        this.items = function04;
        this.onError = function05;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.onSubmit = function12;
        this.enabled = z;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Any mode other than 0 takes the header branch. The casts there only hold for objects
        // built by the second constructor.
        switch (this.mode) {
            case 0:
                // The saved flags get their lowest bit set before updateChangedFlags. The Integer
                // passed to invoke is never read.
                SearchScreensKt.foundResults((String) this.content, (w1.a0_2) this.state, (pa.b_2) this.items, this.enabled, this.onItemClick, this.onSubmit, this.onClickA, this.onClickB, (Function1) this.onError, (Function2) this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                HeaderUiState headerUiState = (HeaderUiState) this.content;
                Function0 function0 = (Function0) this.state;
                Function0 function02 = (Function0) this.items;
                Function0 function03 = (Function0) this.onError;
                Modifier modifier = (Modifier) this.modifier;
                // Argument order differs from field order: onClickA and onClickB go second and
                // third, followed by the Function0 values stored in state, items and onError.
                MagicComposables.renderHeaderWithTags(headerUiState, this.onClickA, this.onClickB, function0, function02, function03, this.onItemClick, modifier, this.onSubmit, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
