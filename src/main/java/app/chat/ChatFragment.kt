package app.chat

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.valbeza.R
import app.navigation.BaseFragment

class ChatFragment : BaseFragment(R.layout.compose_view) {
	/**
	 * Each view model is created on first access, which happens inside the composition.
	 */
	private val chatViewModel by lazy { getChatViewModel() }

	private val galleryViewModel by lazy { getGalleryViewModel() }

	private val magicViewModel by lazy { getMagicViewModel() }

    override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		val contentView = view.findViewById<ComposeView>(R.id.compose_view)

		// When the layout has no compose_view, findViewById returns null and no content is set.
		contentView?.setContent {
			ChatContent(
				chatViewModel = chatViewModel,
				galleryViewModel = galleryViewModel,
				magicViewModel = magicViewModel,
				navController = findNavController()
			)
		}
	}

	override fun usesLightStatusBar(): Boolean = false
}
