/*
 * Hosts a Compose screen in the compose_view layout and wires three things into it in
 * onViewCreated: an AiProfileViewModel resolved lazily through ViewModelInitializer kind 0, an
 * activity-result launcher handed to the composable content, and a listener for fragment results
 * posted under "paywall_request_key". composeView is lateinit, so it exists only once a view has
 * been created.
 */
package app.aiprofile.viewmodel

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.fragment.app.setFragmentResultListener

import app.valbeza.R

import app.ui.compose.ScreenContentLambda2 as ContentLambda
import app.ui.compose.MultiCallbackAdapter as ResultCallbackLambda
import common.ResultListenerLambda

import app.navigation.BaseFragment

import unnamed.OwnerLambda

class PaywallFragment : BaseFragment (R.layout.compose_view) {

    lateinit var composeView: ComposeView

    val usesLightStatusBar = true

    // Resolves AiProfileViewModel on first access, scoped to this fragment.
    val viewModelLazy: Lazy<Any?> = run {
        val parameters = MagicItemProvider(this, 0)
        val ownerProducer = OwnerLambda(this, 1)
        // LazyThreadSafetyMode.NONE adds no locking, so the first read of viewModel must not race
        // between threads; kind 0 casts the producer's owner to PaywallFragment and uses that
        // owner's view model store.
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ownerProducer, parameters, 0))
    }

    val lazyDependency = lazy(MagicItemProvider(this, 1))

    val viewModel: AiProfileViewModel
        get() = viewModelLazy.value as AiProfileViewModel

    override val applyInsets: Boolean
        get() = false

    override fun usesLightStatusBar(): Boolean {
        return usesLightStatusBar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView = view.findViewById(R.id.compose_view)

        // Registering here, before the fragment reaches STARTED, meets the Activity Result API's
        // ordering rule.
        val launcher = registerForActivityResult(e1_2(false, 1), ResultCallbackLambda(this, 1))

        composeView.setContent(
            composableLambdaInstance(128466703, true, ContentLambda(1, this, launcher)) as @Composable () -> Unit,
        )

        setFragmentResultListener("paywall_request_key", ResultListenerLambda(this, 3))
    }
}
