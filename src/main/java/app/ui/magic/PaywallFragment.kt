/*
 * Hosts a Compose screen inside a fragment. Once the view exists, it finds the ComposeView,
 * registers two activity-result launchers with separate result handlers, passes both into the
 * screen content, and listens for results under paywall_request_key. The view model and six other
 * values are built lazily from FragmentArgsReader on first access.
 */
package app.ui.magic

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2

import app.valbeza.R

import unnamed.OwnerLambda
import app.navigation.BaseFragment
import app.zalsano.ScreenContentLambda
import app.paywall2.ComposeScreenLambda
import app.aiprofile.viewmodel.ViewModelInitializer

class PaywallFragment : BaseFragment(R.layout.compose_view) {

    lateinit var composeView: ComposeView

    val backHandled = true
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read of viewModel must not race
     * across threads; the other lazies use the default synchronized mode.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerLambda(this, 14), FragmentArgsReader(this, 0), 19))
    val lazyCategories = lazy(FragmentArgsReader(this, 1))
    val lazyGrid = lazy(FragmentArgsReader(this, 2))
    val lazyPrices = lazy(FragmentArgsReader(this, 3))
    val lazyTrial = lazy(FragmentArgsReader(this, 4))
    val lazyBanner = lazy(FragmentArgsReader(this, 5))
    val lazyFooter = lazy(FragmentArgsReader(this, 6))

    override val applyInsets: Boolean get() = false

    /**
     * Returns backHandled, which is always true.
     */
    override fun usesLightStatusBar(): Boolean = backHandled

    val viewModel: MagicDetailViewModel get() = viewModelLazy.value as MagicDetailViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        composeView = view.findViewById(R.id.compose_view)
        // Each launcher gets its own handler, 0 or 1, and both launchers are passed to
        // ComposeScreenLambda kind 7.
        val firstPickerLauncher = registerForActivityResult(e1_2(false, 1), ImagePickerResultHandler(this, 0))
        val secondPickerLauncher = registerForActivityResult(e1_2(false, 1), ImagePickerResultHandler(this, 1))
        composeView.setContent(
            composableLambdaInstance(
                1510972968, true,
                ComposeScreenLambda(this, firstPickerLauncher, secondPickerLauncher, 7)
            ) as @Composable () -> Unit
        )
        androidx.fragment.app.t0_2.G(this, "paywall_request_key", ScreenContentLambda(this, 23))
    }
}
