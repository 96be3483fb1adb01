/*
 * Replays a CreateDailyShotBody call with the arguments and change words captured at construction,
 * so Compose can run that call again as a content lambda. The integer Compose passes in is read
 * and discarded, and the stored words are used instead.
 */
package app.aiprofile.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.AIProfile;
import app.analytics.events.RateModifiers;

import app.feature.screens.SelectedRatesModifier;

import app.valbeza.paywall.CreateDailyShotScreenFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int changedFlags;
    public final int changedFlags1;
    public final int count;
    public final Function0 onBack;
    public final Function1 onClose;
    public final Function0 onCreate;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final Modifier modifier;
    public final SelectedRatesModifier photoSource;
    public final boolean isLoading;
    public final RateModifiers shotConfig;
    public final AIProfile state;
    public final String title;

    public ScreenContentWrapper(int count, String title, AIProfile state, SelectedRatesModifier photoSource, RateModifiers shotConfig, boolean isLoading, Function0 onBack, Function0 onCreate, Function0 onSelect, Function1 onClose, Function0 onRetry, Modifier modifier, int changedFlags, int changedFlags1) {
        this.count = count;
        this.title = title;
        this.state = state;
        this.photoSource = photoSource;
        this.shotConfig = shotConfig;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onCreate = onCreate;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags rewrites the stored change word for a fresh call. OR-ing in 1 sets
        // its lowest bit, which Compose treats as a force flag, so the body runs instead of
        // skipping. The second word carries the state bits for the parameters that do not fit in
        // the first, and it is passed on without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The ninth to eleventh slots line up with the call in DailyShotContent: the ninth is the
        // dialog-opening Function0, the tenth a Function1 and the eleventh a Function0, whatever
        // the field names here suggest.
        CreateDailyShotScreenFragmentKt.CreateDailyShotBody(this.count, this.title, this.state, this.photoSource, this.shotConfig, this.isLoading, this.onBack, this.onCreate, this.onSelect, this.onClose, this.onRetry, this.modifier, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
