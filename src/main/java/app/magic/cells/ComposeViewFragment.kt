/*
 * Fragment that hosts the category screen inside the ComposeView from the compose_view layout. Its
 * CategoryViewModel is built lazily by ViewModelLazyInitializer from a store owner and a
 * CategoryIdProvider, and is only created the first time viewModel is read. onViewCreated first
 * runs the base fragment setup, then sets the Compose content to a ScreenContentLambda bound to
 * this fragment.
 */
package app.magic.cells

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import app.navigation.BaseFragment
import owners.ViewModelStoreOwnerProvider
import app.zalsano.ScreenContentLambda
import viewmodel.ViewModelLazyInitializer

class ComposeViewFragment : BaseFragment(R.layout.compose_view)  {
    @JvmField val viewModelLazy = lazy { CategoryIdProvider(this, 0).invoke() }
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read of viewModel must happen on a
     * single thread, such as the main thread.
     */
    private val viewModelDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ViewModelStoreOwnerProvider(this, 9), CategoryIdProvider(this, 1), 14)
    )
    /**
     * The cast fails at once if the initializer yields any other ViewModel type.
     */
    val viewModel: app.magic.cells.CategoryViewModel
        get() = viewModelDelegate.value as CategoryViewModel

    /** The cells' thumbnails as the category's grid draws them (app.ui.compose.LazyItemContent kind 4). */
    fun thumbnailLoader() = magic.ThumbnailLoader()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // The content is set only after super.onViewCreated, so the base fragment's setup has
        // already run.
        composeView.setContent(
            composableLambdaInstance(-1546001003, true, ScreenContentLambda(this, 12)) as @Composable () -> Unit
        )
    }
}
