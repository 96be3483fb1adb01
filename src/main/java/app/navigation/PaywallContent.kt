/*
 * Picks one of many unrelated bodies for a shared two-argument function type, using the integer
 * caseId fixed at construction. Most cases read the arguments as a DependencyScope and a
 * ParameterHolder. Each builds one object, resolving its collaborators from the scope with get and
 * taking positional values from the holder where the caller must supply them. Some of these form
 * chains, such as a PreferencesRepository built over a named proto DataStore plus an
 * ExpiredPreferences, and then consumed by the version checker and the viewer model. The other
 * cases read the arguments as a Compose Composer and an Int of change flags, and each emits one
 * icon or text label or skips when told to. Every result goes through an unchecked cast to T, so a
 * T that differs from what the case produces fails only where the value is later used.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.analytics.events.ViewerType
import app.chat.ai.ReviewEligibilityChecker
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.data.datastore.database.database.AppDatabase
import app.domain.entities.Magic
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.interop.AppReviewRepository
import app.interop.LimitsRepository
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.media.MediaSaver
import app.media.UriJsonCodec
import app.media2.MediaFileStore
import app.model.NavController
import app.preferences.AppPreferencesRepository
import app.preferences.AppPreferencesSerializer
import app.preferences.DebugPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesFactory
import app.preferences.PreferencesRepository
import app.share.ShareTargets
import app.textselection.ActionDispatcher
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import app.glam.proto.AppPreferencesProto
import app.glam.proto.DebugPreferencesProto
import app.viewer.MagicViewModel
import app.view.util.getContext
import app.aiprofile.viewmodel.CoroutineLambda
import app.auth.credentials.BlurHashImageLoader
import analytics.OnboardingUi
import units.ChannelFactory
import modifiers.ModifierCompanion
import colors.ColorPalette
import helpers.HashCombiner
import app.install.ChipGroup
import lists.ListFactory
import coroutines.CoroutineScope
import layout.SizeModifiers
import app.sheet.ImageIcon
import app.account.ApplicationPropertiesLoader
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.UserIdentityProvider
import app.account.UserRepositoryImpl
import database.BottomAppBarLayout
import datastore.DataStore
import datastore.StoreFactory
import datastore.StoreSerializer
import resources.ActivityUtils
import app.core.StringResources
import preferencestore.PreferenceStoreFactory
import migration.KeyMigrationFilter
import migration.MigrationKeys
import sharedpreferences.PreferencesMigration
import sharedpreferences.SharedPreferenceKeys
import injection.DependencyScope
import parameters.ParameterHolder
import com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2

/**
 * caseId is the only state, and it is exposed as a plain JVM field. The suppression covers the
 * generic DataStore casts and the final cast to T, which erasure prevents the runtime from
 * checking.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDefinitionDispatcher<T>(@JvmField val caseId: Int) : Function2<Any?, Any?, T> {public override fun invoke(arg1: Any?, arg2: Any?): T = when (caseId) {
// Builds a VersionChecker from the scope's Android context and the shared PreferencesRepository.
// The parameter holder is cast but never read.
0 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

VersionChecker(getContext(arg1), (arg1.get(PreferencesRepository::class, null, null) as PreferencesRepository))

 }
1 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Wraps the Gson type resolved from the scope. UriJsonCodec is the type that case 3 later resolves
// for the navigator.
app.media.UriJsonCodec((arg1.get(com.google.gson.n_2::class, null, null) as com.google.gson.n_2))

 }
2 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Every get here passes null as the qualifier, so StatsUpdater receives the default, unnamed
// binding of each of its four dependencies.
StatsUpdater(arg1.get(UserIdentityProvider::class, null, null) as UserIdentityProvider,
                 arg1.get(CoroutineScope::class, null, null) as CoroutineScope,
                 arg1.get(PreferencesRepository::class, null, null) as PreferencesRepository,
                 arg1.get(UserRepositoryImpl::class, null, null) as UserRepositoryImpl)

 }
3 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// The NavController is not resolved from the scope but taken from position 0 of the caller's
// parameters, so whoever requests this definition must pass it. The codec and analytics repository
// come from the scope.
app.navigation2.AppNavigator(arg2.elementAt(0, HashCombiner.requireClass(arg1, "\$this\$factory", arg2, "<destruct>", NavController::class.java)) as NavController,
               arg1.get(UriJsonCodec::class, null, null) as UriJsonCodec,
               arg1.get(AnalyticsRepository::class, null, null) as AnalyticsRepository)

 }
4 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Cases 4 to 6 each wrap a different DataStore<Preferences>, chosen only by the qualifier string.
// The generic cast checks just the raw DataStore class, so a store of another element type would
// surface later, not here.
app.preferences.ExpiredPreferences((arg1.get(DataStore::class, null, ChipGroup.named("expired_app_preferences")) as DataStore<Preferences>))

 }
5 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

app.preferences.PreferenceFlagReader((arg1.get(DataStore::class, null, ChipGroup.named("environment_app_preferences")) as DataStore<Preferences>))

 }
6 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

app.preferences.AccountPreferences((arg1.get(DataStore::class, null, ChipGroup.named("account_app_preferences")) as DataStore<Preferences>))

 }
7 -> { 
arg1 as DependencyScope // receiver
// The serializer is looked up under a qualifier built from the "app_preferences_serializer" name
// rather than the default binding, so it must be registered under that name.
val qualifier = HashCombiner.requireQualifier(arg1, "\$this\$single", arg2 as ParameterHolder, "it", "app_preferences_serializer")

// With a ReplaceFileCorruptionHandler, DataStore replaces an unreadable file with the value from
// the handler's function instead of failing reads. The store's work runs in the shared
// CoroutineScope.
StoreFactory.create((arg1.get(StoreSerializer::class, null, qualifier) as StoreSerializer<Any?>),
               ReplaceFileCorruptionHandler(ActionDispatcher(16)),
               (arg1.get(CoroutineScope::class, null, null) as CoroutineScope),
               PreferencesFactory(arg1, 1))

 }
8 -> { 
arg1 as DependencyScope // receiver
// Mirrors case 7 for the debug store, with a different serializer qualifier, its own corruption
// handler argument and a different PreferencesFactory argument.
val qualifier = HashCombiner.requireQualifier(arg1, "\$this\$single", arg2 as ParameterHolder, "it", "debug_preferences_serializer")

StoreFactory.create((arg1.get(StoreSerializer::class, null, qualifier) as StoreSerializer<Any?>),
               ReplaceFileCorruptionHandler(ActionDispatcher(18)),
               (arg1.get(CoroutineScope::class, null, null) as CoroutineScope),
               PreferencesFactory(arg1, 3))

 }
9 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Unlike cases 11 and 12, this store gets no corruption handler. Instead it gets a one-element
// migration list built from the context, SharedPreferenceKeys.keys and a KeyMigrationFilter over
// MigrationKeys.keys.
PreferenceStoreFactory.create(null,
                   ListFactory.listOf(PreferencesMigration(getContext(arg1), SharedPreferenceKeys.keys,
                                   KeyMigrationFilter(MigrationKeys.keys,
                                           null,
                                           0
                                           ),
                                   CoroutineLambda(3, null, 1
                                                   )
                                           )),
                   PreferencesFactory(arg1, 4),
                   5)

 }
10 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// The serializers in cases 10 and 16 take no dependencies and never read the scope.
AppPreferencesSerializer()

 }
11 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Cases 11 and 12 both build a preference store with a corruption handler and no migrations. They
// differ only in the handler argument and the PreferencesFactory argument.
PreferenceStoreFactory.create(ReplaceFileCorruptionHandler(ActionDispatcher(17)), null, PreferencesFactory(arg1, 2), 6)

 }
12 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

PreferenceStoreFactory.create(ReplaceFileCorruptionHandler(ActionDispatcher(15)), null, PreferencesFactory(arg1, 0), 6)

 }
13 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Gives the media store the context and the shared coroutine scope.
MediaFileStore(getContext(arg1),
                 (arg1.get(CoroutineScope::class, null, null) as CoroutineScope))

 }
14 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// build() runs on every invocation of this case, so how many AppDatabase objects exist depends on
// how the container scopes this definition.
BottomAppBarLayout.databaseBuilder(getContext(arg1), 
            AppDatabase::class.java, 
            "app_database")
            .build()

 }
// Returns the DAO of whatever AppDatabase the scope resolves, so DAO users share that database
// instead of opening their own.
15 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

(arg1.get(HashCombiner.requireClass(arg1, "\$this\$single", arg2, "it", 
                                          AppDatabase::class.java), null, null) as AppDatabase).appDao()

 }
16 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

DebugPreferencesSerializer()

 }
17 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// Combines the proto store qualified as "app_preferences_proto" with an ExpiredPreferences, the
// type case 4 constructs. Case 0 and the viewer model in case 20 depend on the result.
PreferencesRepository((arg1.get(DataStore::class, null, ChipGroup.named("app_preferences_proto")) as DataStore<AppPreferencesProto>),
                            (arg1.get(ExpiredPreferences::class, null, null) as ExpiredPreferences))

 }
18 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// AppPreferencesRepository wraps the store qualified as "debug_preferences", which is typed as
// DebugPreferencesProto.
AppPreferencesRepository((arg1.get(DataStore::class, null, ChipGroup.named("debug_preferences")) as DataStore<DebugPreferencesProto>))

 }
19 -> {
// From here on the arguments must be a Composer and an Int of flags. Passing a DependencyScope to
// these cases throws ClassCastException.
arg1 as Composer
arg2 as Int

// Infix and binds tighter than !=, so the first argument is (arg2 and 3) != 2. For example, arg2 =
// 2 gives false and 0, which lets the composer skip, while arg2 = 3 gives true and 1. On skip,
// skipToGroupEnd keeps the composer's groups consistent.
if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  // Start and end are each guarded by the same check, so an event is opened and closed only while
  // tracing is active.
  if (isTraceInProgress())
    traceEventStart(883121518, arg2, -1
           , "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$883121518.<anonymous> (ViewerFragment.kt:1230)")
  // Draws a vector icon wrapped in a 16-unit padding modifier.
  ImageIcon.vectorIcon(i0_2.a(), null, SizeModifiers.padding(ModifierCompanion.base, 16f), 0L, arg1, 432, 0x8)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
// Every composable case yields Unit, which the final cast passes back as T.
Unit
}
20 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// ViewerType and Magic come from the caller's parameters at positions 0 and 1, in that order. The
// other sixteen collaborators are resolved by type, including the ShareTargets that case 21
// builds.
MagicViewModel(
                arg2.elementAt(0, HashCombiner.requireClass(arg1, "\$this\$viewModel", arg2, "<destruct>", ViewerType::class.java)) as ViewerType, 
                arg2.elementAt(1, Magic::class) as Magic,
                arg1.get(ReviewEligibilityChecker::class, 
                              null, null) as ReviewEligibilityChecker,
                arg1.get(LimitsRepository::class, 
                              null, null) as LimitsRepository,
                arg1.get(MediaSaver::class, 
                              null, null) as MediaSaver,
                arg1.get(ApplicationPropertiesLoader::class, 
                              null, null) as ApplicationPropertiesLoader,
                arg1.get(PreferencesRepository::class, 
                              null, null) as PreferencesRepository,
                arg1.get(AnalyticsRepository::class, 
                              null, null) as AnalyticsRepository,
                arg1.get(PaywallController::class, 
                              null, null) as PaywallController,
                arg1.get(WatermarkProcessor::class, 
                              null, null) as WatermarkProcessor,
                arg1.get(FeatureFlagsStore::class, 
                              null, null) as FeatureFlagsStore,

                arg1.get(SubscriptionRequirementChecker::class, 
                              null, null) as SubscriptionRequirementChecker,
                arg1.get(MagicMediaStore::class, 
                              null, null) as MagicMediaStore,
                arg1.get(ShareTargets::class, 
                              null, null) as ShareTargets,
                arg1.get(UserIdentityProvider::class, 
                              null, null) as UserIdentityProvider,
                arg1.get(StateHelper::class, 
                              null, null) as StateHelper,
                arg1.get(AppReviewRepository::class, 
                              null, null) as AppReviewRepository,
                arg1.get(BlurHashImageLoader::class, 
                              null, null) as BlurHashImageLoader,
              )

 }
21 -> { 
arg1 as DependencyScope // receiver
arg2 as ParameterHolder // para

// ShareTargets needs only the Android context from the scope.
app.share.ShareTargets(getContext(arg1))

 }
22 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(-984081301, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$-984081301.<anonymous> (AiChatShareScreen.kt:545)")
  // Loads the down-arrow painter through the composer and shows it with default size and tint.
  ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_down_arrow, arg1, 0), null, null, 0L, arg1, 56, 0xc)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
23 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(178412481, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$178412481.<anonymous> (AiChatShareScreen.kt:563)")
  // Same shape as case 22, but with the "more" drawable.
  ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_more, arg1, 0), null, null, 0L, arg1, 56, 0xc)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
24 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(2055389125, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$2055389125.<anonymous> (AiChatShareScreen.kt:583)")
  // Shows the good-result string at 17 sp in the accent color.
  OnboardingUi.TextLabel(StringResources.string(R.string.share_screen_good_result, arg1, 0), null, ColorPalette.accent, ChannelFactory.sp(17), 0L, null, null, 0, 0, 0, null, 0L, arg1, 3456, 0, 0x1ff2)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
25 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(-1672751352, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$-1672751352.<anonymous> (AiChatShareScreen.kt:576)")
  // Unlike the arrow icons, this icon passes ColorPalette.accent as the tint.
  ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_ai_chat_like, arg1, 0), null, null, ColorPalette.accent, arg1, 3128, 0x4)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
26 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(1168754876, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$1168754876.<anonymous> (AiChatShareScreen.kt:604)")
  // Counterpart of case 24, showing the bad-result string with the same size and color.
  OnboardingUi.TextLabel(StringResources.string(R.string.share_screen_bad_result, arg1, 0), null, ColorPalette.accent, ChannelFactory.sp(17), 0L, null, null, 0, 0, 0, null, 0L, arg1, 3456, 0, 0x1ff2)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
27 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(428481343, arg2, -1
           , "app.valbeza.screen.chat.components.viewer.ComposableSingletons\$AiChatShareScreenKt.lambda\$428481343.<anonymous> (AiChatShareScreen.kt:597)")
  // Counterpart of case 25, showing the dislike drawable with the same accent tint.
  ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_ai_chat_dislike, arg1, 0), null, null, ColorPalette.accent, arg1, 3128, 0x4)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
28 -> {
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(1602830843, arg2, -1
           , "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$1602830843.<anonymous> (TryForVideoButton.kt:40)")
  // The whole body delegates to z0_2.f with the current composer.
  z0_2.f(arg1, 0)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
else -> {
// Any caseId not matched above, including negative values, runs this body, which delegates to
// z0_2.b.
arg1 as Composer
arg2 as Int

if (arg1.shouldExecute(arg2 and 0x3 != 0x2, arg2 and 0x1)) {
  if (isTraceInProgress())
    traceEventStart(1765443075, arg2, -1
           , "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$1765443075.<anonymous> (TryForVideoButton.kt:51)")
  z0_2.b(arg1, 0)
  if (isTraceInProgress())
    traceEventEnd()
}
 else
  arg1.skipToGroupEnd()
Unit
}
} as T
}
