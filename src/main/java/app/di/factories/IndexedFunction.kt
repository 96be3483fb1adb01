/*
 * Acts as one two-argument function whose behavior is chosen by the integer x fixed at
 * construction, so a single class stands in for many separate lambdas. For x from 0 to 6 the first
 * argument is a Compose Composer and the second its change-flag int: each branch either draws an
 * icon, a box or a hint text, or skips its group. For x from 7 to 28, and for every other value,
 * the first argument is a DependencyScope and the second a ParameterList: each branch resolves
 * what it needs from the scope and returns a newly built object, such as a view model, repository,
 * interceptor, HTTP client or Retrofit instance. No state is kept beyond x, so one instance can be
 * invoked any number of times and in any order.
 */
package app.di.factories

import android.content.Context
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.SelectedItemsStore
import app.account.SimilarShotsRepository
import app.chat.ai.CoinsSource
import app.chat.ai.LimitsTutorialChecker
import app.chat.ai.MagicAvailabilityChecker
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.PaymentsInteractor
import app.chat.ai.TutorialGate
import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.SettingsStore as InteropSettingsStore
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.media2.MediaFileStore
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.CategoriesApi
import app.data.impl.api.DashboardItemsApi
import app.data.impl.api.FriendsApi
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.valbeza.serverUrl
import checks.ParameterChecks
import colors.ColorValues
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2
import com.google.gson.n_2
import composeutil.ModifierMaterializer
import concurrency.ApplicationScope
import contexts.ScopeContexts
import app.auth.credentials.ItemsRepository as DashboardRepository
import app.auth.credentials.BlurHashImageLoader as DeviceInfoProvider
import app.auth.credentials.RemoteConfigRepository as RemoteSettingsRepository
import http.HttpClient
import okhttp3.Interceptor
import app.flow.collect.AnalyticsInterceptor as ErrorInterceptor
import app.flow.collect.AppHeadersInterceptor as RequestHeadersInterceptor
import interceptors.SessionInterceptor
import app.flow.collect.AuthTokenInterceptor as TokenInterceptor
import java.util.concurrent.TimeUnit
import layout.BoxPolicies
import layout.SizeModifiers
import okhttp3.logging.HttpLoggingInterceptor
import app.ui.picker.MagicItemViewModel
import material.IconViews
import measure.MeasurePolicyValue
import naming.NameQualifier
import painters.PainterResources
import parameters.ParameterList
import qualifiers.Qualifiers
import app.di.modules.RemoteConfigRepository as ContentApi
import app.di.modules.ConfigSource as SettingsApi
import repositories.ContentRepository
import app.account.InviteRepository as FriendsRepository
import app.account.EnvironmentRepository as SettingsStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scopes.DependencyScope
import serialization.JsonConverter
import app.core.StringResources
import typography.FontWeights
import uicore.Alignments
import uicore.ModifierRoot
import uinode.NodeFactory
import uinode.NodeOperations
import units.TextUnits
import widgets.TextViews

/**
 * Shared lambda holding composable bodies and dependency definitions, selected by [x].
 */
class IndexedFunction(val x: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast according to x before use. Calling a composable index with a scope,
     * or a dependency index with a Composer, fails with a ClassCastException at the first cast.
     * The result is Unit for indices 0 to 6 and the built object for every other index.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // x is the only selector. Any value not matched below, negative or above 28, falls into
        // the else branch and resolves the analytics binding.
        when (x) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // The low two bits of the change flags decide whether this body may be skipped.
                // With intValue 2, (2 and 3) is 2, so the first argument is false and bit 0 is 0,
                // which lets the composer skip when nothing forces recomposition. With intValue 1
                // or 3 the first argument is true and the body runs. The same test opens every
                // composable branch from 0 to 6.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Tracing is guarded, so no trace event is recorded unless a trace is running.
                    // Each start is matched by an end in the same branch before it returns.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1185731361, intValue, -1,
                                "app.valbeza.screen.chat.components.dialog.ComposableSingletons\$ActionDetailedBottomSheetKt.lambda\$1185731361.<anonymous> (ActionDetailedBottomSheet.kt:52)")
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping must still move the composer to the end of this group, so the slot
                    // table stays aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-128795710, intValue, -1,
                                "app.valbeza.screen.chat.components.dialog.ComposableSingletons\$ActionDetailedBottomSheetKt.lambda\$-128795710.<anonymous> (ActionDetailedBottomSheet.kt:68)")
                    }
                    // Draws the vector from k0_2.a() at 24 by 24 on an empty base modifier, with
                    // no content description.
                    IconViews.iconFromVector(k0_2.a(), null, SizeModifiers.size(ModifierRoot.empty, 24f), 0L, composer, 432, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1983788625, intValue, -1,
                                "app.valbeza.screen.chat.components.dialog.ComposableSingletons\$GenerationApiSelectionBottomSheetKt.lambda\$1983788625.<anonymous> (GenerationApiSelectionBottomSheet.kt:65)")
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1453221710, intValue, -1,
                                "app.valbeza.screen.chat.components.dialog.ComposableSingletons\$GenerationApiSelectionBottomSheetKt.lambda\$-1453221710.<anonymous> (GenerationApiSelectionBottomSheet.kt:76)")
                    }
                    // Unlike case 1, this passes null for the modifier, so no size is set in this
                    // call.
                    IconViews.iconFromVector(i0_2.a(), null, null, 0L, composer, 48, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-229518838, intValue, -1,
                                "app.valbeza.screen.chat.components.dialog.ComposableSingletons\$TemplatesPresetBottomSheetKt.lambda\$-229518838.<anonymous> (TemplatesPresetBottomSheet.kt:104)")
                    }
                    // The down-arrow icon is sized 20 on both axes and gets the localized hide
                    // string as its description, so accessibility services can announce it.
                    val size = 20f
                    val modifier: Modifier = SizeModifiers.size(ModifierRoot.empty, size)
                    IconViews.iconFromPainter(PainterResources.painter(R.drawable.ic_down_arrow, composer, 0),
                            StringResources.string(R.string.hide, composer, 0), modifier, 0L, composer, 392, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1578189095, intValue, -1,
                                "app.valbeza.screen.magic.ai_profile_status.ComposableSingletons\$AiProfileStatusBannerKt.lambda\$1578189095.<anonymous> (AiProfileStatusBanner.kt:189)")
                    }
                    // Builds the box measure policy from the flag false and the box alignment. It
                    // is stored on the node by the updater below.
                    val measurePolicy: MeasurePolicyValue = BoxPolicies.measurePolicy(false, Alignments.boxAlignment)
                    // The composite key hash marks this position in the composition. It is written
                    // to the node through init rather than set, so it is applied when the node is
                    // first set up.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val emptyModifier = ModifierRoot.empty
                    val modifier: Modifier = ModifierMaterializer.materialize(composer, emptyModifier)
                    val nodeFactory: NodeFactory = NodeOperations.nodeFactory
                    // An emitting composable needs an applier. When there is none, invalidApplier
                    // is called before any node work.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Node emission is bracketed by startReusableNode here and endNode after the
                    // icon. Everything emitted in between becomes a child of this box.
                    composer.startReusableNode()
                    // During first composition the node is created from the factory. On
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Apply measure policy, locals, key hash and modifier to the box node
                    val updaterComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updaterComposer, measurePolicy, NodeOperations.setMeasurePolicy)
                    Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, NodeOperations.setLocalMap)
                    Updater.init_impl_2(updaterComposer, hashCode, NodeOperations.setKeyHash)
                    Updater.reconcile_impl(updaterComposer, NodeOperations.reconcileReuse)
                    Updater.set_impl_2(updaterComposer, modifier, NodeOperations.setModifier)
                    // The error indicator icon, sized 32 and tinted with the indicator color, is
                    // the box's only child, so the box alignment decides where it sits.
                    IconViews.iconFromPainter(PainterResources.painter(R.drawable.ic_error_indicator, composer, 0), null,
                            SizeModifiers.size(emptyModifier, 32f), ColorValues.indicatorTint, composer, 3512, 0)
                    // Closes the node opened by startReusableNode. Without it the composer's node
                    // stack would be left unbalanced for whatever is emitted next.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1285643853, intValue, -1,
                                "app.valbeza.screen.text_style.ComposableSingletons\$TextStyleScreenFragmentKt.lambda\$-1285643853.<anonymous> (TextStyleScreenFragment.kt:326)")
                    }
                    // Hint text with alpha 0.5 applied to the hint color, at text size 17 and the
                    // hint font weight, using the localized text-generation hint string.
                    TextViews.styledText(StringResources.string(R.string.community_text_generation_hint, composer, 0), null,
                            ColorValues.withAlpha(0.5f, ColorValues.hintColor), TextUnits.textSize(17), 0L, FontWeights.hintWeight,
                            null, 0, 5, 0, null, 0L, composer, 1576320, 0, 7602)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The view model definition takes two call-site parameters. The MagicItem comes
                // first, at index 0, with its class checked through ParameterChecks, and the
                // String comes second, at index 1. Passing them swapped fails on the casts.
                val scope = o as DependencyScope
                val parameters = o1 as ParameterList
                val item = parameters.valueAt(0,
                        ParameterChecks.checkedClass(scope, "\$this\$viewModel", parameters, "<destruct>", MagicItem::class.java)) as MagicItem
                val argument = parameters.valueAt(1, String::class) as String
                // Every dependency must already be registered in the scope. A missing one fails
                // here, when the view model is built.
                return MagicItemViewModel(item, argument,
                        scope.resolve(PaywallController::class, null, null) as PaywallController,
                        scope.resolve(AnalyticsRepository::class, null, null) as AnalyticsRepository,
                        scope.resolve(AiProfileRepository::class, null, null) as AiProfileRepository,
                        scope.resolve(MediaFileStore::class, null, null) as MediaFileStore,
                        scope.resolve(MagicMediaStore::class, null, null) as MagicMediaStore,
                        scope.resolve(CallHelpers::class, null, null) as CallHelpers,
                        scope.resolve(InteropSettingsStore::class, null, null) as InteropSettingsStore,
                        scope.resolve(CommunityRepository::class, null, null) as CommunityRepository,
                        scope.resolve(StateHelper::class, null, null) as StateHelper,
                        scope.resolve(FeatureFlagsStore::class, null, null) as FeatureFlagsStore,
                        scope.resolve(ApplicationPropertiesLoader::class, null, null) as ApplicationPropertiesLoader,
                        scope.resolve(TutorialGate::class, null, null) as TutorialGate,
                        scope.resolve(LimitsTutorialChecker::class, null, null) as LimitsTutorialChecker,
                        scope.resolve(MagicAvailabilityChecker::class, null, null) as MagicAvailabilityChecker,
                        scope.resolve(MagicItemAvailabilityChecker::class, null, null) as MagicItemAvailabilityChecker,
                        scope.resolve(CoinsSource::class, null, null) as CoinsSource,
                        scope.resolve(PaymentsInteractor::class, null, null) as PaymentsInteractor,
                        scope.resolve(SelectedItemsStore::class, null, null) as SelectedItemsStore,
                        scope.resolve(MagicItemSaveInteractor::class, null, null) as MagicItemSaveInteractor,
                        scope.resolve(SimilarShotsRepository::class, null, null) as SimilarShotsRepository)
            }
            8 -> {
                val scope = o as DependencyScope
                // The parameter list is cast to confirm its type, but this definition reads no
                // call-site arguments. The same holds for every definition from 8 to 28.
                o1 as ParameterList
                // Resolves its four dependencies in constructor order. The LinkGenerator is the
                // share-library type that definition 10 obtains through generateInviteUrl.
                return FriendsRepository(scope.resolve(SettingsStore::class, null, null) as SettingsStore,
                        scope.resolve(FriendsApi::class, null, null) as FriendsApi,
                        scope.resolve(LinkGenerator::class, null, null) as LinkGenerator,
                        scope.resolve(Context::class, null, null) as Context)
            }
            9 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Wraps the resolved n_2 in a JsonConverter. Definition 14 resolves the same n_2
                // type.
                return JsonConverter(scope.resolve(n_2::class, null, null) as n_2)
            }
            10 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Takes the Android context held by the scope through ScopeContexts, rather than
                // resolving Context by class as definitions 8, 15 and 28 do.
                return ShareInviteHelper.generateInviteUrl(ScopeContexts.androidContext(scope))
            }
            11 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // General-purpose client. Connect, read and write timeouts are each 30 seconds, so
                // a stalled phase fails after at most 30 seconds.
                val clientBuilder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                clientBuilder.connectTimeout(30L, unit)
                clientBuilder.readTimeout(30L, unit)
                clientBuilder.writeTimeout(30L, unit)
                // OkHttp runs application interceptors in the order they are added: headers, then
                // token, then error handling, then logging. Logging therefore sees the request
                // after the earlier ones have changed it, and sees the response before they do.
                clientBuilder.addInterceptor(scope.resolve(RequestHeadersInterceptor::class, null, null) as Interceptor)
                clientBuilder.addInterceptor(scope.resolve(TokenInterceptor::class, null, null) as Interceptor)
                clientBuilder.addInterceptor(scope.resolve(ErrorInterceptor::class, null, null) as Interceptor)
                clientBuilder.addInterceptor(scope.resolve(HttpLoggingInterceptor::class, null, null) as Interceptor)
                // The configured builder is passed to HttpClient, and that wrapper, not a built
                // OkHttpClient, is what this definition returns.
                return HttpClient(clientBuilder)
            }
            12 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // The connect phase must succeed within 5 seconds, while reads and writes may each
                // last up to 5 minutes, for example a response that streams in over several
                // minutes.
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.connectTimeout(5L, TimeUnit.SECONDS)
                val unit = TimeUnit.MINUTES
                clientBuilder.readTimeout(5L, unit)
                clientBuilder.writeTimeout(5L, unit)
                // Same order as definition 11 but without the token interceptor, so requests
                // through this client get no token added by an interceptor here.
                clientBuilder.addInterceptor(scope.resolve(RequestHeadersInterceptor::class, null, null) as Interceptor)
                clientBuilder.addInterceptor(scope.resolve(ErrorInterceptor::class, null, null) as Interceptor)
                clientBuilder.addInterceptor(scope.resolve(HttpLoggingInterceptor::class, null, null) as Interceptor)
                return HttpClient(clientBuilder)
            }
            13 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // The dashboard repository takes the scope's Android context, three API types, the
                // remote settings repository and the application scope, in that constructor order.
                return DashboardRepository(ScopeContexts.androidContext(scope),
                        scope.resolve(CategoriesApi::class, null, null) as CategoriesApi,
                        scope.resolve(DashboardItemsApi::class, null, null) as DashboardItemsApi,
                        scope.resolve(ContentApi::class, null, null) as ContentApi,
                        scope.resolve(RemoteSettingsRepository::class, null, null) as RemoteSettingsRepository,
                        scope.resolve(ApplicationScope::class, null, null) as ApplicationScope)
            }
            14 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Definition 13 also asks for this repository, so resolving the dashboard
                // repository fails unless this type is registered in the scope.
                return RemoteSettingsRepository(scope.resolve(ApplicationScope::class, null, null) as ApplicationScope,
                        scope.resolve(SettingsApi::class, null, null) as SettingsApi,
                        scope.resolve(n_2::class, null, null) as n_2)
            }
            15 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Built only from a resolved Context.
                return DeviceInfoProvider(scope.resolve(Context::class, null, null) as Context)
            }
            16 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Built only from the resolved ContentApi type, which definition 13 also uses.
                return ContentRepository(scope.resolve(ContentApi::class, null, null) as ContentApi)
            }
            17 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Each Retrofit definition pairs a base address with an OkHttpClient. A named
                // qualifier picks one of several registered clients, while a null qualifier picks
                // the unnamed default. This one uses the auth client.
                val builder = Retrofit.Builder().baseUrl(serverUrl("https://dashboard.service.example"))
                val qualifier: NameQualifier = Qualifiers.named("auth_okhttp_client")
                // Adds the Gson converter, so request and response bodies go through Gson. A
                // qualifier name with no registration fails when this definition is resolved.
                val retrofit = builder.client(scope.resolve(OkHttpClient::class, null, qualifier) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            18 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Definitions 18 and 19 share the dashboard client but differ in base path, so the
                // same relative endpoint path resolves against different roots.
                val builder = Retrofit.Builder().baseUrl(serverUrl("https://dashboard.service.example/api/service/"))
                val qualifier: NameQualifier = Qualifiers.named("dashboard_okhttp_client")
                val retrofit = builder.client(scope.resolve(OkHttpClient::class, null, qualifier) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            19 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                val builder = Retrofit.Builder().baseUrl(serverUrl("https://dashboard.service.example/"))
                val qualifier: NameQualifier = Qualifiers.named("dashboard_okhttp_client")
                val retrofit = builder.client(scope.resolve(OkHttpClient::class, null, qualifier) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            20 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Definitions 20 and 21 share a base address but differ in client: this one uses
                // the default client, and 21 uses the storage client.
                val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://android.service.example/v2/"))
                        .client(scope.resolve(OkHttpClient::class, null, null) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            21 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                val builder = Retrofit.Builder().baseUrl(serverUrl("https://android.service.example/v2/"))
                val qualifier: NameQualifier = Qualifiers.named("okhttp_storage_client")
                val retrofit = builder.client(scope.resolve(OkHttpClient::class, null, qualifier) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            22 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Definitions 22, 23 and 24 share a base address. Definitions 22 and 24 are built
                // the same way with the default client, while 23 uses the chat client.
                val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/"))
                        .client(scope.resolve(OkHttpClient::class, null, null) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            23 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                val builder = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/"))
                val qualifier: NameQualifier = Qualifiers.named("chat_okhttp_client")
                val retrofit = builder.client(scope.resolve(OkHttpClient::class, null, qualifier) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            24 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/"))
                        .client(scope.resolve(OkHttpClient::class, null, null) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            25 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Magic-service Retrofit on the default, unnamed OkHttpClient.
                val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://magic.service.example"))
                        .client(scope.resolve(OkHttpClient::class, null, null) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            26 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Config-service Retrofit, also on the default OkHttpClient.
                val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://configs.service.example/"))
                        .client(scope.resolve(OkHttpClient::class, null, null) as OkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                return retrofit
            }
            27 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // Reads through the same SettingsStore type that definition 8 passes to the invite
                // repository.
                return SessionInterceptor(scope.resolve(SettingsStore::class, null, null) as SettingsStore)
            }
            28 -> {
                val scope = o as DependencyScope
                o1 as ParameterList
                // The concrete analytics repository is built from the resolved Context and the
                // application scope.
                return AnalyticsRepositoryImpl(scope.resolve(Context::class, null, null) as Context,
                        scope.resolve(ApplicationScope::class, null, null) as ApplicationScope)
            }
            else -> {
                // Every unmatched x lands here. It resolves the concrete AnalyticsRepositoryImpl
                // class that definition 28 builds and returns it typed as AnalyticsRepository, so
                // asking for the interface yields whatever the scope holds for the implementation.
                val scope = o as DependencyScope
                return scope.resolve(ParameterChecks.checkedClass(scope, "\$this\$single", o1 as ParameterList, "it",
                        AnalyticsRepositoryImpl::class.java), null, null) as AnalyticsRepository
            }
        }
    }
}
