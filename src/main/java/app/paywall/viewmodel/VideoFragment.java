/*
 * Restart lambda that re-invokes one of two composables with the arguments captured at
 * construction. The constructor taking a Uri sets variant 0, and invoke then calls
 * PhotoPreviewScreen; the constructor taking a ListState sets variant 1, and invoke calls bc_2.a.
 * The generic fields hold different arguments in each variant, so the casts in invoke hold only
 * for the constructor that set that variant. The changedFlags passed to invoke are unboxed and
 * ignored; the stored flag words are forwarded instead.
 */
package app.paywall.viewmodel;

import app.valbeza.paywall.PhotoPreviewScreenKt;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.feature.screens.SelectedRatesModifier;

import app.analytics.events.RateModifiers;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import foundation.ScrollEffect;

import app.util2.ScrollBehavior;

import layout.ContentPadding;
import layout.ItemAlignment;
import layout.SpacingArrangement;

import lazylist.ListMeasurements;
import lazylist.ListState;

public final class VideoFragment implements Function2 {

    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    /**
     * first through eighth are untyped slots. In variant 0, first holds the Uri and fifth to
     * eighth hold the identity, retake, confirm and dismiss callbacks; in variant 1, first holds
     * the ListState.
     */
    public final Object first;
    public final int primaryIndex;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function1 callback;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Both variants store three ints, but in different fields: variant 0 keeps its index in
     * primaryIndex, and variant 1 puts its three ints in primaryIndex, count and flags, in that
     * order.
     */
    public final int count;
    public final int flags;

    public VideoFragment(Uri uri, int index, boolean enabled, SelectedRatesModifier faceInfo, RateModifiers photo, List identities, Function1 callback, Function1 onIdentitySelect, Function0 onRetake, Function0 onConfirm, Function0 onDismiss, int count, int flags) {
        this.variant = 0;
        this.first = uri;
        this.primaryIndex = index;
        this.enabled = enabled;
        this.second = faceInfo;
        this.third = photo;
        this.fourth = identities;
        this.callback = callback;
        this.fifth = onIdentitySelect;
        this.sixth = onRetake;
        this.seventh = onConfirm;
        this.eighth = onDismiss;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The constructors only ever set 0 or 1, so default handles variant 1.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                PhotoPreviewScreenKt.PhotoPreviewScreen(
                        (Uri) this.first,
                        this.primaryIndex,
                        this.enabled,
                        (SelectedRatesModifier) this.second,
                        (RateModifiers) this.third,
                        (List) this.fourth,
                        this.callback,
                        (Function1) this.fifth,
                        (Function0) this.sixth,
                        (Function0) this.seventh,
                        (Function0) this.eighth,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.count | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                bc_2.a(
                        (ListState) this.first,
                        (Modifier) this.second,
                        (ListMeasurements) this.third,
                        (ContentPadding) this.fourth,
                        (SpacingArrangement) this.fifth,
                        (ItemAlignment) this.sixth,
                        (ScrollBehavior) this.seventh,
                        this.enabled,
                        (ScrollEffect) this.eighth,
                        this.callback,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(this.primaryIndex | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.count),
                        this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * loopEnabled goes to enabled and focusProvider to callback, which sit in matching argument
     * positions in both calls.
     */
    public VideoFragment(ListState state, Modifier modifier, ListMeasurements measurements, ContentPadding padding, SpacingArrangement cueCalculator, ItemAlignment mediaPresenter, ScrollBehavior rectCalculator, boolean loopEnabled, ScrollEffect rowPositioning, Function1 focusProvider, int count, int flags, int extraFlags) {
        this.variant = 1;
        this.first = state;
        this.second = modifier;
        this.third = measurements;
        this.fourth = padding;
        this.fifth = cueCalculator;
        this.sixth = mediaPresenter;
        this.seventh = rectCalculator;
        this.enabled = loopEnabled;
        this.eighth = rowPositioning;
        this.callback = focusProvider;
        this.primaryIndex = count;
        this.count = flags;
        this.flags = extraFlags;
    }
}
