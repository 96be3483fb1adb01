/*
 * Hosts a Compose screen inside the compose_view layout. After the base fragment's view setup, the
 * ComposeView's content is rendered by ScreenContentLambda, built with this fragment and the
 * integer 2.
 */
package app.ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.chat.components.lazyState
import app.valbeza.R
import app.navigation.BaseFragment

class ComposeScreenFragment : BaseFragment(R.layout.compose_view) {
    override fun usesLightStatusBar() = true
    val viewModelLazy = lazyState()

    val viewModel: ListUtils
        get() = viewModelLazy.value as ListUtils
    override val applyInsets = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent { ScreenContentLambda(this, 2).invoke(currentComposer, 0) }
    }
}
