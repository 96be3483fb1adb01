/*
 * Hosts the storyboard preset screen in a ComposeView backed by a lazily obtained ListUtils view
 * model. It passes an activity-result launcher into the composable content and listens for paywall
 * results.
 */
package app.ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.fragment.app.setFragmentResultListener
import app.valbeza.R
import app.navigation.BaseFragment
import di.lazyViewModel
import models.AdsTemplate
import tasks.FragmentInitializer

class PresetStoryboardScreenFragment : BaseFragment(R.layout.compose_view) {

    lateinit var composeView: ComposeView

    var eventHandler: AdsTemplate? = null

    val retainState = true

    init {
        lazy(FragmentInitializer(this, 1))
    }

    val viewModel: ListUtils by lazyViewModel(this, FragmentInitializer(this, 1))

    /**
     * Always true, because retainState is a constant true.
     */
    override fun usesLightStatusBar() = retainState

    override val applyInsets: Boolean get() = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        composeView = view.findViewById(R.id.compose_view)
        // Registered in onViewCreated, before the fragment starts, as the Activity Result API
        // requires. The launcher is then passed to the composable content.
        val launcher = registerForActivityResult(e1_2(false, 1), ActivityResultHandler(this, 0))
        composeView.setContent(
            composableLambdaInstance(1328841849, true, PresetStoryboardContent(0, this, launcher))
                as @Composable () -> Unit
        )
        // Results posted under "paywall_request_key" reach PaywallResultListener while this
        // fragment's lifecycle is active.
        setFragmentResultListener("paywall_request_key", PaywallResultListener(this, 1))
    }
}
