/*
 * Runs one of many small bodies chosen by the constructor's index, each taking two untyped
 * arguments and returning a value. Most branches treat the arguments as a Compose Composer and its
 * change flags. They emit a fixed piece of UI (an icon, a styled text, a drag handle or a
 * fixed-size box) inside optional trace events, or skip when the composer allows it. Other
 * branches build view models and validators from a DefinitionScope and DefinitionParameters, save
 * a ScrollStateHolder as a list, or look up a serializer for a KClass and its type arguments.
 * Index is the only state and is fixed at construction. Each branch casts p1 and p2 to its own
 * expected types, so callers must pair an index with matching arguments.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import analytics.OnboardingUi
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.ExperimentsRepository
import app.account.FeatureFlagsStore
import app.account.PaymentsRepository
import app.account.SelectedItemsStore
import app.account.SimilarShotsRepository
import app.account.UserRepository
import app.chat.ai.CoinsSource
import app.chat.ai.LimitsTutorialChecker
import app.chat.ai.MagicAvailabilityChecker
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.PaymentsInteractor
import app.chat.ai.TutorialGate
import app.chat.components.ChatIcons
import app.composables.BottomSheetComponents
import app.coroutines2.PhotoValidationRules
import app.coroutines2.PhotoValidator
import app.coroutines2.PhotoValidatorConfig
import app.core.SerializerLookup
import app.core.StringResources
import app.di.params.DefinitionParameters
import app.di.scope.DefinitionScope
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.interop.CallHelpers
import contracts.CoinsRepository
import app.interop.CommunityRepository
import app.interop.SettingsStore
import app.interop.StateHelper
import app.layout.ScrollStateHolder
import app.magic.MagicMediaStore
import app.media2.MediaFileStore
import app.painters.ActivityUtils
import app.palette.ColorPalette
import app.paywall.viewmodel.UpgradeViewModel
import app.primitives.LayoutBoxes
import app.primitives.PaddingModifiers
import app.primitives.SizeModifiers
import app.saving.savedListOf
import app.sheet.ImageIcon
import app.typography.TextWeight
import app.ui.picker.MagicItemViewModel
import app.units.ChannelFactory
import app.util2.LayoutAxis
import app.vectors.ButtonIcon
import app.vectors.DialogIcon
import kotlin.reflect.KClass
import modules.SerializersModuleHolder
import serialization.makeNullable
import serializers.TypeArgLookup

// Lambda bodies selected by [index]: composable content, state savers, serializer lookups and dependency definitions.
class ComposableSingletonDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body with a single when on index and returns its value. UI branches return Unit,
     * definition branches return a new object, the saver branch returns a list, and the lookup
     * branches return a serializer or null. Casts happen inside each branch, so a mismatched
     * argument throws ClassCastException only when that branch runs, not when the dispatcher is
     * created.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 to 28 have their own branches. Any other value, negative ones included, falls
        // to the final else.
        return when (index) {
                0 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // This skip test is shared by every UI branch. The first argument is true
                    // unless the low two bits of changed equal 2, and the second passes bit 0
                    // alone. For changed = 0, (0 and 3) = 0, so the body must run. For changed =
                    // 6, (6 and 3) = 2, so the composer may skip, and the else path then calls
                    // skipToGroupEnd.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // Start and end are each guarded by isTraceInProgress, so with tracing off
                        // no events are recorded. The fixed key and label tag this body's section
                        // in a trace.
                        if (isTraceInProgress()) {
                            traceEventStart(-159805511, changed, -1, "app.sample.screen.ads_builder.ComposableSingletons\$FinalizingStoryboardScreenFragmentKt.lambda\$-159805511.<anonymous> (FinalizingStoryboardScreenFragment.kt:295)")
                        }
                        // Draws the ChatIcons vector with no description, no modifier and color
                        // 0L. The trailing integers are passed to vectorIcon unchanged.
                        ImageIcon.vectorIcon(ChatIcons.icon(), null, null, 0L, composer, 48, 12)
                        if (isTraceInProgress()) {
                            // Closes the section opened above. It sits inside the same running
                            // branch, so start and end stay paired.
                            traceEventEnd()
                        }
                    } else {
                        // When skipping, the composer keeps what this group emitted last time, so
                        // none of the body is re-run.
                        composer.skipToGroupEnd()
                    }
                    // UI branches yield Unit to fit the Any? result of Function2.
                    Unit
                }
                1 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Index 1 draws the same ChatIcons icon as index 0 but under its own trace
                    // key, so the two show up separately in a trace.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(331734300, changed, -1, "app.sample.screen.ads_builder.ComposableSingletons\$StoryboardGenerationScreenFragmentKt.lambda\$331734300.<anonymous> (StoryboardGenerationScreenFragment.kt:183)")
                        }
                        ImageIcon.vectorIcon(ChatIcons.icon(), null, null, 0L, composer, 48, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                2 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1548661060, changed, -1, "app.sample.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$-1548661060.<anonymous> (CreateDailyShotScreenFragment.kt:396)")
                        }
                        // Resolves the ic_edit drawable into a painter through ActivityUtils,
                        // which needs the composer, and draws it with painterIcon.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_edit, composer, 0), null, null, 0L, composer, 56, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                3 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1926892217, changed, -1, "app.sample.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$-1926892217.<anonymous> (CreateDailyShotScreenFragment.kt:461)")
                        }
                        // Index 3 emits the same edit icon as index 2 under a different trace key.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_edit, composer, 0), null, null, 0L, composer, 56, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                4 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-515260502, changed, -1, "app.sample.screen.paywall.component.ComposableSingletons\$ConfirmDiscardDiscountDialogKt.lambda\$-515260502.<anonymous> (ConfirmDiscardDiscountDialog.kt:50)")
                        }
                        // Draws the DialogIcon vector with no modifier.
                        ImageIcon.vectorIcon(DialogIcon.vector(), null, null, 0L, composer, 48, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                5 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(882927454, changed, -1, "app.sample.ui.kit.component.ComposableSingletons\$BottomSheetKt.lambda\$882927454.<anonymous> (BottomSheet.kt:55)")
                        }
                        // Delegates entirely to GlamDragHandle with no flags set, so the handle's
                        // look is defined there.
                        BottomSheetComponents.GlamDragHandle(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                6 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(2028071215, changed, -1, "app.sample.ui.kit.component.ComposableSingletons\$BottomSheetKt.lambda\$2028071215.<anonymous> (BottomSheet.kt:110)")
                        }
                        // Emits a box sized 100 by 4 from the bare Modifier. The units are
                        // whatever SizeModifiers.sized applies.
                        LayoutBoxes.box(SizeModifiers.sized(Modifier, 100f, 4f), composer, 6)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                7 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1927778273, changed, -1, "app.sample.ui.kit.component.ComposableSingletons\$ErrorStateBannerKt.lambda\$1927778273.<anonymous> (ErrorStateBanner.kt:45)")
                        }
                        // Looks up the try_again string during composition, then draws it at size
                        // 17 SemiBold with color 0L. By contrast, the retry text at index 11
                        // passes ColorPalette.muted.
                        OnboardingUi.styledText(StringResources.string(R.string.try_again, composer, 0), null, 0L, ChannelFactory.textSize(17), 0L, TextWeight.SemiBold, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8118)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                8 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(757111982, changed, -1, "app.sample.screen.flow.v1.configuration.photo.ComposableSingletons\$PhotoPreviewScreenKt.lambda\$757111982.<anonymous> (PhotoPreviewScreen.kt:196)")
                        }
                        // Unlike index 4, this call passes Modifier explicitly and different
                        // trailing integers to vectorIcon.
                        ImageIcon.vectorIcon(DialogIcon.vector(), null, Modifier, 0L, composer, 432, 8)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                9 -> {
                    // This is a definition branch: p1 is the scope that dependencies are fetched
                    // from, and p2 carries the caller's parameters.
                    val `this_single` = p1 as DefinitionScope
                    // Reads parameter 0 as a MagicItem. The caller must supply the item in that
                    // position, or the cast fails.
                    val item = (p2 as DefinitionParameters).elementAt(0, MagicItem::class) as MagicItem
                    // Builds UpgradeViewModel from the item plus four dependencies fetched from
                    // the scope by class and cast to that class. The arguments follow the
                    // constructor's order, so reordering them here breaks the call.
                    UpgradeViewModel(item, `this_single`.get(CoinsRepository::class, null, null) as CoinsRepository, `this_single`.get(UserRepository::class, null, null) as UserRepository, `this_single`.get(PaymentsRepository::class, null, null) as PaymentsRepository, `this_single`.get(AnalyticsRepository::class, null, null) as AnalyticsRepository)
                }
                10 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-921222340, changed, -1, "app.sample.ui.kit.compose.ComposableSingletons\$ButtonsKt.lambda\$-921222340.<anonymous> (Buttons.kt:42)")
                        }
                        // Draws the ButtonIcon vector at its default size. Index 18 draws the same
                        // vector squared to 20.
                        ImageIcon.vectorIcon(ButtonIcon.vector(), null, null, 0L, composer, 48, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                11 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-2076935266, changed, -1, "app.sample.screen.ads_builder.ui_components.ComposableSingletons\$StoryboardGenerationCardKt.lambda\$-2076935266.<anonymous> (StoryboardGenerationCard.kt:277)")
                        }
                        // Draws the retry string at size 14 SemiBold in ColorPalette.muted.
                        OnboardingUi.styledText(StringResources.string(R.string.retry, composer, 0), null, ColorPalette.muted, ChannelFactory.textSize(14), 0L, TextWeight.SemiBold, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                12 -> {
                    // This is a saver branch: p2 is the ScrollStateHolder whose state is written
                    // out.
                    val saveable = p1 as SaverScope
                    val it = p2 as ScrollStateHolder
                    // Stores two values: the float offset and whether the orientation equals
                    // LayoutAxis.Vertical. For an offset of 120.5 on a vertical axis this yields
                    // [120.5, true]. Any other axis stores false, so the list records only whether
                    // the axis was vertical.
                    savedListOf(it.offset.floatValue, it.orientation.value == LayoutAxis.Vertical)
                }
                13 -> {
                    // This is a serializer lookup branch: p1 is the class to resolve and p2 lists
                    // its type arguments.
                    val type = p1 as KClass<*>
                    val typeArgs = p2 as List<*>
                    // Collects serializers for the type arguments from the empty module, with the
                    // flag set to true. The !! throws NullPointerException when collectSerializers
                    // returns null, so findSerializer below never receives null.
                    val serializer = SerializerLookup.collectSerializers(SerializersModuleHolder.EmptyModule, typeArgs, true)!!
                    // Finds the serializer for type from the collected list, with a TypeArgLookup
                    // over typeArgs starting at 0. The result is returned as is, null included.
                    SerializerLookup.findSerializer(type, serializer, TypeArgLookup(typeArgs, 0))
                }
                14 -> {
                    val type = p1 as KClass<*>
                    val typeArgs = p2 as List<*>
                    val serializer = SerializerLookup.collectSerializers(SerializersModuleHolder.EmptyModule, typeArgs, true)!!
                    // Runs the same lookup with a TypeArgLookup starting at 1, then calls
                    // makeNullable on a found serializer. A null result passes through the safe
                    // call and is returned as null.
                    SerializerLookup.findSerializer(type, serializer, TypeArgLookup(typeArgs, 1))?.makeNullable()
                }
                15 -> {
                    // These casts only check the argument types. A wrong type throws before
                    // PhotoValidatorConfig is constructed.
                    p1 as DefinitionScope
                    p2 as DefinitionParameters
                    PhotoValidatorConfig()
                }
                16 -> {
                    p1 as DefinitionScope
                    p2 as DefinitionParameters
                    // Index 16 follows the same pattern as index 15 and builds the rules object
                    // with no dependencies.
                    PhotoValidationRules()
                }
                17 -> {
                    val `this_single` = p1 as DefinitionScope
                    p2 as DefinitionParameters
                    // Builds PhotoValidator from the Context, the PhotoValidatorConfig and
                    // PhotoValidationRules types that indices 15 and 16 construct, plus feature
                    // flags and analytics, all fetched from the scope by class.
                    PhotoValidator(`this_single`.get(Context::class, null, null) as Context, `this_single`.get(PhotoValidatorConfig::class, null, null) as PhotoValidatorConfig, `this_single`.get(PhotoValidationRules::class, null, null) as PhotoValidationRules, `this_single`.get(FeatureFlagsStore::class, null, null) as FeatureFlagsStore, `this_single`.get(AnalyticsRepository::class, null, null) as AnalyticsRepository)
                }
                18 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1928439688, changed, -1, "app.sample.screen.ai_profile.ComposableSingletons\$AIProfilePhotoSelectionScreenKt.lambda\$1928439688.<anonymous> (AIProfilePhotoSelectionScreen.kt:406)")
                        }
                        // Draws the ButtonIcon vector squared to 20 through SizeModifiers.square.
                        ImageIcon.vectorIcon(ButtonIcon.vector(), null, SizeModifiers.square(Modifier, 20f), 0L, composer, 432, 8)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                19 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1722949856, changed, -1, "app.sample.screen.ai_profile.ComposableSingletons\$AiProfileMainPhotoSelectionScreenKt.lambda\$1722949856.<anonymous> (AiProfileMainPhotoSelectionScreen.kt:231)")
                        }
                        // Draws continue_text at size 17 Bold in ColorPalette.primary.
                        OnboardingUi.styledText(StringResources.string(R.string.continue_text, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(17), 0L, TextWeight.Bold, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                20 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(999703050, changed, -1, "app.sample.screen.ai_profile.ComposableSingletons\$FaceDetectionDialogKt.lambda\$999703050.<anonymous> (FaceDetectionDialog.kt:77)")
                        }
                        // Index 20 emits the same continue text as index 19 under a different
                        // trace key.
                        OnboardingUi.styledText(StringResources.string(R.string.continue_text, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(17), 0L, TextWeight.Bold, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                21 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1517066039, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1517066039.<anonymous> (PickerScreenFragment.kt:768)")
                        }
                        // Draws the ChatIcons vector squared to 50, with the same trailing
                        // integers as the squared icon at index 18.
                        ImageIcon.vectorIcon(ChatIcons.icon(), null, SizeModifiers.square(Modifier, 50f), 0L, composer, 432, 8)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                22 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1059851279, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1059851279.<anonymous> (PickerScreenFragment.kt:1170)")
                        }
                        // Emits the photo icon, an 8-unit spacer and the photo label in that
                        // sequence, so they appear in that order in whatever layout runs this
                        // body.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_button_photo_14, composer, 0), null, null, 0L, composer, 56, 12)
                        PaddingModifiers.spacer(SizeModifiers.fixedSize(Modifier, 8f), composer, 6)
                        // Draws the photo label at size 13 Normal in ColorPalette.primary.
                        OnboardingUi.styledText(StringResources.string(R.string.photo, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(13), 0L, TextWeight.Normal, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                23 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1379510581, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$1379510581.<anonymous> (PickerScreenFragment.kt:1263)")
                        }
                        // Index 23 emits the same icon, spacer and label as index 22 under its own
                        // trace key.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_button_photo_14, composer, 0), null, null, 0L, composer, 56, 12)
                        PaddingModifiers.spacer(SizeModifiers.fixedSize(Modifier, 8f), composer, 6)
                        OnboardingUi.styledText(StringResources.string(R.string.photo, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(13), 0L, TextWeight.Normal, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                24 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(221966700, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$221966700.<anonymous> (PickerScreenFragment.kt:1310)")
                        }
                        // Uses the same three-part layout as index 22, but with the
                        // ic_button_video_16 drawable.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_button_video_16, composer, 0), null, null, 0L, composer, 56, 12)
                        PaddingModifiers.spacer(SizeModifiers.fixedSize(Modifier, 8f), composer, 6)
                        // Draws the video label with the same style as the photo label.
                        OnboardingUi.styledText(StringResources.string(R.string.video, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(13), 0L, TextWeight.Normal, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                25 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1024594620, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$1024594620.<anonymous> (PickerScreenFragment.kt:1389)")
                        }
                        // Draws try_style at size 17 SemiBold. Index 26 differs only in Normal
                        // weight and its trace key.
                        OnboardingUi.styledText(StringResources.string(R.string.try_style, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(17), 0L, TextWeight.SemiBold, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                26 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1601491673, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$1601491673.<anonymous> (PickerScreenFragment.kt:1572)")
                        }
                        // Same text as index 25, drawn in TextWeight.Normal.
                        OnboardingUi.styledText(StringResources.string(R.string.try_style, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(17), 0L, TextWeight.Normal, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                27 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1765532200, changed, -1, "app.sample.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1765532200.<anonymous> (PickerScreenFragment.kt:1758)")
                        }
                        // Draws the ic_more drawable as a painter icon with no modifier.
                        ImageIcon.painterIcon(ActivityUtils.painter(R.drawable.ic_more, composer, 0), null, null, 0L, composer, 56, 12)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                28 -> {
                    val `this_single` = p1 as DefinitionScope
                    // The parameters are read twice below, so they are kept in params.
                    val params = p2 as DefinitionParameters
                    // Parameter 0 must be a MagicItem, and parameter 1 below must be a String. The
                    // caller has to supply both in that order.
                    val item = params.elementAt(0, MagicItem::class) as MagicItem
                    // Passes the item and the string first, then twenty dependencies fetched from
                    // the scope by class. Their order here must match MagicItemViewModel's
                    // constructor; any new dependency needs both a constructor parameter and a
                    // matching get at the same position.
                    MagicItemViewModel(item, params.elementAt(1, String::class) as String, `this_single`.get(PaymentsRepository::class, null, null) as PaymentsRepository, `this_single`.get(AnalyticsRepository::class, null, null) as AnalyticsRepository, `this_single`.get(AiProfileRepository::class, null, null) as AiProfileRepository, `this_single`.get(MediaFileStore::class, null, null) as MediaFileStore, `this_single`.get(MagicMediaStore::class, null, null) as MagicMediaStore, `this_single`.get(CallHelpers::class, null, null) as CallHelpers, `this_single`.get(SettingsStore::class, null, null) as SettingsStore, `this_single`.get(CommunityRepository::class, null, null) as CommunityRepository, `this_single`.get(StateHelper::class, null, null) as StateHelper, `this_single`.get(FeatureFlagsStore::class, null, null) as FeatureFlagsStore, `this_single`.get(ApplicationPropertiesLoader::class, null, null) as ApplicationPropertiesLoader, `this_single`.get(TutorialGate::class, null, null) as TutorialGate, `this_single`.get(LimitsTutorialChecker::class, null, null) as LimitsTutorialChecker, `this_single`.get(MagicAvailabilityChecker::class, null, null) as MagicAvailabilityChecker, `this_single`.get(MagicItemAvailabilityChecker::class, null, null) as MagicItemAvailabilityChecker, `this_single`.get(CoinsSource::class, null, null) as CoinsSource, `this_single`.get(PaymentsInteractor::class, null, null) as PaymentsInteractor, `this_single`.get(SelectedItemsStore::class, null, null) as SelectedItemsStore, `this_single`.get(MagicItemSaveInteractor::class, null, null) as MagicItemSaveInteractor, `this_single`.get(SimilarShotsRepository::class, null, null) as SimilarShotsRepository)
                }
                else -> {
                    // Reached for any index outside 0 to 28, so an out-of-range index draws the
                    // save text instead of throwing. This holds only if p1 and p2 are still a
                    // Composer and an Int.
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1715040033, changed, -1, "app.sample.screen.profile.ComposableSingletons\$EditDialogKt.lambda\$1715040033.<anonymous> (EditDialog.kt:111)")
                        }
                        // Draws the save string at size 16 SemiBold in ColorPalette.primary.
                        OnboardingUi.styledText(StringResources.string(R.string.save, composer, 0), null, ColorPalette.primary, ChannelFactory.textSize(16), 0L, TextWeight.SemiBold, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
    }
}
