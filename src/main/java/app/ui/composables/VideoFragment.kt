/*
 * Inflater-shaped function object, taking (inflater, parent, attachToRoot), that builds one of
 * three player layouts chosen by i and starts playback in it. When i is 0, the layout has a
 * controller that is hidden and resizeMode 0; when i is 1, a simple player view binding is
 * inflated; any other value gives a plain player view with resizeMode 4. After inflating, it
 * prepares the manager's player on the stored URI and binds it to the new PlayerView.
 */
package app.ui.composables

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import app.valbeza.R
import databinding.PlayerViewBinding
import databinding.SimplePlayerViewBinding

class VideoFragment(val playerManager: PlayerManager, val uri: Uri, val i: Int) :
    (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        b: Boolean
    ): ViewBinding {
        val inflater = layoutInflater
        val container = viewGroup
        val p = uri
        val playerView  = when (i){
            0 -> {
                val view = inflater.inflate(R.layout.player_view_with_controller, container, false)
                // Attach the inflated view to the container if `attachToRoot` is true
                if (b) container.addView(view)
                if (view == null) throw NullPointerException("rootView")
                val binding = PlayerViewBinding(view as PlayerView, 1)
                binding.root.resizeMode = 0
                binding.root.useController = false
                binding
            }
            1 -> SimplePlayerViewBinding.inflate(inflater, container, b)
            else -> {
                val view = inflater.inflate(R.layout.player_view, container, false)
                // Attach the inflated view to the container if `attachToRoot` is true
                if (b) container.addView(view)
                if (view == null) throw NullPointerException("rootView")
                val binding = PlayerViewBinding(view as PlayerView, 0)
                binding.root.resizeMode = 4
                binding
            }
        }
        playerManager.apply {
            preparePlayer(p)
            // Every branch's root must be a PlayerView or this cast throws; preparing first means
            // attachView binds the freshly acquired player at once.
            attachView(playerView.root as PlayerView)
        }
        return playerView
    }

}
