package databinding;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the player layouts, whose only view is their PlayerView root: kind 1 binds
 * player_view_with_controller, 0 player_view.
 */
public final class PlayerViewBinding implements ViewBinding {
    private final PlayerView rootView;
    public final int kind;

    public PlayerViewBinding(PlayerView rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public PlayerView getRoot() {
        return rootView;
    }
}
