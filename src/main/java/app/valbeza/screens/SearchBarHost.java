/*
 * Captures every argument of one SearchScreensKt.searchScreen call so the same call can run again
 * with a new Composer. The stored values are passed through unchanged.
 */
package app.valbeza.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.SearchScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarHost implements Function2<Composer, Integer, Unit> {
    public final Function1 $onItemClick;
    public final Function1 $onSubmit;
    public final boolean $enabled;
    public final Function0 $onClear;
    public final String $query;
    public final pa.b_2 $items;
    public final Function1 $onQueryChange;
    public final Function0 $onRetry;
    public final Function0 $onFocus;
    public final int $flags;
    public final Function1 $onError;
    public final Function2 $trailingContent;
    public final Function0 $onBack;
    /**
     * $changed and $flags are the two changed-flag words of the original call. Only $changed gets
     * the extra low bit when the call runs again.
     */
    public final int $changed;

    /**
     * Constructor order differs from field order. The two trailing ints are the first and second
     * flag words.
     */
    public SearchBarHost(String str, pa.b_2 items, boolean z, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function0 function03, Function2 function2, Function0 function04, int i, int i2) {
        this.$query = str;
        this.$items = items;
        this.$enabled = z;
        this.$onClear = function0;
        this.$onQueryChange = function1;
        this.$onRetry = function02;
        this.$onItemClick = function12;
        this.$onSubmit = function13;
        this.$onError = function14;
        this.$onBack = function03;
        this.$trailingContent = function2;
        this.$onFocus = function04;
        this.$changed = i;
        this.$flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The caller's Integer is unboxed but not used, and the stored flags are sent instead.
        num.intValue();
        // $changed is passed with its lowest bit set through updateChangedFlags, and $flags is
        // passed through it as is, filling the two flag parameters at the end of searchScreen.
        SearchScreensKt.searchScreen(this.$query, this.$items, this.$enabled, this.$onClear, this.$onQueryChange, this.$onRetry, this.$onItemClick, this.$onSubmit, this.$onError, this.$onBack, this.$trailingContent, this.$onFocus, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$flags));
        return Unit.INSTANCE;
    }
}
