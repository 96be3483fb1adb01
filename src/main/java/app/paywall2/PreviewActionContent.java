/*
 * Calls one of two composables again with the arguments captured when it was built. Kind 0, built
 * by the first constructor with a MagicItem and a Function0, calls TwoPhotoPreviewScreen. Kind 1,
 * built by the second constructor with an ExpectedInputType and a Modifier, calls
 * TwoPhotosScreenBody. Because item and content are typed Object, one class serves both, and
 * invoke casts them back according to kind.
 */
package app.paywall2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.ExpectedInputType;
import app.domain.entities.MagicItem;

import app.analytics.events.RateModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.valbeza.paywall.TwoPhotoPreviewScreenKt;

import app.feature.screens.SelectedRatesModifier;

public final class PreviewActionContent implements Function2 {
    /**
     * Holds a MagicItem for kind 0 and an ExpectedInputType for kind 1, so the cast in invoke must
     * match kind.
     */
    public final Object item;
    /**
     * Holds a Function0 for kind 0 and a Modifier for kind 1.
     */
    public final Object content;
    public final int kind;
    public final String text;
    public final String label;
    public final int flags;
    public final boolean selected;
    public final boolean enabled;
    public final SelectedRatesModifier photo;
    public final RateModifiers photoState;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final Function0 onPrimary;
    public final Function0 onCancel;
    /**
     * The two change masks of the captured call; both are re-derived in invoke before being passed
     * on.
     */
    public final int changed;
    public final int changedRaw;

    /**
     * The kind 0 constructor takes flags before item, while the kind 1 constructor takes selected
     * before flags, so callers must follow each order.
     */
    public PreviewActionContent(String text, String label, int flags, MagicItem item, boolean selected, boolean enabled, SelectedRatesModifier photo, RateModifiers photoState, Function1 onSelect, Function0 onAction, Function0 onSecondary, Function0 onPrimary, Function0 onCancel, Function0 content, int changed, int changedRaw) {
        this.kind = 0;
        this.text = text;
        this.label = label;
        this.flags = flags;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.photo = photo;
        this.photoState = photoState;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
        this.changedRaw = changedRaw;
    }

    /**
     * Kind is fixed by which constructor is used, and no setter can change it later.
     */
    public PreviewActionContent(String text, String label, ExpectedInputType item, boolean selected, int flags, boolean enabled, SelectedRatesModifier photo, RateModifiers photoState, Function1 onSelect, Function0 onAction, Function0 onSecondary, Function0 onPrimary, Function0 onCancel, Modifier content, int changed, int changedRaw) {
        this.kind = 1;
        this.text = text;
        this.label = label;
        this.item = item;
        this.selected = selected;
        this.flags = flags;
        this.enabled = enabled;
        this.photo = photo;
        this.photoState = photoState;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
        this.changedRaw = changedRaw;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                MagicItem magicItem = (MagicItem) this.item;
                Function0 contentAction = (Function0) this.content;
                ((Integer) changedObject).intValue();
                // OR-ing in 1 sets the force bit, so the callee's shouldExecute check (which
                // passes changed & 1 as force) runs its body instead of skipping.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second mask is re-derived without forcing.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedRaw);
                // The arguments follow the order of the first constructor, with flags before
                // magicItem.
                TwoPhotoPreviewScreenKt.TwoPhotoPreviewScreen(this.text, this.label, this.flags, magicItem, this.selected, this.enabled, this.photo, this.photoState, this.onSelect, this.onAction, this.onSecondary, this.onPrimary, this.onCancel, contentAction, (Composer) composerObject, changedFlags, updateChangedFlags);
                return Unit.INSTANCE;

            // Any kind other than 0 lands here, although the constructors only ever set 1.
            default:
                ExpectedInputType expectedInputType = (ExpectedInputType) this.item;
                Modifier modifier = (Modifier) this.content;
                ((Integer) changedObject).intValue();
                int bodyChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int bodyUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedRaw);
                // The argument order matches the second constructor, with selected before flags.
                TwoPhotoPreviewScreenKt.TwoPhotosScreenBody(this.text, this.label, expectedInputType, this.selected, this.flags, this.enabled, this.photo, this.photoState, this.onSelect, this.onAction, this.onSecondary, this.onPrimary, this.onCancel, modifier, (Composer) composerObject, bodyChangedFlags, bodyUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
