package app.valbeza.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** The view binding of compose_view: the layout is the ComposeView itself. */
public final class ComposeViewBinding implements ViewBinding {
    private final ComposeView rootView;

    private ComposeViewBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ComposeViewBinding bind(View view) {
        return new ComposeViewBinding((ComposeView) view);
    }
}
