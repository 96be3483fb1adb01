/*
 * Shows the magic detail Compose screen for a Magic decoded from the arguments; leaving by back
 * press submits it, tracks the close event and navigates up.
 */
package magic.detail

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.domain.entities.Magic
import app.valbeza.R
import app.navigation.BaseFragment
import app.view.util.listOfParameters
import backpress.registerBackHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class MagicDetailFragment : BaseFragment(R.layout.compose_view) {

    private val magic: Magic by lazy {
        // Lazy, so the arguments are decoded on first use; a missing argument or a null decode
        // throws.
        uriJsonCodec.fromJson(Magic::class.java, arguments?.getString("magic_item_id")!!)!!
    }

    val viewModel by viewModel<MagicDetailViewModel> { listOfParameters(magic) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.registerBackHandler(viewLifecycleOwner) {
            submitMagic()
        }
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            MagicDetail(viewModel)
        }
    }

    fun submitMagic() {
        // Both calls only launch NonCancellable coroutines, so navigation goes ahead at once while
        // they finish.
        viewModel.submit(magic)
        viewModel.trackDraftFailedGenerationClosed()
        getNavigator().navigateUp()
    }
}
