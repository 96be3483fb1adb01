/*
 * Supplies a lazily requested value for ComposeViewFragment, chosen by kind: kind 0 reads the
 * category_id string from the fragment's arguments, any other kind turns the fragment's
 * viewModelLazy string into a parameter list through ViewUtilsKt.listOfParameters.
 */
package app.magic.cells;

import android.os.BaseBundle;

import app.view.util.ViewUtilsKt;

import kotlin.jvm.functions.Function0;

public final class CategoryIdProvider implements Function0 {
    public final int kind;
    public final ComposeViewFragment fragment;

    public CategoryIdProvider(ComposeViewFragment composeViewFragment, int kind) {
        this.kind = kind;
        this.fragment = composeViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String categoryId = arguments.getString("category_id");
                    if (categoryId != null) {
                        return categoryId;
                    }
                }
                // Falls back to an empty string when there are no arguments or no category_id
                // entry, so kind 0 never returns null.
                return "";
            default:
                return ViewUtilsKt.listOfParameters((String) this.fragment.viewModelLazy.getValue());
        }
    }
}
