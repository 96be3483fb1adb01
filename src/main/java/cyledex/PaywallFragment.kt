/*
 * A fragment that hosts a Compose paywall screen. The magic item, the generation mode and the
 * PaywallViewModel are created lazily on first access. Once the view exists, the screen content is
 * set and a listener is registered for results under "paywall_request_key". The view model is
 * created with LazyThreadSafetyMode.NONE, so its first access must not race between threads.
 * openMagicItem reads the view model's selected items together with the two lazy values and hands
 * them to the navigator.
 */
package cyledex

import app.aiprofile.viewmodel.ViewModelLazyInit

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener

import app.domain.entities.MagicItem
import app.valbeza.R

import app.analytics.events.GenerationMode

import app.navigation.BaseFragment

import q10.g0_2

import unnamed.FragmentLambda

import app.navigation2.AppNavigator

class PaywallFragment : BaseFragment(R.layout.compose_view) {

    val magicItem: Lazy<Any?> = lazy(DataLambda(this, 0))
    val generationMode: Lazy<Any?> = lazy(DataLambda(this, 1))
    val viewModelLazy: Lazy<Any?>

    init {
        val ownerProducer = DataLambda(this, 2)
        val storeProducer = FragmentLambda(this, 27)
        // The view model is built from storeProducer and ownerProducer on first read of
        // viewModelLazy. It is not built here.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(this, storeProducer, ownerProducer, 9))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        @Suppress("UNCHECKED_CAST")
        composeView.setContent(
            ComposableLambdaKt.composableLambdaInstance(1615675222, true, PaywallContent(this, 0)) as @Composable () -> Unit
        )
        // Uses PaywallContent variant 1 as the listener, separate from variant 0, which draws the
        // screen.
        setFragmentResultListener("paywall_request_key", PaywallContent(this, 1))
    }

    override fun isNavigationBarVisible(): Boolean = false

    /**
     * The first call triggers creation of the view model. A different stored type fails the cast.
     */
    fun viewModel(): PaywallViewModel = viewModelLazy.value as PaywallViewModel

    fun openMagicItem() {
        // The selected items are read when this is called, so later selection changes are not
        // passed to the navigator.
        val paywallItems = viewModel().selectedItems.value as List<*>
        val navigator = navigator()
        val item = magicItem.value as MagicItem?
        val itemList = g0_2.J(paywallItems as Iterable<*>)
        val mode = generationMode.value as GenerationMode?
        (navigator as AppNavigator).openMagicItem(item, itemList, mode, null, null, null)
    }
}
