package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import app.valbeza.R;

/** The view binding of review_dialog: a FrameLayout holding the dialog's ComposeView. */
public final class ReviewDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ComposeView composeView;

    private ReviewDialogBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.review_dialog, parent, false));
    }

    public static ReviewDialogBinding bind(View rootView) {
        return new ReviewDialogBinding((FrameLayout) rootView, rootView.findViewById(R.id.composeView));
    }
}
