/*
 * Implements one function object whose behaviour is fixed by the integer given to its constructor,
 * so a single class carries many one-argument bodies. Each invoke call casts its untyped argument
 * to the type its branch expects. It then either returns a derived value or runs side effects and
 * returns Unit. Most branches take a module object and build dependency entries, each from a scope
 * qualifier, a class, an optional qualifier, an indexed body from a sibling class, a kind and an
 * empty list of secondary types, and hand each wrapped entry to module.a. The others restore text
 * state from a saved list, narrow coroutine context elements, read fields or drive a builder;
 * index is a val, so one instance always runs the same branch.
 */
package lambdas

import app.agent.CommandAgent
import androidx.compose.runtime.saveable.Saver
import zalsano.ZalsaNoViewModel
import app.featurelist.ui.BlurhashImageViewModel
import callbacks.AdaptyCallbacks
import app.capture.CacheFileLoader
import app.magic.cells.CategoryViewModel
import app.chat.GenerationChatViewModel
import chatlist.ChatListViewModel
import chats.GenerationChatsViewModel
import app.chat.share.AiChatShareViewModel
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexIntegrationIdentifier
import com.google.gson.Gson
import app.dashboard2.CarouselRepository
import app.dashboard2.DashboardScreenStateProvider
import dashboard.DashboardViewModel
import app.dashboard2.TagStateProvider
import app.debug.DebugViewModel
import app.chat.ai.DefinitionLambda
import cyledex.AiProfileFacePickerViewModel
import factories.FactoryLambdas
import app.feed.FeedViewModel
import gallery.GalleryViewModel
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import app.ui.compose.ListUtils
import magic.AiProfileViewModel
import magic.MagicDetailViewModel
import app.data.flow.MagicDashboardViewModel
import app.paywall2.MagicItemViewModel
import app.magic.MagicMediaStore
import app.media.MediaSaver
import app.media.UriJsonCodec
import app.navigation.ChatRouter
import di.DefinitionDispatcher
import app.navigation.StatsUpdater
import app.navigation.VersionChecker
import app.onboarding.PaywallViewModel
import player.MediaType
import player.PlayerFactory
import app.player2.PlayerPool
import app.player2.StateHandler
import playerdi.PlayerDefinitions
import app.ui.InvitedAiProfilesViewModel
import profiles.ProfileDefinitions
import app.ui.detail.PromoCodePresenter
import app.flow.RemixViewModel
import app.di.factories.IndexedFunction
import app.rewards.RewardViewModel
import selection.TextSelectionViewModel
import app.di2.ServiceDefinitions
import settings.SettingsViewModel
import app.share.ShareTargets
import app.deeplink.AppStartupViewModel
import t1.a3_2
import app.di.factories.TemplatesPagingViewModel
import app.textstyle.TextStyleViewModel
import app.timer.TrimViewModel
import app.viewer.MagicViewModel

/**
 * Lambda bodies sharing one class and picked by [index]: Koin module blocks,
 * saver restores, semantics blocks and navigation argument builders.
 */
class MergedLambdas(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Returns Any? because the branches yield different kinds of value: Unit for side-effect
     * branches, null, a Boolean, a field value or a newly built object.
     */
    override fun invoke(input: Any?): Any? {
        // An index that matches no listed case, including any negative one, falls to the last
        // branch. Most branches begin with a cast of input, so an argument of the wrong type
        // throws there before any side effect runs.
        return when (index) {
            0 -> {
                // The four fields are forwarded positionally, a to d, so their order in the call
                // decides which parameter each one fills.
                val bounds = input as l1.o_2
                h3.c_2(bounds.a, bounds.b, bounds.c, bounds.d)
            }
            // The cast is to a non-null type, so a null input throws here instead of returning
            // null.
            1 -> (input as l1.l).a
            // No cast in this branch, so any argument type is accepted, and the result is true
            // only for null.
            2 -> input == null
            3 -> {
                // Registration shape reused by later branches: build an entry for one class, wrap
                // it with s40.a_2 for factory kind, pass the wrapper to module.a, and for some
                // classes then pass module and wrapper to q40.d_2.
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                // Entries built with this kind use q40.c_2.Factory. Singleton entries in branches
                // 8, 10 and 24 use a different wrapper, s40.c_2.
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // DefinitionLambda(12) is itself an index-selected body. Changing the number binds
                // this class to a different body of that class with no compile error.
                val dashboardDefinition = q40.b_2(scopeQualifier, MagicDashboardViewModel::class, null, DefinitionLambda(12), factoryKind, secondaryTypes)
                val dashboardFactory = s40.a_2(dashboardDefinition)
                // module.a receives the wrapper before q40.d_2 gets the same module and wrapper,
                // and every branch that calls q40.d_2 keeps this order.
                module.a(dashboardFactory)
                q40.d_2(module, dashboardFactory)
                Unit
            }
            4 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Three view-model entries with consecutive DefinitionLambda indices 13, 14 and
                // 15, each followed by q40.d_2.
                val categoryDefinition = q40.b_2(scopeQualifier, CategoryViewModel::class, null, DefinitionLambda(13), factoryKind, secondaryTypes)
                val categoryFactory = s40.a_2(categoryDefinition)
                module.a(categoryFactory)
                q40.d_2(module, categoryFactory)
                val remixDefinition = q40.b_2(scopeQualifier, RemixViewModel::class, null, DefinitionLambda(14), factoryKind, secondaryTypes)
                val remixFactory = s40.a_2(remixDefinition)
                module.a(remixFactory)
                q40.d_2(module, remixFactory)
                val trimDefinition = q40.b_2(scopeQualifier, TrimViewModel::class, null, DefinitionLambda(15), factoryKind, secondaryTypes)
                val trimFactory = s40.a_2(trimDefinition)
                module.a(trimFactory)
                q40.d_2(module, trimFactory)
                Unit
            }
            5 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Unlike branches 3 and 4, the body comes from IndexedFunction(7) and the entry is
                // not followed by q40.d_2.
                val textStyleDefinition = q40.b_2(scopeQualifier, TextStyleViewModel::class, null, IndexedFunction(7), factoryKind, secondaryTypes)
                val textStyleFactory = s40.a_2(textStyleDefinition)
                module.a(textStyleFactory)
                Unit
            }
            6 -> {
                // A nullable cast, so null is accepted. For null the inner expression is false and
                // the branch returns true; otherwise it returns the negation of
                // v3.e0_2.b(role.d(), 2), so a call result of true yields false.
                val role = input as v3.e0_2?
                !(if (role == null) false else v3.e0_2.b(role.d(), 2))
            }
            7 -> {
                // A nullable cast: a null identifier skips the call entirely and the branch still
                // returns Unit, so a missing value is not an error here.
                val instanceId = input as String?
                if (instanceId != null) {
                    // The identifier is wrapped by firebaseAppInstanceId, and AdaptyCallbacks(4),
                    // another index-selected body, is passed as the second argument.
                    Selnodex.setIntegrationIdentifier(
                        SelnodexIntegrationIdentifier.firebaseAppInstanceId(instanceId),
                        AdaptyCallbacks(4)
                    )
                }
                Unit
            }
            8 -> {
                // The largest block registers view models and helpers as factory entries, then
                // shared services as singleton entries, handing each to module.a in the order
                // listed.
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // In this branch, entries whose bodies come from ServiceDefinitions are not
                // followed by q40.d_2, while every entry built from DefinitionLambda is; the two
                // groups differ only in that extra call.
                val shareTargetsDefinition = q40.b_2(scopeQualifier, ShareTargets::class, null, ServiceDefinitions(25), factoryKind, secondaryTypes)
                val shareTargetsFactory = s40.a_2(shareTargetsDefinition)
                module.a(shareTargetsFactory)
                val startupDefinition = q40.b_2(scopeQualifier, AppStartupViewModel::class, null, ServiceDefinitions(16), factoryKind, secondaryTypes)
                val startupFactory = s40.a_2(startupDefinition)
                module.a(startupFactory)
                val debugDefinition = q40.b_2(scopeQualifier, DebugViewModel::class, null, ServiceDefinitions(17), factoryKind, secondaryTypes)
                val debugFactory = s40.a_2(debugDefinition)
                module.a(debugFactory)
                val zalsaNoDefinition = q40.b_2(scopeQualifier, ZalsaNoViewModel::class, null, DefinitionLambda(20), factoryKind, secondaryTypes)
                val zalsaNoFactory = s40.a_2(zalsaNoDefinition)
                module.a(zalsaNoFactory)
                q40.d_2(module, zalsaNoFactory)
                val chatsDefinition = q40.b_2(scopeQualifier, GenerationChatsViewModel::class, null, ServiceDefinitions(18), factoryKind, secondaryTypes)
                val chatsFactory = s40.a_2(chatsDefinition)
                module.a(chatsFactory)
                val templatesDefinition = q40.b_2(scopeQualifier, TemplatesPagingViewModel::class, null, ServiceDefinitions(19), factoryKind, secondaryTypes)
                val templatesFactory = s40.a_2(templatesDefinition)
                module.a(templatesFactory)
                val agentDefinition = q40.b_2(scopeQualifier, CommandAgent::class, null, ServiceDefinitions(20), factoryKind, secondaryTypes)
                val agentFactory = s40.a_2(agentDefinition)
                module.a(agentFactory)
                val promoCodeDefinition = q40.b_2(scopeQualifier, PromoCodePresenter::class, null, DefinitionLambda(21), factoryKind, secondaryTypes)
                val promoCodeFactory = s40.a_2(promoCodeDefinition)
                module.a(promoCodeFactory)
                q40.d_2(module, promoCodeFactory)
                val magicDetailDefinition = q40.b_2(scopeQualifier, MagicDetailViewModel::class, null, DefinitionLambda(22), factoryKind, secondaryTypes)
                val magicDetailFactory = s40.a_2(magicDetailDefinition)
                module.a(magicDetailFactory)
                q40.d_2(module, magicDetailFactory)
                val aiProfileDefinition = q40.b_2(scopeQualifier, AiProfileViewModel::class, null, DefinitionLambda(23), factoryKind, secondaryTypes)
                val aiProfileFactory = s40.a_2(aiProfileDefinition)
                module.a(aiProfileFactory)
                q40.d_2(module, aiProfileFactory)
                val chatShareDefinition = q40.b_2(scopeQualifier, AiChatShareViewModel::class, null, DefinitionLambda(24), factoryKind, secondaryTypes)
                val chatShareFactory = s40.a_2(chatShareDefinition)
                module.a(chatShareFactory)
                q40.d_2(module, chatShareFactory)
                val magicDefinition = q40.b_2(scopeQualifier, MagicViewModel::class, null, DefinitionLambda(25), factoryKind, secondaryTypes)
                val magicFactory = s40.a_2(magicDefinition)
                module.a(magicFactory)
                q40.d_2(module, magicFactory)
                val blurhashDefinition = q40.b_2(scopeQualifier, BlurhashImageViewModel::class, null, DefinitionLambda(26), factoryKind, secondaryTypes)
                val blurhashFactory = s40.a_2(blurhashDefinition)
                module.a(blurhashFactory)
                q40.d_2(module, blurhashFactory)
                val dashboardDefinition = q40.b_2(scopeQualifier, DashboardViewModel::class, null, DefinitionLambda(27), factoryKind, secondaryTypes)
                val dashboardFactory = s40.a_2(dashboardDefinition)
                module.a(dashboardFactory)
                q40.d_2(module, dashboardFactory)
                val facePickerDefinition = q40.b_2(scopeQualifier, AiProfileFacePickerViewModel::class, null, DefinitionLambda(28), factoryKind, secondaryTypes)
                val facePickerFactory = s40.a_2(facePickerDefinition)
                module.a(facePickerFactory)
                q40.d_2(module, facePickerFactory)
                // DefinitionLambda indices are not in order here: 17, 18 and 19 follow 28. The
                // index, not the position, decides which body builds each class.
                val magicItemDefinition = q40.b_2(scopeQualifier, MagicItemViewModel::class, null, DefinitionLambda(17), factoryKind, secondaryTypes)
                val magicItemFactory = s40.a_2(magicItemDefinition)
                module.a(magicItemFactory)
                q40.d_2(module, magicItemFactory)
                val feedDefinition = q40.b_2(scopeQualifier, FeedViewModel::class, null, DefinitionLambda(18), factoryKind, secondaryTypes)
                val feedFactory = s40.a_2(feedDefinition)
                module.a(feedFactory)
                q40.d_2(module, feedFactory)
                val chatDefinition = q40.b_2(scopeQualifier, GenerationChatViewModel::class, null, ServiceDefinitions(21), factoryKind, secondaryTypes)
                val chatFactory = s40.a_2(chatDefinition)
                module.a(chatFactory)
                val rewardDefinition = q40.b_2(scopeQualifier, RewardViewModel::class, null, ServiceDefinitions(22), factoryKind, secondaryTypes)
                val rewardFactory = s40.a_2(rewardDefinition)
                module.a(rewardFactory)
                val textSelectionDefinition = q40.b_2(scopeQualifier, TextSelectionViewModel::class, null, DefinitionLambda(19), factoryKind, secondaryTypes)
                val textSelectionFactory = s40.a_2(textSelectionDefinition)
                module.a(textSelectionFactory)
                q40.d_2(module, textSelectionFactory)
                // From here entries use Singleton kind and are wrapped with s40.c_2(definition, 0)
                // instead of s40.a_2. The second argument is 0 in every s40.c_2 call in this
                // class.
                val singletonKind = q40.c_2.Singleton
                val screenStateDefinition = q40.b_2(scopeQualifier, DashboardScreenStateProvider::class, null, ServiceDefinitions(23), singletonKind, secondaryTypes)
                val screenStateFactory = s40.c_2(screenStateDefinition, 0)
                module.a(screenStateFactory)
                val carouselDefinition = q40.b_2(scopeQualifier, CarouselRepository::class, null, ServiceDefinitions(24), singletonKind, secondaryTypes)
                val carouselFactory = s40.c_2(carouselDefinition, 0)
                module.a(carouselFactory)
                val tagStateDefinition = q40.b_2(scopeQualifier, TagStateProvider::class, null, ServiceDefinitions(26), singletonKind, secondaryTypes)
                val tagStateFactory = s40.c_2(tagStateDefinition, 0)
                module.a(tagStateFactory)
                val mediaStoreDefinition = q40.b_2(scopeQualifier, MagicMediaStore::class, null, ServiceDefinitions(27), singletonKind, secondaryTypes)
                val mediaStoreFactory = s40.c_2(mediaStoreDefinition, 0)
                module.a(mediaStoreFactory)
                val gsonDefinition = q40.b_2(scopeQualifier, Gson::class, null, ServiceDefinitions(28), singletonKind, secondaryTypes)
                val gsonFactory = s40.c_2(gsonDefinition, 0)
                module.a(gsonFactory)
                val mediaSaverDefinition = q40.b_2(scopeQualifier, MediaSaver::class, null, ServiceDefinitions(29), singletonKind, secondaryTypes)
                val mediaSaverFactory = s40.c_2(mediaSaverDefinition, 0)
                module.a(mediaSaverFactory)
                // VersionChecker, UriJsonCodec and StatsUpdater take their bodies from
                // DefinitionDispatcher indices 0 to 2.
                val versionCheckerDefinition = q40.b_2(scopeQualifier, VersionChecker::class, null, DefinitionDispatcher(0), singletonKind, secondaryTypes)
                val versionCheckerFactory = s40.c_2(versionCheckerDefinition, 0)
                module.a(versionCheckerFactory)
                val uriCodecDefinition = q40.b_2(scopeQualifier, UriJsonCodec::class, null, DefinitionDispatcher(1), singletonKind, secondaryTypes)
                val uriCodecFactory = s40.c_2(uriCodecDefinition, 0)
                module.a(uriCodecFactory)
                val statsUpdaterDefinition = q40.b_2(scopeQualifier, StatsUpdater::class, null, DefinitionDispatcher(2), singletonKind, secondaryTypes)
                val statsUpdaterFactory = s40.c_2(statsUpdaterDefinition, 0)
                module.a(statsUpdaterFactory)
                // ChatRouter goes back to factoryKind and s40.a_2 even though it follows the
                // singletons, because the kind is chosen per entry, not by position.
                val chatRouterDefinition = q40.b_2(scopeQualifier, ChatRouter::class, null, DefinitionDispatcher(3), factoryKind, secondaryTypes)
                val chatRouterFactory = s40.a_2(chatRouterDefinition)
                module.a(chatRouterFactory)
                Unit
            }
            9 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // A single factory entry followed by q40.d_2, the same shape as branch 3.
                val settingsDefinition = q40.b_2(scopeQualifier, SettingsViewModel::class, null, DefinitionLambda(29), factoryKind, secondaryTypes)
                val settingsFactory = s40.a_2(settingsDefinition)
                module.a(settingsFactory)
                q40.d_2(module, settingsFactory)
                Unit
            }
            10 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Kinds are mixed within this branch: a factory entry, a singleton ListUtils
                // entry, then another factory entry. Only the last is followed by q40.d_2.
                val invitedDefinition = q40.b_2(scopeQualifier, InvitedAiProfilesViewModel::class, null, DefinitionDispatcher(20), factoryKind, secondaryTypes)
                val invitedFactory = s40.a_2(invitedDefinition)
                module.a(invitedFactory)
                val singletonKind = q40.c_2.Singleton
                val listUtilsDefinition = q40.b_2(scopeQualifier, ListUtils::class, null, DefinitionDispatcher(21), singletonKind, secondaryTypes)
                val listUtilsFactory = s40.c_2(listUtilsDefinition, 0)
                module.a(listUtilsFactory)
                val chatListDefinition = q40.b_2(scopeQualifier, ChatListViewModel::class, null, ProfileDefinitions(0), factoryKind, secondaryTypes)
                val chatListFactory = s40.a_2(chatListDefinition)
                module.a(chatListFactory)
                q40.d_2(module, chatListFactory)
                Unit
            }
            11 -> {
                // Expects at least two elements, the saved text at 0 and the saved selection at 1;
                // a shorter list throws IndexOutOfBoundsException. The unchecked cast verifies
                // only that input is a List, not its element types.
                val list = input as List<Any>
                val savedText = list[0]
                val textSaver: Saver<*, *> = m4.g0_2.a()
                // && binds tighter than ||, so this reads (savedText == false && saver not m4.f0)
                // || savedText == null. For example, false with a saver that is not m4.f0 gives
                // null, while false with an m4.f0 saver goes on to restore.
                val annotatedString = if (savedText == false && textSaver !is m4.f0 || savedText == null) {
                    null
                } else {
                    (textSaver as Saver<*, Any>).restore(savedText) as m4.g_2?
                }
                // checkNotNull throws IllegalStateException when the value was skipped above or
                // restore returned null, so a list without usable text yields no result.
                checkNotNull(annotatedString)
                val savedSelection = list[1]
                val selectionSaver: Saver<*, *> = m4.g0_2.b()
                // Applies the same skip rule as for the text, here to the selection and the saver
                // from m4.g0_2.b().
                val selection = if (savedSelection == false && selectionSaver !is m4.f0 || savedSelection == null) {
                    null
                } else {
                    (selectionSaver as Saver<*, Any>).restore(savedSelection) as m4.p0_2?
                }
                checkNotNull(selection)
                // The result is built from the restored text and the selection's a_4 field, with
                // null as the third argument.
                r4.z_2(annotatedString, selection.a_4, null)
            }
            12 -> {
                val element = input as CoroutineContext.Element
                // as? gives null for any element that is not a CoroutineDispatcher instead of
                // throwing, so callers get null for other element types.
                element as? CoroutineDispatcher
            }
            13 -> {
                val element = input as CoroutineContext.Element
                // A narrower test than branch 12: ExecutorCoroutineDispatcher is a subclass of
                // CoroutineDispatcher, so a plain dispatcher passes branch 12 but yields null
                // here.
                element as? ExecutorCoroutineDispatcher
            }
            14 -> {
                // Branches 14 to 16 only check the argument type and return Unit. A wrong type
                // throws ClassCastException, and nothing else happens.
                input as z3.p1_2
                Unit
            }
            15 -> {
                input as z3.p1_2
                Unit
            }
            16 -> {
                input as z3.p1_2
                Unit
            }
            // Branches 17 and 18 read fields e and f of the same a3_2 type.
            17 -> (input as a3_2).e
            18 -> (input as a3_2).f
            19 -> {
                // Calls j4.b0_2.f with the receiver and 0, discards its result and returns Unit.
                j4.b0_2.f(input as j4.d0_2, 0)
                Unit
            }
            20 -> {
                val receiver = input as j4.d0_2
                // Calls a on the receiver with j4.z_2.l_2 and true, then returns Unit.
                receiver.a(j4.z_2.l_2, true)
                Unit
            }
            21 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // A single factory entry whose body is FactoryLambdas(23), with no q40.d_2 call
                // after it.
                val loaderDefinition = q40.b_2(scopeQualifier, CacheFileLoader::class, null, FactoryLambdas(23), factoryKind, secondaryTypes)
                val loaderFactory = s40.a_2(loaderDefinition)
                module.a(loaderFactory)
                Unit
            }
            22 -> {
                // The cast still runs, so a non-Int or null argument throws, while any Int gives
                // null.
                input as Int
                null
            }
            23 -> {
                val list = input as List<*>
                // Elements are read as Number and converted with toInt, so a saved Long or Double
                // is accepted. A Double 3.7 becomes 3, and a Long above Int.MAX_VALUE keeps only
                // its low 32 bits.
                v1.c0_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            24 -> {
                val module = input as u40.a_2
                // Every entry here uses Singleton kind and the s40.c_2 wrapper, with bodies from
                // PlayerDefinitions indices 1 to 6 in order.
                val scopeQualifier = y40.a_2.c
                val singletonKind = q40.c_2.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val imageLoaderDefinition = q40.b_2(scopeQualifier, ph.j_2::class, null, PlayerDefinitions(1), singletonKind, secondaryTypes)
                val imageLoaderFactory = s40.c_2(imageLoaderDefinition, 0)
                module.a(imageLoaderFactory)
                val cacheDefinition = q40.b_2(scopeQualifier, d8.e_2::class, null, PlayerDefinitions(2), singletonKind, secondaryTypes)
                val cacheFactory = s40.c_2(cacheDefinition, 0)
                module.a(cacheFactory)
                val videoType = MediaType.VIDEO
                // The qualifier text is the enum name lowercased with the default locale, so VIDEO
                // gives "video" under an English locale.
                val videoQualifier = x40.a_2(videoType.name.lowercase(Locale.getDefault()))
                // StateHandler is registered twice. Apart from the body, the qualifier is the only
                // argument that differs between the two entries, so without it both would be
                // entries for the same class with a null qualifier.
                val videoHandlerDefinition = q40.b_2(scopeQualifier, StateHandler::class, videoQualifier, PlayerDefinitions(3), singletonKind, secondaryTypes)
                val videoHandlerFactory = s40.c_2(videoHandlerDefinition, 0)
                module.a(videoHandlerFactory)
                val imageType = MediaType.IMAGE
                val imageQualifier = x40.a_2(imageType.name.lowercase(Locale.getDefault()))
                val imageHandlerDefinition = q40.b_2(scopeQualifier, StateHandler::class, imageQualifier, PlayerDefinitions(4), singletonKind, secondaryTypes)
                val imageHandlerFactory = s40.c_2(imageHandlerDefinition, 0)
                module.a(imageHandlerFactory)
                val playerFactoryDefinition = q40.b_2(scopeQualifier, PlayerFactory::class, null, PlayerDefinitions(5), singletonKind, secondaryTypes)
                val playerFactoryFactory = s40.c_2(playerFactoryDefinition, 0)
                module.a(playerFactoryFactory)
                val playerPoolDefinition = q40.b_2(scopeQualifier, PlayerPool::class, null, PlayerDefinitions(6), singletonKind, secondaryTypes)
                val playerPoolFactory = s40.c_2(playerPoolDefinition, 0)
                module.a(playerPoolFactory)
                Unit
            }
            25 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // A factory entry built from ProfileDefinitions(1) and followed by q40.d_2; branch
                // 26 repeats this shape with ProfileDefinitions(2).
                val galleryDefinition = q40.b_2(scopeQualifier, GalleryViewModel::class, null, ProfileDefinitions(1), factoryKind, secondaryTypes)
                val galleryFactory = s40.a_2(galleryDefinition)
                module.a(galleryFactory)
                q40.d_2(module, galleryFactory)
                Unit
            }
            26 -> {
                val module = input as u40.a_2
                val scopeQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val paywallDefinition = q40.b_2(scopeQualifier, PaywallViewModel::class, null, ProfileDefinitions(2), factoryKind, secondaryTypes)
                val paywallFactory = s40.a_2(paywallDefinition)
                module.a(paywallFactory)
                q40.d_2(module, paywallFactory)
                Unit
            }
            27 -> {
                // Passes the receiver and the literal key "onboardingNext" to j4.b0_2.b, so
                // editing that string changes what the call receives.
                j4.b0_2.b(input as j4.d0_2, "onboardingNext")
                Unit
            }
            28 -> {
                // Both branch 28 and the fallback call b with la.u0_2.k. Branch 28 then sets
                // builder.a.a to true and calls a(null), in that order.
                val builder = input as la.h_2
                builder.b(la.u0_2.k)
                builder.a.a = true
                builder.a(null)
                Unit
            }
            else -> {
                // Reached for index 29 and for any index not listed above, including negative
                // ones. An out-of-range index therefore runs this body and throws only if the
                // argument is not la.h_2.
                val builder = input as la.h_2
                builder.b(la.u0_2.k)
                Unit
            }
        }
    }
}
