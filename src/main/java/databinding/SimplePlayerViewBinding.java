package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import app.valbeza.R;

/** The view binding of simple_player_view, a PlayerView alone. */
public final class SimplePlayerViewBinding implements ViewBinding {
    private final PlayerView rootView;

    private SimplePlayerViewBinding(PlayerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public PlayerView getRoot() {
        return rootView;
    }

    public static SimplePlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimplePlayerViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimplePlayerViewBinding((PlayerView) rootView);
    }
}
