/*
 * Runs one of many suspend blocks, chosen by caseIndex at each call, using up to three captured
 * values plus the call argument as receiver. Each branch casts those slots to the types it needs,
 * so a caller must pair the case number with matching values or a ClassCastException follows.
 * Branches range from emitting into flow collectors and wiring the main activity's bottom menu to
 * uploading media, syncing observer flags under two locks, and recording a paywall purchase. Any
 * index outside 0 to 25, negative ones included, falls through to starting a product purchase.
 */
package app.chat.share

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.data.impl.AnalyticsRepositoryImpl
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MessageContent.ProcessingContent
import app.valbeza.R
import app.valbeza.component.ComposableMenuItem
import app.valbeza.component.ProfileMenuItem
import app.valbeza.main.MainActivity

import app.ui.compose.TransformedFlow
import app.aiprofile.viewmodel.ItemsFlowTransform
import app.paywall.dialog.StateCollector

import app.chat.components.MultipartParts

import com.amplitude.core.events.Identify
import com.google.android.gms.internal.mlkit_vision_face_bundled.ed_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2

import app.layout.IdentifyCollector
import app.ai.profile.DeepLinkStep
import app.ai.profile.StateWatcher
import app.storage.CallbackCollector
import app.media.Event

import app.chat.ai.MagicActionLambda
import app.chat.ai.DispatchCoroutine

import app.valbeza.screens.ItemPredicate

import media.Coroutines
import media.getContentType

import java.io.IOException

import app.analytics.events.FeatureFlag
import app.analytics.events.PaywallId
import app.analytics.events.ContentItem
import app.analytics.events.PaywallProduct
import app.analytics.events.OnboardingStepFinished
import app.analytics.events.PurchaseStatus
import app.analytics.events.PaymentSuccessEvent
import app.analytics.events.BaseItem

import kotlin.concurrent.withLock

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import l30.y_2

import app.ui.dialog.DialogInfo

import app.preferences.OnboardingAnswersUpdate
import app.viewer.MappedFlow

import app.deeplink.MenuItemClickListener
import app.deeplink.MenuItemCoroutine
import app.deeplink.MenuItemsCollector
import app.deeplink.MenuItemObserver
import app.deeplink.ProfileMenuItemObserver
import app.deeplink.ActivityFlowLauncher
import app.deeplink.AppStartupViewModel
import app.deeplink.OneShotCallback

import app.textselection.InsetsListener

import app.ui.magic.MagicDetailViewModel
import app.ui.magic.PlacementLoader

import v20.q1_2
import kotlinx.coroutines.flow.first

import app.account.Placement
import app.account.MediaUploader
import app.account.PaywallProductRepository

import app.dashboard.events.LaunchState

import app.ui.dashboard.ItemsStore

import di.OffsetUpdater
import di.ReadyStateHolder
import x7.toPaywallSource

import app.debug.DebugViewModel

import app.onboarding.PaywallViewModel

import app.paywall4.PaywallBackgroundTask
import app.paywall4.PaywallViewModel as PaywallScreenViewModel
import app.paywall4.purchaseProduct
import app.paywall4.SelectedOffer

/**
 * Suspend blocks picked by [caseIndex]; each reads its captured values from [first], [second] and [third].
 * The value the block is invoked with (a flow collector, a scope, ...) arrives as the receiver.
 */
class SuspendTaskLambda(
    @JvmField val caseIndex: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
) : suspend (Any?) -> Any? {

    /** The form every caller builds it in: the captured values first, the case last. */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Most branches return Unit. Case 15 returns the awaited results, and cases 16 and 17 return
     * the urls of the upload response. Casts to generic types are unchecked for their type
     * arguments, so a wrong element type surfaces only later.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        // Emits the decoded URI only when it differs from Uri.EMPTY, so an empty result produces
        // no emission at all; first is not used in this case.
        0 -> { val flow = receiver as FlowCollector<Any?>; val mvvm = second as ProcessingMessageViewModel; val content = third as ProcessingContent; mvvm.blurHashDecoder.decodeBlurHash(content.blurHash)
            .takeIf { it != Uri.EMPTY }
            ?.let { flow.emit(it) }; Unit
        }
        // Registers a source with the measurement manager held in field a of first, using second
        // as the source URI and third as the input event.
        1 -> { val measurementManager = (first as sa.b_2).a; measurementManager.registerSource(second as Uri, third as InputEvent); Unit }
        2 -> { val activity = second as MainActivity; val scope = receiver as CoroutineScope
            // first() suspends until the launch state flow yields a value, so the callback and all
            // menu wiring below wait for it.
            val launchState = activity.mainViewModel.launchState.first()
            val callback = third as OneShotCallback
            val isFirstStart = launchState.isFirstStart
            // The callback fires at most once, because consumed is set before onResult is called;
            // a disposed callback is skipped.
            if (!callback.disposed && !callback.consumed) {
                callback.consumed = true
                callback.onResult(isFirstStart)
            }

            val menuHome = activity.findViewById<ComposableMenuItem>(R.id.menu_home)
            val menuFeature = activity.findViewById<ComposableMenuItem>(R.id.menu_feature)
            val menuDailyShots = activity.findViewById<ComposableMenuItem>(R.id.menu_daily_shots)
            val menuAiChat = activity.findViewById<ComposableMenuItem>(R.id.menu_ai_chat)
            val profile = activity.findViewById<ProfileMenuItem>(R.id.menu_profile)
            // The list order is AI chat, home, feature, profile, daily shots, and each item gets
            // its own listener bound to the activity and to itself.
            val menuItems = listOf(menuAiChat, menuHome, menuFeature, profile, menuDailyShots)

            menuItems.forEach { it.setOnClickListener(MenuItemClickListener(activity, it)) }
            // Home is marked as the selected item only after every listener is attached.
            val b = activity; b.selectedMenuItem = menuHome
            ViewCompat.setOnApplyWindowInsetsListener(activity.bottomMenu, InsetsListener(19))
            // These five coroutines run in the activity's lifecycleScope, while
            // ActivityFlowLauncher below runs in the receiver scope instead.
            activity.lifecycleScope.launch(block = MenuItemCoroutine(activity, menuFeature, menuDailyShots, null, 1))
            activity.lifecycleScope.launch(block = MenuItemsCollector(activity, menuHome, menuAiChat, profile, menuFeature, menuDailyShots, null, 1))
            activity.lifecycleScope.launch(block = MenuItemObserver(activity, menuDailyShots, null, 1))
            activity.lifecycleScope.launch(block = MenuItemObserver(activity, menuAiChat, null, 3))
            activity.lifecycleScope.launch(block = ProfileMenuItemObserver(activity, profile, null, 1))
            scope.launch(block = ActivityFlowLauncher(activity, null, 7))
            Unit
        }
        // A null URI or source shows up as the text null inside the dialog message.
        3 -> { val vm = first as AppStartupViewModel; vm.intentFlow.send(DialogInfo("Deep link detected (shown in debug only)", "Deeplink: ${second as Uri?}, source = ${third as String?}", "Cool!")); Unit }
        // Coroutines.safely runs the deep link step with link and source strings that may both be
        // null.
        4 -> { val vm = first as AppStartupViewModel; Coroutines.safely(DeepLinkStep(vm, second as String?, third as String?, null)); Unit }
        // Subscribes twice to items(): once with MagicActionLambda, and once through
        // ItemsFlowTransform with the predicate. That result goes with 1000L to gb_2.a, and its
        // output reaches the MutableState in third through a StateCollector.
        5 -> { val mvvm = first as ItemsStore; val prop = second as ItemPredicate
            q1_2.q(mvvm.items(), MagicActionLambda(2, null, 17))
            val debounced = gb_2.a(ItemsFlowTransform(mvvm.items(), prop, 18), 1000L)
            q1_2.i(debounced, StateCollector(null, third as MutableState<Any?>, 3))
            Unit
        }
        // Runs the block in second with first as its argument, then cancels the scope in third; if
        // the block throws, the cancel is skipped.
        6 -> { val block = second as suspend (Any?) -> Any?; block.invoke(first)
            (third as CoroutineScope).cancel(u2.e_2())
            Unit
        }
        // Calls the two-argument setter with field o of the u2.q_2 in third and with the receiver.
        7 -> { val setter = second as suspend (Any?, Any?) -> Any?; setter.invoke((third as u2.q_2).o, receiver); Unit }
        // Spreads the receiver pair into the last two arguments of the block, after field o of
        // second.
        8 -> { val w = receiver as Pair<*, *>; val vararg = first as suspend (Any?, Any?, Any?) -> Any?; vararg.invoke((second as u2.q_2).o, w.first, w.second); Unit }
        9 -> {
            // The gate is set to true before state.c suspends and is not reset to false here. The
            // finally runs even on cancellation, and it starts collecting the gate with a
            // StateWatcher only when state.b() returns true.
            val gate = second as MutableStateFlow<Boolean>

            val state = third as t2.ca_2
            try {
                gate.value = true
                state.c(MutatePriority.PreventUserInput)
            } finally {
                if (state.b()) q1_2.i(gate, StateWatcher(state, null, 5))
            }
            Unit
        }
        10 -> { val collector = receiver as FlowCollector<Any?>
            // A failure inside DispatchCoroutine becomes null through getOrNull, so the collector
            // receives an empty list instead of an exception.
            val items = Coroutines.catching(DispatchCoroutine(third as MagicDetailViewModel, null, 5)).getOrNull()
            collector.emit(items ?: emptyList<Any?>()); Unit
        }

        // Emits the image data as a URI string produced by the view model's blurHashImages.
        11 -> { val collector = receiver as FlowCollector<Any?>; val vm = second as MagicDetailViewModel; collector.emit(vm.blurHashImages.toUri(third as MagicBlurHashImageData).toString()); Unit }
        // Same shape as case 5; only the numeric arguments to MagicActionLambda,
        // ItemsFlowTransform and StateCollector differ.
        12 -> { val mvvm = first as ItemsStore; val prop = second as ItemPredicate
            q1_2.q(mvvm.items(), MagicActionLambda(2, null, 18))
            val debounced = gb_2.a(ItemsFlowTransform(mvvm.items(), prop, 20), 1000L)
            q1_2.i(debounced, StateCollector(null, third as MutableState<Any?>, 4))
            Unit
        }
        // Like case 12, but the final collector is a CallbackCollector that hands results to the
        // function in third rather than writing a MutableState.
        13 -> { val state = first as ItemsStore; val prop = second as ItemPredicate
            q1_2.q(state.items(), MagicActionLambda(2, null, 20))
            val onFiltered = third as Function1<Any?, Unit>
            val debounced = gb_2.a(ItemsFlowTransform(state.items(), prop, 21), 1000L)
            q1_2.i(debounced, CallbackCollector(2, onFiltered, null))

            Unit
        }
        // Collects the repository's clientFlow with an IdentifyCollector that carries the receiver
        // scope and the Identify in second.
        14 -> { val scope = receiver as CoroutineScope; val repo = first as AnalyticsRepositoryImpl
            q1_2.i(repo.clientFlow, IdentifyCollector(scope, repo, second as Identify, null, 7))
            Unit
        }
        // The placement list must not be null, or !! throws NullPointerException. Each placement
        // loads in its own async child of the receiver scope, so loads run concurrently. awaitAll
        // returns results in placement order and fails once any load fails; an empty list yields
        // an empty list.
        15 -> { val scope = receiver as CoroutineScope; val placements = (second as List<Placement>?)!!; val repo = third as PaywallProductRepository
            placements.map { placement -> scope.async(block = PlacementLoader(repo, placement, null, 5)) }
            .awaitAll()
        }
        // Builds one part named files, with the text after the last slash of the content type as
        // the file suffix, so image/png gives file.png. A null content type throws IOException
        // before any bytes are read.
        16 -> { val mediaUri = first as Uri; val uploader = second as MediaUploader; val context: Context = uploader.context
            val ext = context.getContentType(mediaUri)?.substringAfterLast("/") ?: throw IOException("Empty MIME type")
            val fileName = "file.$ext"
            val bytes = uploader.readBytes(context, mediaUri)
            // The content type is looked up a second time here, and y_2.b turns it into the media
            // type passed to ed_2.a.
            val mediaType = context.getContentType(mediaUri)?.let { y_2.b(it) }
            uploader.api.uploadImage(listOf(
                MultipartParts.createPart("files", fileName, ed_2.a(bytes, mediaType, third as Function1<Any?, Unit>)))
            ).urls
        }
        17 -> { val mediaUris = first as List<Uri>; val uploader = second as MediaUploader; val context: Context = uploader.context
            // The suffix comes from each URI's own content type, as in "file_0.png" and
            // "file_1.jpeg". An unknown type throws before the upload starts.
            val suffix = { uri: Uri -> context.getContentType(uri)?.substringAfterLast("/") ?: throw IOException("Empty MIME type") }
            // The same function from third goes into every part built below.
            val onBytesSent = third as Function1<Any?, Unit>
            // Parts keep list order, with indexes from 0. Every URI's bytes are read into memory
            // while the list is built, before uploadImage is called; an empty URI list uploads an
            // empty part list.
            uploader.api.uploadImage(mediaUris.mapIndexed { index, uri ->
                val fileName = "file_$index.${suffix(uri)}"
                val bytes = uploader.readBytes(context, uri)
                val mediaType = context.getContentType(uri)?.let { y_2.b(it) }
                MultipartParts.createPart("files", fileName, ed_2.a(bytes, mediaType, onBytesSent))
            }).urls
        }
        // Invokes the block in first with the receiver scope as its receiver and the collector in
        // second as its argument.
        18 -> { val vmCoroutine = first as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit; vmCoroutine.invoke(receiver as CoroutineScope, second as FlowCollector<Any?>); Unit }
        19 -> { val vm = first as ReadyStateHolder
            try {
                // isReady becomes true only when animateTo returns normally; the finally clears
                // isAnimating whether the animation completes, throws or is cancelled.
                vm.offset.animateTo(0f, second as AnimationSpec<Float>, block = OffsetUpdater(third as l3.b_2, vm, 1))
                vm.isReady.value = true
            } finally {
                vm.isAnimating.value = false
            }
            Unit
        }
        20 -> { val tr = receiver as xa.j0_2
            // Applies pending observe operations, but only when no transaction is open yet
            if (!tr.c()) {
                val tx = third as xa.w0_2
                val ssc = tx.h
                // Lock e is held for the whole step, with f true while it runs, and lock a is
                // taken inside it, so the nesting order is always e then a.
                ssc.e.withLock {
                    ssc.f = true
                    val ops: Array<xa.m>? = ssc.a.withLock {
                        // Flag d gates the scan and is cleared first. Each count in b is compared
                        // with the cached boolean in c, and a count above 0 counts as observed.
                        // For example, b = [2, 0] with c = [false, true] gives [ADD, REMOVE] and
                        // leaves c as [true, false].
                        if (ssc.d) {
                            ssc.d = false
                            var changed = false
                            val result = Array(ssc.b.size) { i ->
                                val observed = ssc.b[i] > 0L
                                if (observed != ssc.c[i]) {
                                    ssc.c[i] = observed
                                    changed = true
                                    if (observed) xa.m.ADD else xa.m.REMOVE
                                } else {
                                    xa.m.NO_OP
                                }
                            }
                            // When every slot already matched its cache, the result is null and no
                            // operations are passed on.
                            if (changed) result else null
                        } else {
                            null
                        }
                    }
                    try {
                        if (ops != null && ops.isNotEmpty()) {
                            // Operations go to tr.b with IMMEDIATE, and the finally resets f even
                            // if that call throws.
                            tr.b(xa.i0_2.IMMEDIATE, xa.v0_2(ops, tx, tr, null))
                        }
                    } finally {
                        ssc.f = false
                    }
                }
            }
            Unit
        }
        21 -> {
            throw IllegalStateException("Not implemented")
        }
        // Coroutines.catching runs the step for the feature flag, and its result is dropped, so a
        // failure inside it does not propagate from here.
        22 -> { val markerKey = first as Boolean?; val state = second as DebugViewModel; val request = third as FeatureFlag
            Coroutines.catching(DeepLinkStep(markerKey, state, request, null, 12)); Unit
        }
        23 -> { val vm = second as PaywallViewModel; val item = first as BaseItem; val answer = third as String?
            if (item is ContentItem) {
                vm.analytics.track(OnboardingStepFinished(item.id, item.questionType, answer))
                if (answer != null) {
                    // Adding a map entry replaces an earlier answer with the same id, so {q1=a}
                    // plus q1 to b gives {q1=b}. The in-memory state is updated before the
                    // LinkedHashMap copy is written to the data store.
                    val updated = vm.answers.value + mapOf(item.id to answer)
                    vm.answers.value = updated
                    vm.userRepository.dataStore.update(OnboardingAnswersUpdate(LinkedHashMap(updated)))
                }
            }
            vm.completedSteps.value = vm.completedSteps.value + 1
            Unit
        }
        24 -> { val scope = receiver as CoroutineScope; val parent = second as CompletableDeferred<Any?>; val block = third as suspend CoroutineScope.() -> Any?
            parent.completeWith(runCatching { block.invoke(scope) })
            Unit
        }
        25 -> { val product = third as PaywallProduct; val price = product.price; val offer = second as SelectedOffer?; val vm = first as PaywallScreenViewModel
            // A failure here is ignored; the purchase is still reported as successful
            try {
                // A throw from refreshSubscription skips launching the background task, but the
                // status, close event and analytics below still run.
                vm.paymentsRepository.refreshSubscription()
                vm.viewModelScope.launch { vm.PaywallBackgroundTask(2) }
            } catch (e: Throwable) {
            }
            vm.purchaseStatusSource.value = PurchaseStatus.PURCHASE_SUCCESS
            vm.closeEvent.value = Event(true)
            val paywallSource = vm.trigger.toPaywallSource()
            // With no selected offer, the paywall id is PaywallId.NONE and the offer id falls back
            // to an empty string.
            val paywallId = if (offer != null) offer.paywallId else PaywallId.NONE
            val offerId = offer?.offerId ?: ""
            // The price amount is sent as its toString text, together with the currency code and
            // the current page index.
            vm.analyticsRepository.track(PaymentSuccessEvent(paywallSource, vm.pageIndex.value, paywallId, product.vendorProductId, price.amount.toString(), price.currencyCode, offerId))
            Unit
        }
        else -> { val vm = first as PaywallScreenViewModel; val product = third as PaywallProduct
            // Starts a purchase of the product in third, with the activity in second as the host.
            vm.purchaseProduct(second as Activity, product); Unit
        }
    }
}
