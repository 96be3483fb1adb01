/*
 * Hosts the sheet's Compose screen in a fragment whose layout holds a ComposeView. The view model
 * and the dialog parameters are created lazily, on first access. onViewCreated sets the view's
 * content to a composable lambda built around this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

import app.valbeza.R

import app.navigation.BaseFragment

import app.ui.compose.ScreenContentLambda

import lazyinit.LazyFactory
import lazyinit.LazyMode
import lazyinit.LazyValue

import providers.ParamsProvider

import unnamed.FragmentLambda

import app.frame.clock.SwitchLambda

class CyleDexDialogFragment : BaseFragment(R.layout.compose_view) {
    val viewModel: Any
    val dialogParams: LazyValue

    init {
        val ownerProducer = FragmentLambda(this, 17)
        // The view model's lazy value gets its owner from a producer lambda bound to this
        // fragment.
        viewModel = LazyFactory.lazyWithMode(LazyMode.NONE, SwitchLambda(10, this, ownerProducer))
        dialogParams = LazyFactory.lazyOf(ParamsProvider(this, 21))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent(
            composableLambdaInstance(-116292932, true, ScreenContentLambda(this, 18)) as @Composable () -> Unit
        )
    }

    /**
     * The fragment reports false for applyInsets.
     */
    override val applyInsets: Boolean
        get() = false
}
