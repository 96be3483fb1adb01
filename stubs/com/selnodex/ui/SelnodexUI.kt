// Stand-in for the paywall SDK's UI entry points (com.selnodex.ui), which no registry serves: the flow's view
// configuration, its actions, and a plain screen that lists the flow's products and reports to the listener.
package com.selnodex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import android.app.Activity
import android.content.Context
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.listeners.SelnodexFlowEventListener
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult

object SelnodexUI {
    class FlowConfiguration(val id: String, val navigators: Map<String, NavigatorConfig>, val screens: Screens) {
        class NavigatorConfig(val order: Int, val onSystemBack: List<Action>?)
        /** A screen: its system-back actions and the element it draws, if any. */
        class ScreenConfig(val onSystemBack: List<Action>?, val content: com.selnodex.ui.internal.ui.element.UIElement? = null)
        class Screens(val screens: Map<String, ScreenConfig>)
        class Asset(val id: String, val url: String)
    }

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    class MediaCacheConfiguration(val diskStorageSizeInBytes: Long)

    /** The flows of this stand-in carry no view configuration, so none is answered. */
    @JvmStatic
    fun getFlowConfiguration(flow: SelnodexFlow, locale: String, callback: ResultCallback<FlowConfiguration>) =
        callback.onResult(SelnodexResult.Error(SelnodexError(SelnodexError.Code.NO_VIEW_CONFIGURATION, "No view configuration for ${flow.name}")))
}

class SelnodexFlowInsets(val top: Int, val bottom: Int, val start: Int, val end: Int)

@Composable
fun SelnodexFlowScreen(
    viewConfiguration: SelnodexUI.FlowConfiguration,
    products: List<SelnodexPaywallProduct>,
    eventListener: SelnodexFlowEventListener,
) {
    val context = LocalContext.current
    LaunchedEffect(viewConfiguration.id) { eventListener.onFlowShown(context) }
    Column {
        products.forEach { product ->
            Button(onClick = { purchase(product, context, eventListener) }) { Text(product.localizedTitle) }
        }
        Button(onClick = { eventListener.onActionPerformed(SelnodexUI.Action.Close, context) }) { Text("Close") }
    }
}

private fun purchase(product: SelnodexPaywallProduct, context: Context, listener: SelnodexFlowEventListener) {
    listener.onPurchaseStarted(product, context)
    listener.onAwaitingPurchaseParams(product, context) { params ->
        Selnodex.makePurchase(context as Activity, product, params) { result ->
            when (result) {
                is SelnodexResult.Success -> listener.onPurchaseFinished(result.value, product, context)
                is SelnodexResult.Error -> listener.onPurchaseFailure(result.error, product, context)
            }
        }
    }
}
