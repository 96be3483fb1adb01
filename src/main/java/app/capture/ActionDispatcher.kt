/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, where each instance
 * carries a captured receiver in target and a case number in switchId. invoke picks the case by
 * switchId, then casts both the receiver and the argument to the types that case expects before
 * acting. The cases cover fragment results and navigation, Compose pointer, scroll, text-link and
 * graphics-layer handling, chat analytics and state updates, toString helpers, a batch insert of
 * chat messages, and writing agent arguments into a JSONObject. If switchId does not match the
 * runtime types of target or input, the first cast throws. Case 14 hands the argument to
 * registerModules, which fills a Koin Module with root-scope singleton definitions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.account.AdStudioRepository
import app.account.AiProfileRepository
import app.account.AppStartupConfig
import app.account.ApplicationPropertiesLoader
import app.account.ValbeTorRefresher
import app.account.ChatRepository
import app.account.DailyShotsRepository
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.FeatureListRepository
import app.account.MagicViewModel
import app.account.OnboardingTranslations
import app.account.PaywallController
import app.account.ProfileStateHolder
import app.account.RewardsRepository
import app.account.SelectedItemsStore
import app.account.SimilarShotsRepository
import app.account.StripeAccountSync
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.account.UserRepositoryImpl
import app.agent.DebugOverrideArgs
import app.agent.EnabledArgs
import app.agent.HandleDeeplinkArgs
import app.aichat.state.AiChatState
import app.analytics.events.AnalyticsScreen
import app.analytics.events.ProcessWithCoins
import app.analytics.events2.AnalyticsEventsService
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.ItemsRepository as CredentialsItemsRepository
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository as CredentialsRemoteConfigRepository
import app.chat.ChatFragment
import app.chat.ChatViewModel
import app.chat.ai.DefinitionLambda
import app.chat.ai.MultiStepSuspendLambda
import app.chat.data.AiChatMessageDaoImpl
import app.chat.db.AiChatMessageInsertAdapter
import app.chat.message.AiChatUiState
import app.chat.message.ChatMessageEvent
import app.consent.ConsentRepository
import dashboard.MagicCellItem
import app.dashboard.events.ReadyEvent
import app.dashboard.events.State2
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.AdStudioApi
import app.data.impl.api.AiChatApi
import app.data.impl.api.AiProfileApi
import app.data.impl.api.AuthorizationApi
import app.data.impl.api.ZalsaNoApi
import app.data.impl.api.CategoriesApi
import app.data.impl.api.CoinsApi
import app.data.impl.api.CommunityApi
import app.data.impl.api.DailyShotsApi
import app.data.impl.api.DashboardItemsApi
import app.data.impl.api.DashboardScreenSchemesApi
import app.data.impl.api.DraftApi
import app.data.impl.api.FeatureListApi
import app.data.impl.api.FriendsApi
import app.data.impl.api.MagicUploadApi
import app.data.impl.api.OnboardingApi
import app.data.impl.api.ProductsApi
import app.data.impl.api.ProfileApi
import app.data.impl.api.PromocodesApi
import app.data.impl.api.RankingApi
import app.data.impl.api.RewardsApi
import app.data.impl.api.SearchApi
import app.data.impl.api.SubscriptionApi
import app.data.impl.api.UploadApi
import app.deeplink.AppStartupViewModel
import app.di.factories.IndexedFunction
import app.di2.DataServicesDefinition
import app.di2.ServiceDefinitions
import app.di2.SingletonFactory
import app.domain.repositories.AnalyticsRepository
import app.debug.overrides.FeatureFlagRepository
import app.debug.overrides.StateHolder
import app.flow.collect.AppHeadersInterceptor
import app.flow.collect.AuthTokenInterceptor
import app.flow.collect.RequestInterceptor
import app.flow.collect.VideoFragment
import helpshift.HelpshiftInitializer
import app.identity.DemographicType
import app.identity.IdentityDialogFragment
import app.interop.AppReviewRepository
import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.FriendsRepository
import app.interop.ItemPreferences
import app.interop.ItemsRepository
import app.interop.LimitsRepository
import app.interop.PaywallsRepository
import app.interop.PreferencesRepository
import app.interop.SearchRepository
import app.interop.SettingsStore
import app.interop.StateHelper
import app.interop.SupportRepository
import magic.detail.MagicDetailFragment
import app.navigation.BaseFragment
import app.navigation.openPicker
import app.navigation2.AppNavigator
import app.paywall3.ErrorStateSource
import app.paywall3.LoadingStateSource
import app.paywall3.PaywallStateSource
import app.paywall3.ProductStateSource
import app.paywall3.RetryStateSource
import app.realtime.RealtimeAudioSupport
import app.remoteconfig.AppContextHolder
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfigRepository
import app.zalsano.ScreenContentLambda
import analytics.ServiceHolder
import app.startup.CheckResult
import app.timer.VideoTrimFragment
import com.appsflyer.share.LinkGenerator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import retrofit2.Retrofit

/**
 * The primary constructor takes the receiver and the case number directly. target may be null only
 * in case 18, which casts to a nullable list and returns an empty result for null; every other
 * case casts to a non-null type and throws on null.
 */
class ActionDispatcher(
    val target: Any?,
    val switchId: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the database-insert variant: the message list becomes target and switchId is fixed at
     * 18, so invoking the result with a SQLiteConnection inserts those messages.
     */
    constructor(dao: AiChatMessageDaoImpl, messages: List<*>?) : this(messages, 18)

    /**
     * Returns Unit for cases that only cause side effects. Other cases return a computed value: a
     * Boolean, Float, Offset, String, new state object, annotated range, row-id list or effect
     * result. Callers must know which case they built to read the result correctly.
     */
    override fun invoke(input: Any?): Any? {
        // Dispatch depends only on switchId. Any value not matched by 0 through 28 falls into the
        // else branch, which expects EnabledArgs and a JSONObject.
        return when (switchId) {
            0 -> {
                val receiver: BaseFragment = target as ChatFragment
                val uri = input as Uri
                val bundle = Bundle()
                // The Uri travels as its string form because the bundle entry is a String, so the
                // listener on "photo_result" must parse it back into a Uri.
                bundle.putString("photo_result", uri.toString())
                // The result is set before navigating up, so it is already stored in the fragment
                // manager when the previous destination resumes and its listener fires.
                receiver.setFragmentResult("photo_result", bundle)
                (receiver.navigator as AppNavigator).navigateUp()
                Unit
            }

            1 -> {
                val receiver = target as IdentityDialogFragment
                val answers = input as List<*>
                // The list is cast to List<DemographicType> without checking its elements. A list
                // holding other types therefore fails only later, inside the callback, when an
                // element is read.
                receiver.callback(answers as List<DemographicType>)
                // The dialog dismisses itself only after the callback returns, so the callback
                // runs while the dialog is still attached.
                receiver.dismiss()
                Unit
            }

            2 -> {
                val holder = target as Ref.BooleanRef
                val node = input as TraversableNode
                // The BooleanRef accumulates across calls. Once any visited node is a
                // ScrollableContainerNode whose enabled flag is true, element stays true for every
                // later node because the or short-circuits. A node of another type reaches the
                // cast only while element is still false, and then throws.
                val found = holder.element || (node as ScrollableContainerNode).enabled
                holder.element = found
                // The negated value tells the traversal whether to go on: true keeps visiting
                // while no enabled container has been seen, and false stops at the first one.
                // Example: visiting a disabled container and then an enabled one returns true,
                // then false.
                !found
            }

            3 -> {
                val node: n1.f_2 = target as n1.a0_2
                input as Offset
                // The Offset argument is only type-checked. The action depends solely on the
                // receiver's p0 flag, and q0 is invoked only when that flag is set.
                if (node.p0) {
                    node.q0.invoke()
                }
                Unit
            }

            // Applies a scroll delta to an integer offset, clamped to the range 0 to e.intValue.
            // The sub-pixel remainder is carried in f between calls.
            4 -> {
                val scrollState = target as n1.a2_2
                val dy = input as Float
                val currentOffset = scrollState.a.intValue
                val futureOffset = currentOffset + dy
                // The stored remainder f is added before clamping, so fractions left by earlier
                // calls accumulate until they round to a whole pixel.
                val clamped = futureOffset + scrollState.f
                // e.intValue must be non-negative, because coerceIn throws when the upper bound is
                // below the lower bound of 0.
                val targetOffset = clamped.coerceIn(0.0f, scrollState.e.intValue.toFloat())
                val newOffset = targetOffset - currentOffset
                val consumed = Math.round(newOffset)
                scrollState.a.intValue = scrollState.a.intValue + consumed
                // Only the rounded part is written to the integer state, and the difference stays
                // in f, between -0.5 and 0.5. Example: offset 10, dy 2.7, f 0.2 and max 100 give
                // target 12.9 and newOffset 2.9. Rounding consumes 3, so the offset becomes 13 and
                // f becomes -0.1.
                scrollState.f = newOffset - consumed
                // When no clamping happened, the full dy is reported as consumed; otherwise the
                // clamped distance is reported. Example: offset 10, dy 2.7, f 0 and max 12 give
                // target 12 and newOffset 2.0. The offset becomes 12, f becomes 0, and 2.0 is
                // returned, so the caller sees that 0.7 was not used.
                if (clamped != targetOffset) newOffset else dy
            }

            5 -> {
                val receiver: BaseFragment = target as ChatFragment
                val item = input as MagicCellItem
                // Opens the picker for the tapped similar-shot cell's magicItem, tagging the
                // screen as CHAT_SIMILAR_SHOTS for analytics.
                receiver.navigator.openPicker(item.magicItem, AnalyticsScreen.CHAT_SIMILAR_SHOTS)
                Unit
            }

            6 -> {
                val viewModel = target as ChatViewModel
                val event = input as ChatMessageEvent
                // The event is recorded before any work starts, using a balance read synchronously
                // from limitsState. If that state's value is not an AiChatUiState, the cast
                // throws, and neither the event nor the coroutine happens.
                viewModel.analyticsRepository.trackEvent(
                    ProcessWithCoins(
                        messageId = event.message.serverId,
                        balance = (viewModel.limitsState.state.value as AiChatUiState).balance
                    )
                )
                // The remaining processing runs in viewModelScope through MultiStepSuspendLambda.
                // This call therefore returns at once, and the work is cancelled together with the
                // ViewModel.
                viewModel.viewModelScope.launch(block = MultiStepSuspendLambda(viewModel, event, null, 22) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            7 -> {
                val textValue = target as r4.z_2
                val currentState = input as AiChatState
                // Returns the state produced by withUserInput instead of changing the input, so
                // the caller must keep the returned AiChatState.
                currentState.withUserInput(textValue)
            }

            8 -> {
                val modifier = target as MutableIntState
                val selectedIndex = input as Int
                // Writes the chosen index into the MutableIntState. Because it is snapshot state,
                // anything reading intValue recomposes after the write.
                modifier.intValue = selectedIndex
                Unit
            }

            9 -> {
                val manager = target as c0.c_2
                val change = input as v3.w_2
                val position = change.position
                val fieldState = manager.Y as o2.w0_2
                // Acts only when the field is editable, holds non-empty text and has a layout
                // result. Otherwise the pointer change is left unconsumed for other handlers.
                if (fieldState.editable && fieldState.value.text.length != 0 && fieldState.state?.layoutResult != null) {
                    manager.l(fieldState.value, position, false, o2.u_2.d)
                    // Consuming the change after handling it marks it as used, so later pointer
                    // handlers can skip it.
                    change.consume()
                }
                Unit
            }

            10 -> {
                val taskRunner = target as o6.e_2
                val task = input as i6.e_2
                // The task is not run here: it is wrapped together with the runner in o6.b_2 and
                // handed to the executor returned by e().
                taskRunner.e().execute(o6.b_2(taskRunner, task, 1))
                Unit
            }

            11 -> {
                val onDrag = target as ScreenContentLambda
                val change = input as v3.w_2
                // The Float passed to the drag lambda is the high 32 bits of the Long returned by
                // v3.k0_2.l, reinterpreted as float bits with Float.fromBits. The change is
                // consumed afterwards so no other handler reacts to it.
                onDrag.invoke(change, Float.fromBits((v3.k0_2.l(change, false) shr 32).toInt()))
                change.consume()
                Unit
            }

            12 -> {
                val field = target as androidx.compose.foundation.gestures.ScrollingLogic
                val point = input as Offset
                // Passes the point as its raw packed Long to c, together with the logic's k and j
                // fields, and wraps the returned Long back into an Offset.
                val clamped = field.c(field.k, point.packedValue, field.j)
                Offset(clamped)
            }

            13 -> {
                val offset = target as p1.v3_2
                val predicate = input as Offset
                // Returns whatever the receiver's Y function yields for the given offset. A result
                // that is not a Boolean throws at the cast.
                offset.Y.invoke(predicate) as Boolean
            }

            14 -> {
                // For this case, target must be the CoroutineScope that registerModules exposes as
                // a singleton, and input must be the Module to fill.
                registerModules(input)
            }

            15 -> {
                val bundleOf = target as VideoTrimFragment
                val item = input as DemographicType
                // item.title goes to Fragment.getString, which takes a string resource id, so
                // title must be a valid resource id. The fragment must also be attached, since
                // getString needs a context; the resolved text is the result.
                bundleOf.getString(item.title)
            }

            16 -> {
                val instance = target as AbstractCollection<*>
                // Renders one element for the collection's toString. An element that is the
                // collection itself prints as "(this Collection)", so a collection that contains
                // itself does not recurse forever.
                if (input === instance) "(this Collection)" else input.toString()
            }

            17 -> {
                val map = target as AbstractMap<*, *>
                // Formats one entry as key=value for the map's toString, guarding the key and the
                // value separately against self-reference. Example: a map that stores itself under
                // key "a" renders that entry as "a=(this Map)", and null keys or values print as
                // null.
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                "${if (key === map) "(this Map)" else key.toString()}=${
                    if (value !== map) value.toString() else "(this Map)"
                }"
            }

            18 -> {
                val messages = target as List<*>?
                val connection = input as SQLiteConnection
                // A null message list returns an empty list at once, without touching the
                // connection.
                if (messages != null) {
                    buildList {
                        // One prepared statement is reused for every message, and use closes it
                        // when the loop ends, even if an insert throws. INSERT OR IGNORE skips
                        // rows that hit a uniqueness or primary-key conflict instead of aborting
                        // the batch.
                        connection.prepare("INSERT OR IGNORE INTO `ai_chat_messages` (`local_id`,`server_id`,`role`,`type`,`created_at`,`message_content`,`metadata`,`sent_status`) VALUES (?,?,?,?,?,?,?,?)").use { statement ->
                            for (message in messages) {
                                // Every message adds exactly one entry, so each position in the
                                // result matches the same position in messages. -1 marks a null
                                // message or an ignored insert.
                                var insertedRowId = -1L
                                if (message != null) {
                                    AiChatMessageInsertAdapter.bind(statement, message)
                                    statement.step()
                                    // reset must follow step so the same statement can be bound
                                    // and run again for the next message.
                                    statement.reset()
                                    // A zero change count means the row was ignored, so
                                    // last_insert_rowid is not read, since it would still report
                                    // an earlier insert. Example: inserting a new message, a null
                                    // and a duplicate yields the new rowid, then -1, then -1.
                                    if (getTotalChangedRows(connection) != 0) {
                                        // A second, short-lived statement fetches the new rowid
                                        // and is closed before the next message is bound.
                                        insertedRowId = connection.prepare("SELECT last_insert_rowid()").use { cursor ->
                                            cursor.step()
                                            cursor.getLong(0)
                                        }
                                    }
                                }
                                add(insertedRowId)
                            }
                        }
                    }
                } else {
                    emptyList<Long>()
                }
            }

            19 -> {
                val receiver = target as MagicDetailFragment
                input as OnBackPressedCallback
                // The OnBackPressedCallback is only type-checked; a back press that reaches this
                // callback submits the magic on the detail screen.
                receiver.submitMagic()
                Unit
            }

            20 -> {
                val vector = target as MutableVector<Any?>
                val value = input as z3.p1_2
                // Reads the vector's backing array directly and bounds the loop by size, because
                // the array can be longer than the number of stored items. Each stored item is
                // cast to z3.y0_2 and b() is called on it, in order.
                val content = vector.content
                val size = vector.size
                var index = 0
                while (index < size) {
                    (content[index] as z3.y0_2).b()
                    ++index
                }
                Unit
            }

            21 -> {
                val receiver = target as t2.r1_2
                val param = input as Offset
                // Launches the receiver's work for this offset in its coroutineScope, so the call
                // returns at once and the job follows that scope's cancellation.
                receiver.coroutineScope.launch(block = t2.o1_2(receiver, param, null, 1))
                Unit
            }

            22 -> {
                val animatable = target as l1.b_2<*, *>
                val layerScope = input as i3.h0_2
                // The animatable's value is read as a Number, so any numeric type works. The ratio
                // of the two values computed from the layer scope becomes the vertical scale.
                // Example: 50 and 100 give a scaleY of 0.5.
                val value = (animatable.value as Number).toFloat()
                val first = t2.j4_2.e(layerScope, value)
                val second = t2.j4_2.f(layerScope, value)
                // A zero denominator falls back to a scale of 1, which avoids an infinite or NaN
                // scaleY.
                val scale = if (second == 0.0f) 1.0f else first / second
                // Setting scaleY and transformOrigin requires the layer scope to be an i3.y0_2;
                // any other implementation throws at this cast.
                val reusableScope = layerScope as i3.y0_2
                reusableScope.scaleY = scale
                reusableScope.transformOrigin = t2.j4_2.c
                Unit
            }

            23 -> {
                val dialog: Dialog = target as t2.z3_2
                input as DisposableEffectScope
                // The dialog is shown when the effect enters composition. The object that c4.y0_2
                // builds from the dialog is returned as the effect's DisposableEffectResult, whose
                // dispose runs when the effect leaves composition.
                dialog.show()
                c4.y0_2(dialog, 9)
            }

            24 -> {
                val linkStyles = target as TextLinkStyles
                var range = input as AnnotatedString.Range<*>
                val annotation = range.item as AnnotatedString.Annotation
                // Default link styles are applied only to links that carry no styles of their own,
                // so explicitly styled links keep theirs. A Url link returns its restyled copy
                // immediately, keeping its url and listener.
                if (annotation is LinkAnnotation.Url && annotation.styles == null) {
                    @Suppress("UNCHECKED_CAST")
                    return (range as AnnotatedString.Range<LinkAnnotation.Url>).copy(
                        item = LinkAnnotation.Url(annotation.url, linkStyles, annotation.linkInteractionListener)
                    )
                }
                // Clickable links are restyled with the same tag and listener. Example: a
                // Clickable with tag "terms" and null styles comes back as a Clickable with tag
                // "terms", linkStyles and the same listener.
                if (annotation is LinkAnnotation.Clickable && annotation.styles == null) {
                    @Suppress("UNCHECKED_CAST")
                    range = (range as AnnotatedString.Range<LinkAnnotation.Clickable>).copy(
                        item = LinkAnnotation.Clickable(annotation.tag, linkStyles, annotation.linkInteractionListener)
                    )
                }
                // Returns either the Clickable copy or the original range. Any other annotation,
                // and any link that already has styles, passes through unchanged; copy keeps start
                // and end in the restyled branches.
                range
            }

            25 -> {
                val startupViewModel = target as AppStartupViewModel
                val throwable = input as Throwable
                // A failed user authorization is only logged through the analytics repository,
                // with a fixed message. Nothing is rethrown, and Unit is returned.
                startupViewModel.analyticsRepository.logError("User auth failed", throwable)
                Unit
            }

            26 -> {
                val request = target as CheckResult
                val start = input as State2
                // Produces a new State2 whose first constructor parameter is replaced by a
                // ReadyEvent wrapping the check's value, with the other fields copied unchanged.
                start.copy(ReadyEvent(request.value))
            }

            27 -> {
                val filterText = target as HandleDeeplinkArgs
                val list = input as JSONObject
                // Writes the deeplink, as its toString form, into the given JSONObject under
                // "deeplink". put replaces any value already stored under that key.
                list.put("deeplink", filterText.deeplink.toString())
                Unit
            }

            28 -> {
                val agentDebugOverrideArgs = target as DebugOverrideArgs
                val obj = input as JSONObject
                // The flag is written as its key string, not as the flag object, alongside the
                // enabled Boolean.
                obj.put("flag", agentDebugOverrideArgs.flag.key)
                obj.put("enabled", agentDebugOverrideArgs.enabled)
                Unit
            }

            else -> {
                // Fallback for every switchId not listed above; it writes only the enabled
                // Boolean. An instance built with an unlisted id but other argument types fails at
                // these casts.
                val agentEnabledArgs = target as EnabledArgs
                val obj = input as JSONObject
                obj.put("enabled", agentEnabledArgs.enabled)
                Unit
            }
        }
    }

    /**
     * Adds every definition to the module as a root-scope singleton built by a
     * SingleInstanceFactory, which creates the instance on first request and returns that same
     * instance afterwards. indexPrimaryType keys each factory by its type and optional name. The
     * several OkHttpClient and Retrofit instances are therefore told apart only by their named
     * qualifiers, and callers must request them with exactly those names.
     */
    private fun registerModules(input: Any?): Any? {
        val scope = target as CoroutineScope
        val module = input as Module
        // Exposes the captured CoroutineScope itself as a singleton, produced by a
        // ScreenContentLambda built around that scope. Any definition that requests a
        // CoroutineScope receives this shared one.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoroutineScope::class, null, ScreenContentLambda(scope, 9), Kind.Singleton, emptyList())))
        val configFactory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RemoteConfigRepository::class, null, DefinitionLambda(16), Kind.Singleton, emptyList()))
        // Binding ConfigSource as an extra type makes a request for ConfigSource resolve to the
        // same RemoteConfigRepository singleton instead of a second instance.
        module.indexPrimaryType(configFactory)
        (KoinDefinition(module, configFactory) as KoinDefinition<RemoteConfigRepository>).onOptions().bind(ConfigSource::class)
        // Even the view model and fragment types are registered as singletons, so every injection
        // site gets one shared instance for the container's lifetime.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MagicViewModel::class, null, IndexedFunction(16), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, VideoFragment::class, null, IndexedFunction(27), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppContextHolder::class, null, DataServicesDefinition(8), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppHeadersInterceptor::class, null, DataServicesDefinition(19), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthTokenInterceptor::class, null, SingletonFactory(0), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestInterceptor::class, null, SingletonFactory(13), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HelpshiftInitializer::class, null, SingletonFactory(25), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ServiceHolder::class, null, ServiceDefinitions(7), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkGenerator::class, null, IndexedFunction(10), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, b40.b_2::class, null, SingletonFactory(1), Kind.Singleton, emptyList())))
        // A plain request for OkHttpClient resolves to this unnamed client. The named clients
        // below are separate singletons, reached only through their qualifiers.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OkHttpClient::class, null, SingletonFactory(12), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OkHttpClient::class,
            named("chat_okhttp_client"),
            SingletonFactory(23),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RealtimeAudioSupport::class, null, ServiceDefinitions(4), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OkHttpClient::class,
            named("auth_okhttp_client"),
            ServiceDefinitions(15),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OkHttpClient::class,
            named("dashboard_okhttp_client"),
            IndexedFunction(11),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OkHttpClient::class,
            named("okhttp_storage_client"),
            IndexedFunction(12),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CredentialsItemsRepository::class, null, IndexedFunction(13), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CredentialsRemoteConfigRepository::class, null, IndexedFunction(14), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BlurHashImageLoader::class, null, IndexedFunction(15), Kind.Singleton, emptyList())))
        // Retrofit instances follow the same pattern: one singleton per name, each with its own
        // factory.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("auth_retrofit"),
            IndexedFunction(17),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("dashboard_retrofit"),
            IndexedFunction(18),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("short_dashboard_retrofit"),
            IndexedFunction(19),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("android_retrofit"),
            IndexedFunction(20),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("android_retrofit"),
            IndexedFunction(21),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("api_retrofit"),
            IndexedFunction(22),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("chat_retrofit"),
            IndexedFunction(23),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("reward_retrofit"),
            IndexedFunction(24),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("magic_retrofit"),
            IndexedFunction(25),
            Kind.Singleton,
            emptyList()
        )))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            named("config_retrofit"),
            IndexedFunction(26),
            Kind.Singleton,
            emptyList()
        )))
        // Created eagerly when the module is loaded
        val analyticsFactory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsRepositoryImpl::class, null, IndexedFunction(28), Kind.Singleton, emptyList()))
        module.indexPrimaryType(analyticsFactory)
        // prepareForCreationAtStart only marks the factory. The instance is built later, when Koin
        // creates its eager instances, and its own dependencies must resolve from the loaded
        // modules at that point.
        module.prepareForCreationAtStart(analyticsFactory)
        // AnalyticsRepository has its own definition and factory, separate from
        // AnalyticsRepositoryImpl above. Koin does not link the two types without a bind, so a
        // request for the interface gets what IndexedFunction(29) builds.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsRepository::class, null, IndexedFunction(29), Kind.Singleton, emptyList())))
        // The API interfaces are singletons as well, so each one is created at most once per
        // container.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsEventsService::class, null, DataServicesDefinition(0), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OnboardingApi::class, null, DataServicesDefinition(1), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthorizationApi::class, null, DataServicesDefinition(2), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardsApi::class, null, DataServicesDefinition(3), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchApi::class, null, DataServicesDefinition(4), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DashboardScreenSchemesApi::class, null, DataServicesDefinition(5), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FriendsApi::class, null, DataServicesDefinition(6), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureListApi::class, null, DataServicesDefinition(7), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UploadApi::class, null, DataServicesDefinition(9), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MagicUploadApi::class, null, DataServicesDefinition(10), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CategoriesApi::class, null, DataServicesDefinition(11), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZalsaNoApi::class, null, DataServicesDefinition(12), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DashboardItemsApi::class, null, DataServicesDefinition(13), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CommunityApi::class, null, DataServicesDefinition(14), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DailyShotsApi::class, null, DataServicesDefinition(15), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PromocodesApi::class, null, DataServicesDefinition(16), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DraftApi::class, null, DataServicesDefinition(17), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoinsApi::class, null, DataServicesDefinition(18), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProductsApi::class, null, DataServicesDefinition(20), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SubscriptionApi::class, null, DataServicesDefinition(21), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AiProfileApi::class, null, DataServicesDefinition(22), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AdStudioApi::class, null, DataServicesDefinition(23), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AiChatApi::class, null, DataServicesDefinition(24), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileApi::class, null, DataServicesDefinition(25), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RankingApi::class, null, DataServicesDefinition(26), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CallHelpers::class, null, DataServicesDefinition(27), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LimitsRepository::class, null, DataServicesDefinition(28), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApplicationPropertiesLoader::class, null, DataServicesDefinition(29), Kind.Singleton, emptyList())))
        // The paywall state sources are singletons too, so every screen that injects one shares
        // the same state object.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoadingStateSource::class, null, SingletonFactory(2), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorStateSource::class, null, SingletonFactory(3), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProductStateSource::class, null, SingletonFactory(4), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaywallStateSource::class, null, SingletonFactory(5), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RetryStateSource::class, null, SingletonFactory(6), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SubscriptionSync::class, null, SingletonFactory(7), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaywallsRepository::class, null, SingletonFactory(8), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PreferencesRepository::class, null, SingletonFactory(9), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaywallController::class, null, SingletonFactory(10), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DraftsRepository::class, null, SingletonFactory(11), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsStore::class, null, SingletonFactory(14), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ItemPreferences::class, null, SingletonFactory(15), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OnboardingTranslations::class, null, SingletonFactory(16), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardsRepository::class, null, SingletonFactory(17), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchRepository::class, null, SingletonFactory(18), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserIdentityProvider::class, null, SingletonFactory(19), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileStateHolder::class, null, SingletonFactory(20), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StateHelper::class, null, SingletonFactory(21), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureFlagsStore::class, null, SingletonFactory(22), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StateHolder::class, null, SingletonFactory(24), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureFlagRepository::class, null, SingletonFactory(26), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStartupConfig::class, null, SingletonFactory(27), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureListRepository::class, null, SingletonFactory(28), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SupportRepository::class, null, SingletonFactory(29), Kind.Singleton, emptyList())))
        // The repositories from here on follow the same singleton rule, each under its own type
        // with no qualifier.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserRepositoryImpl::class, null, ServiceDefinitions(0), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ItemsRepository::class, null, ServiceDefinitions(1), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChatRepository::class, null, ServiceDefinitions(2), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AiProfileRepository::class, null, ServiceDefinitions(3), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AdStudioRepository::class, null, ServiceDefinitions(5), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppReviewRepository::class, null, ServiceDefinitions(6), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SelectedItemsStore::class, null, ServiceDefinitions(8), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizationState::class, null, ServiceDefinitions(9), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StripeAccountSync::class, null, ServiceDefinitions(10), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CommunityRepository::class, null, ServiceDefinitions(11), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DailyShotsRepository::class, null, ServiceDefinitions(12), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SimilarShotsRepository::class, null, ServiceDefinitions(13), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ValbeTorRefresher::class, null, ServiceDefinitions(14), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FriendsRepository::class, null, IndexedFunction(8), Kind.Singleton, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConsentRepository::class, null, IndexedFunction(9), Kind.Singleton, emptyList())))
        // Unit is returned explicitly because case 14 passes this method's result back as the
        // dispatcher's return value.
        return Unit
    }
}
