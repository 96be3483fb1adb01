package ch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.valbeza.R;

/** The view binding of review_dialog: a dialog body that holds one ComposeView. */
public final class ReviewDialogBinding implements ViewBinding {
    private final View rootView;
    public final ComposeView composeView;

    private ReviewDialogBinding(View rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.review_dialog, parent, false);
        return new ReviewDialogBinding(root, root.findViewById(R.id.composeView));
    }
}
