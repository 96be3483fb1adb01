/*
 * Packs many small callbacks behind one two-argument function object and picks the body from
 * lambdaIndex, which is fixed at construction. Most branches are composable bodies that take p1 as
 * the Composer and p2 as the Int of change flags. Each one draws an icon or text between optional
 * trace markers, or skips its group. The other branches are Saver save functions that turn state
 * holders into lists or single values, intrinsic measurement delegates, a fold step that joins
 * coroutine-context elements, lazy-list key and span providers, and a Koin factory for
 * MagicDetailViewModel. Every branch casts its arguments to the types it expects, so callers must
 * pair each index with matching arguments.
 */
package lambdas

import app.chat.ai.AdditionalResultsCheck
import app.chat.ai.ContentLoader
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.MagicItemUploader
import app.account.ApplicationPropertiesLoader
import app.account.DraftsRepository
import app.account.PaywallController
import app.account.UserIdentityProvider
import activity.ActivityUtils
import analytics.AnalyticsScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import anim.FloatHolder
import app.domain.entities.MagicItem
import app.domain.entities.Tag
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2
import app.core.StringResources
import app.auth.credentials.BlurHashImageLoader
import dashboard.MagicCellItem
import fonts.TextWeight
import grid.ItemSpan
import grid.ScrollRegion
import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.StateHelper
import kotlin.coroutines.CoroutineContext
import layout.Direction
import lists.Lists
import app.magic.MagicMediaStore
import app.ui.magic.MagicDetailViewModel
import measure.MeasuredChild
import app.media2.MediaFileStore
import modifier.ModifierCompanion
import analytics.OnboardingUi
import palette.Palette
import parameters.KoinParameters
import pickers.PeriodValue
import pickers.TimeValue
import scope.KoinScope
import app.sheet.ImageIcon
import sheet.PickerSelection
import app.sheet.SheetState
import sheet.SizeModifiers
import sheet.ViewMode
import units.TextUnits
import app.view.util.ViewUtilsKt

// Runs one of several lambda bodies, selected by lambdaIndex.
class LambdaInvoker(@JvmField val lambdaIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatch runs on every call, with no caching. Arguments of the wrong type for the chosen
     * index throw ClassCastException at the first cast, and any index outside 0 to 28, negative
     * ones included, falls through to the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(lambdaIndex){
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the first argument is false, which
                // lets shouldExecute report that this body may be skipped. The lowest bit of
                // changed is passed along as the flag word.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end are each guarded by isTraceInProgress so they stay paired
                    // within one run of the body. The numeric key and the string only label this
                    // body in traces.
                    if (isTraceInProgress()) {
                        traceEventStart(-1441668009, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$-1441668009.<anonymous> (TryForVideoButton.kt:60)")
                    }
                    // The whole visible content is one call to z0_2.e with the composer and a zero
                    // flag word. No other branch calls e.
                    z0_2.e(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped body must still move the composer past its group, or later groups
                    // would be read against the wrong stored slots.
                    composer.skipToGroupEnd()
                }
                // Composable branches return Unit because their output goes into the composition,
                // not back to the caller.
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(9639578, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$9639578.<anonymous> (TryForVideoButton.kt:82)")
                    }
                    // Branches 1 and 4 both end in z0_2.k(composer, 0), so they draw the same
                    // content under different trace keys.
                    z0_2.k(composer, 0)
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
                        traceEventStart(42961091, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$42961091.<anonymous> (TryForVideoButton.kt:91)")
                    }
                    // Branches 2 and 5 share z0_2.j(composer, 0) in the same way that 1 and 4
                    // share k.
                    z0_2.j(composer, 0)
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
                        traceEventStart(1269206882, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$1269206882.<anonymous> (TryForVideoButton.kt:99)")
                    }
                    // Only branch 3 calls z0_2.i.
                    z0_2.i(composer, 0)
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
                        traceEventStart(-974390647, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$-974390647.<anonymous> (TryForVideoButton.kt:118)")
                    }
                    z0_2.k(composer, 0)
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
                        traceEventStart(-770736270, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$-770736270.<anonymous> (TryForVideoButton.kt:127)")
                    }
                    z0_2.j(composer, 0)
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
                        traceEventStart(-535058095, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$-535058095.<anonymous> (TryForVideoButton.kt:135)")
                    }
                    // Only branch 6 calls z0_2.m.
                    z0_2.m(composer, 0)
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
                        traceEventStart(1636884189, changed, -1,
                            "app.valbeza.screen.viewer.actions.ComposableSingletons\$TryForVideoButtonKt.lambda\$1636884189.<anonymous> (TryForVideoButton.kt:147)")
                    }
                    // Only branch 7 calls z0_2.c.
                    z0_2.c(composer, 0)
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
                        traceEventStart(1489554641, changed, -1,
                            "app.valbeza.screen.viewer.error.ComposableSingletons\$FailedProcessingScreenFragmentKt.lambda\$1489554641.<anonymous> (FailedProcessingScreenFragment.kt:141)")
                    }
                    // Draws the vector from h0_2.a() with a null description and the plain
                    // modifier instance. The two trailing ints go to vectorIcon unchanged.
                    ImageIcon.vectorIcon(h0_2.a(), null, ModifierCompanion.instance, 0L, composer, 432, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val value = p1 as Int
                val layoutDirection = p2 as Direction
                // Ltr maps to -1 and every other direction, Rtl included, maps to +1. That makes
                // the factor below either 0 or 2.
                val signfactor = when(layoutDirection){
                    Direction.Ltr -> -1f
                    else -> 1f
                }
                // The result is value/2 × (1 + sign). For value 100 in Ltr this gives round(50 ×
                // 0) = 0, and in Rtl it gives round(50 × 2) = 100. An odd value such as 7 gives
                // 3.5 × 2 = 7, so the output is always 0 or the original value.
                Math.round(value.div(2f).times(1f.plus(signfactor)))
            }
            10 -> {
                val saverScope = p1 as SaverScope
                val sizeModifiers = p2 as SizeModifiers

                // Saves five entries in a fixed order: selected millis (null when nothing is
                // selected), the start of the displayed period, range x, range y, and the mode
                // value. Whatever restores this list must read those positions in the same order.
                Lists.of(
                    (sizeModifiers.selected.value as TimeValue?)?.millis,
                    (sizeModifiers.displayed.value as PeriodValue).start,
                    sizeModifiers.range.x,
                    sizeModifiers.range.y,
                    (sizeModifiers.mode.value as ViewMode).value
                )
            }
            11 -> {
                val measurable = p1 as MeasuredChild

                // Branches 11 to 14 each forward one intrinsic query to the child, with p2 as the
                // opposite dimension. Here a min width is asked for the given height.
                measurable.minWidthFor(p2 as Int)
            }
            12 -> {
                val measurable = p1 as MeasuredChild
                // Max width for the height in p2.
                measurable.maxWidthFor(p2 as Int)
            }
            13 -> {
                val measurable = p1 as MeasuredChild
                // Min height for the width in p2.
                measurable.minHeightFor(p2 as Int)
            }
            14 -> {
                val measurable = p1 as MeasuredChild

                // Max height for the width in p2.
                measurable.maxHeightFor(p2 as Int)
            }
            15 -> {
                val saverScope = p1 as SaverScope
                val sheetState = p2 as SheetState
                // The sheet is saved as its current value alone, so no other sheet field survives
                // a save.
                sheetState.currentValue()
            }
            16 -> {
                val saverScope = p1 as SaverScope
                val anchor = p2 as PickerSelection

                // Saves both int states and the option as a three-element list: first, second,
                // option. Restoring depends on that order.
                Lists.of(anchor.first.intValue, anchor.second.intValue, anchor.option)
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1439243250, changed, -1,
                            "app.valbeza.screen.community.ComposableSingletons\$CommunityFragmentKt.lambda\$-1439243250.<anonymous> (CommunityFragment.kt:182)")
                    }
                    // Nothing is emitted between the trace markers, so this group renders no
                    // content when it runs.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2125427855, changed, -1,
                            "app.valbeza.screen.viewer.multiresults.ComposableSingletons\$MultiresultFragmentKt.lambda\$-2125427855.<anonymous> (MultiresultFragment.kt:93)")
                    }
                    // The painter is built inside the same composition from the ic_clear drawable,
                    // then shown with a null description and the plain modifier. 0x1b8 and 0x8 are
                    // passed through as given.
                    ImageIcon.painterIcon(ActivityUtils.drawablePainter(R.drawable.ic_clear, composer, 0), null, ModifierCompanion.instance, 0L, composer, 0x1b8, 0x8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val acc = p1 as String

                val element = p2 as CoroutineContext.Element

                // This is one fold step. It returns the element alone when the accumulator is
                // empty and otherwise appends ", element". Folding A then B from "" gives "A" and
                // then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1455263040, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$-1455263040.<anonymous> (CreateStyleScreenFragment.kt:201)")
                    }
                    // Like branch 17, this body emits nothing between its markers.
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
                        traceEventStart(1232702137, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$GenerationApiSelectionBottomSheetKt.lambda\$1232702137.<anonymous> (GenerationApiSelectionBottomSheet.kt:59)")
                    }
                    // Like branch 17, this body emits nothing between its markers.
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
                        traceEventStart(296175002, changed, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$GenerationApiSelectionBottomSheetKt.lambda\$296175002.<anonymous> (GenerationApiSelectionBottomSheet.kt:70)")
                    }
                    // Unlike branch 8, this passes null as the modifier. 0x30 and 12 are passed on
                    // as given.
                    ImageIcon.vectorIcon(i0_2.a(), null, null, 0L, composer, 0x30, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // Koin runs this with the active scope and the parameters given at injection time.
                val koinScope = p1 as KoinScope
                val parametersDefinition = p2 as KoinParameters
                // Parameters are read by position: 0 is the MagicItem, and 1 to 4 are four
                // strings. The injection site must supply them in this order and with these types,
                // or the typed lookup fails.
                val magicItem = parametersDefinition.valueAt<MagicItem>(0, MagicItem::class)
                val confirmation = parametersDefinition.valueAt<String>(1, String::class)
                val outputString = parametersDefinition.valueAt<String>(2, String::class)
                val editingStepString = parametersDefinition.valueAt<String>(3, String::class)
                val objectDetails = parametersDefinition.valueAt<String>(4, String::class)
                // Every other constructor argument comes from the scope, resolved by class with no
                // qualifier. Each type must be registered in the scope, and the argument order
                // must follow MagicDetailViewModel's constructor.
                MagicDetailViewModel(ViewUtilsKt.getApplication(koinScope), magicItem, confirmation, outputString, editingStepString, objectDetails, koinScope.resolve<AnalyticsScreen>(AnalyticsScreen::class, null, null), koinScope.resolve<CommunityRepository>(CommunityRepository::class, null, null), koinScope.resolve<BlurHashImageLoader>(BlurHashImageLoader::class, null, null), koinScope.resolve<DraftsRepository>(DraftsRepository::class, null, null), koinScope.resolve<CallHelpers>(CallHelpers::class, null, null), koinScope.resolve<PaywallController>(PaywallController::class, null, null), koinScope.resolve<MediaFileStore>(MediaFileStore::class, null, null), koinScope.resolve<UserIdentityProvider>(UserIdentityProvider::class, null, null), koinScope.resolve<MagicMediaStore>(MagicMediaStore::class, null, null), koinScope.resolve<StateHelper>(StateHelper::class, null, null), koinScope.resolve<AnalyticsRepository>(AnalyticsRepository::class, null, null), koinScope.resolve<ApplicationPropertiesLoader>(ApplicationPropertiesLoader::class, null, null), koinScope.resolve<AdditionalResultsCheck>(AdditionalResultsCheck::class, null, null), koinScope.resolve<MagicItemUploader>(MagicItemUploader::class, null, null), koinScope.resolve<MagicItemAvailabilityChecker>(MagicItemAvailabilityChecker::class, null, null), koinScope.resolve<ContentLoader>(ContentLoader::class, null, null))
            }
            24 -> {
                // Only the item decides the key, so two cells with the same dashboard id get the
                // same key.
                val item = p2 as MagicCellItem

                item.dashboardCell.id
            }
            25 -> {
                // The holder is saved as its current value cast to Float. A non-Float value throws
                // here, not at restore.
                val saverScope = p1 as SaverScope

                ((p2 as FloatHolder).state.current() as Float)
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-667901730, changed, -1,
                            "app.valbeza.screen.custom_style.dialog.ComposableSingletons\$VideoIsTooLongDialogKt.lambda\$-667901730.<anonymous> (VideoIsTooLongDialog.kt:63)")
                    }
                    // Draws the resolved R.string.ok text in Palette.primary at 17 sp with strong
                    // weight. The remaining style arguments are zeros and nulls, and the three
                    // trailing ints are passed to styledText as given.
                    OnboardingUi.styledText(
                        StringResources.resolve(R.string.ok, composer, 0x0),
                        null,
                        Palette.primary,
                        TextUnits.sp(17),
                        0L,
                        TextWeight.strong,
                        null,
                        0,
                        0,
                        0,
                        null,
                        0L,
                        composer,
                        1576320,
                        0,
                        8114
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val tag = p2 as Tag
                // A null tags field becomes the empty string, so the result is never null.
                tag.tags ?: ""
            }
            28 -> {
                // Both arguments are ignored: every item gets the same span, built from ec_2.a(1).
                val spanSize = ec_2.a(1)
                ItemSpan(spanSize)
            }
            else -> {
                // This branch handles every index not matched above.
                val saverScope = p1 as SaverScope
                val region = p2 as ScrollRegion

                // The scroll position is saved as two ints, index then offset, read from their int
                // states at save time.
                Lists.of((region.position.index as MutableIntState).intValue, (region.position.offset as MutableIntState).intValue)
            }
        }
    }
}
