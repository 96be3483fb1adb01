package app.chat

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import app.valbeza.R
import app.navigation.BaseFragment

class ChatFragment : BaseFragment(R.layout.compose_view) {
	/**
	 * Each argument (the chat's arguments, the user flow, whether it shows as a menu item) is read
	 * on first access, which happens inside the composition.
	 */
	@JvmField val chatViewModel = lazy(AiChatFragmentAction(this, 0))

	@JvmField val galleryViewModel = lazy(AiChatFragmentAction(this, 1))

	@JvmField val magicViewModel = lazy(AiChatFragmentAction(this, 2))

    override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		val contentView = view.findViewById<ComposeView>(R.id.compose_view)

		// When the layout has no compose_view, findViewById returns null and no content is set.
		contentView?.setContent { AiChatScreenFragmentContent(this, 0).invoke(currentComposer, 0) }
	}

	override fun usesLightStatusBar(): Boolean = false
}
