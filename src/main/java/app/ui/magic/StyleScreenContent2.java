/*
 * Function2 that stores 23 values and callbacks plus three changed-flag words, then passes them
 * all to ca_2.a each time Compose invokes it with a Composer. It computes nothing beyond
 * normalising the three flag words before the call. Because it holds every argument, the call can
 * be repeated later with the same inputs.
 */
package app.ui.magic;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.RateModifiers;

import app.domain.entities.CommunityStyle;
import app.domain.entities.MagicItem;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.feature.screens.SelectedRatesModifier;

public final class StyleScreenContent2 implements Function2 {
    public final MagicItem $trial;
    public final UiState $uiState;
    public final t2.p0_2 $state;
    public final SettingsUiStateLoaded $settingsState;
    public final List $magicItems;
    public final String $categories;
    public final Integer $grid;
    public final float $padding;
    public final CommunityStyle $banner;
    public final SelectedRatesModifier $viewModel;
    public final RateModifiers $strings;
    public final String $prices;
    public final Uri $uri;
    public final Function1 $onValueChange;
    public final Function0 $tryClick;
    public final Function0 $version;
    public final Function0 $onPickImage;
    public final Function0 $onCancel;
    public final Function1 $onSelect;
    public final Function0 $onPreview;
    public final Function0 $onDismiss;
    public final Function1 $onStyleChanged;
    public final Function0 $onClose;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * The constructor takes its parameters in field order; the three trailing ints are the
     * changed-flag words saved from the earlier call.
     */
    public StyleScreenContent2(MagicItem magicItem, UiState uiState, t2.p0_2 state, SettingsUiStateLoaded settingsUiStateLoaded, List list, String str, Integer num, float f, CommunityStyle communityStyle, SelectedRatesModifier selectedRatesModifier, RateModifiers rateModifiers, String str2, Uri uri, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, Function1 function13, Function0 function07, int i, int i2, int i3) {
        this.$trial = magicItem;
        this.$uiState = uiState;
        this.$state = state;
        this.$settingsState = settingsUiStateLoaded;
        this.$magicItems = list;
        this.$categories = str;
        this.$grid = num;
        this.$padding = f;
        this.$banner = communityStyle;
        this.$viewModel = selectedRatesModifier;
        this.$strings = rateModifiers;
        this.$prices = str2;
        this.$uri = uri;
        this.$onValueChange = function1;
        this.$tryClick = function0;
        this.$version = function02;
        this.$onPickImage = function03;
        this.$onCancel = function04;
        this.$onSelect = function12;
        this.$onPreview = function05;
        this.$onDismiss = function06;
        this.$onStyleChanged = function13;
        this.$onClose = function07;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets bit 0 set before updateChangedFlags, so a saved 0 becomes 1.
        // The other two words are passed to updateChangedFlags as they are.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        // Arguments are forwarded in capture order, so the field order must match the parameter
        // order of ca_2.a. Seven of them are Function0 and three are Function1, so swapping two of
        // the same type would still compile but wire the wrong callback.
        ca_2.a(this.$trial, this.$uiState, this.$state, this.$settingsState, this.$magicItems, this.$categories, this.$grid, this.$padding, this.$banner, this.$viewModel, this.$strings, this.$prices, this.$uri, this.$onValueChange, this.$tryClick, this.$version, this.$onPickImage, this.$onCancel, this.$onSelect, this.$onPreview, this.$onDismiss, this.$onStyleChanged, this.$onClose, composer,
                updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        // The result is always Unit; all output comes from the call above.
        return Unit.INSTANCE;
    }
}
