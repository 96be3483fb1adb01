/*
 * Builds the picker screen's Compose content and handles the screen's two-argument callbacks,
 * choosing behaviour by index. Index 0 is the composable body. It collects the view model's state
 * flows and renders PickerScreen only when the current item has an id. Each callback is remembered
 * so it is rebuilt only when the fragment, the view model or a captured State instance changes.
 * The body then adds the selfie and product tutorials when an item exists, and starts one launched
 * effect. Indexes 1 to 4 are handlers: 1 applies an AI profile in a style mode, 2 submits
 * feedback, and 3 and others may start AI profile training after a dialog result. The body passes
 * instances with indexes 1 and 2 back into PickerScreen through remembered references.
 */
package app.ui.picker

import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.lifecycle.viewModelScope

import app.core.PickerScreen
import app.core.Tutorial
import app.domain.entities.MagicBlurHashImageData
import dashboard.MagicCellItem

import destinations.FeedDestination
import aiprofile.dialog.AiProfileResult
import app.report.sheet.DismissReason as FeedbackReason
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.analytics.events.MagicFlow as PickerEvent
import app.mappers.toGenerationTemplate
import paging.PagedItemsCollector
import pickerflow.PendingAction
import app.navigation2.AppNavigator
import app.aiprofile.AiProfileLabelState
import app.media.DashboardActions
import app.ui.picker.CellClickHandler as PickerFragmentCallback
import app.ui.picker.ScreenActions as PickerFragmentAction
import composehelp.call
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import tasks.FeedbackTask

import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The arguments depend on the index. Index 0 takes a Composer and an Int change mask. Index 1
 * takes an AIProfile and an EditStyle. Index 2 takes a DismissReason and an optional comment.
 * Index 3 and every other index take a String and a Bundle. A wrong argument type fails at the
 * cast.
 */
class PickerScreenLambda(
    @JvmField val fragment: GenerationFragment,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (index) {
            0 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The body runs unless the low bits of the mask report unchanged inputs and the
                // composer is skipping. For example, changed = 2 gives changed and 3 == 2, so the
                // body is skipped when possible, and skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Trace events are only emitted while a composition trace is being recorded.
                    // This start must be paired with the traceEventEnd at the end of the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-301779568, changed, -1, "app.valbeza.screen.flow.v1.picker.PickerScreenFragment.onViewCreated.<anonymous> (PickerScreenFragment.kt:203)")
                    }
                    // Each collectAsState subscribes to a view model flow while this body stays in
                    // the composition. Reading a State's value inside the body makes this scope
                    // recompose when that flow emits.
                    val searchQuery = SnapshotStateKt.collectAsState(fragment.viewModel.searchQueryState, null, composer, 0, 1)
                    val mediaUri = SnapshotStateKt.collectAsState(fragment.viewModel.mediaUriState, null, composer, 0, 1)
                    val aiProfiles = SnapshotStateKt.collectAsState(fragment.viewModel.aiProfileReady, null, composer, 0, 1)
                    val reel = SnapshotStateKt.collectAsState(fragment.viewModel.reelUiState, null, composer, 0, 1)
                    val selectedAiProfileId = SnapshotStateKt.collectAsState(fragment.viewModel.selectedAiProfileId, null, composer, 0, 1)
                    val isLoading = SnapshotStateKt.collectAsState(fragment.viewModel.isLoadingState, null, composer, 0, 1)
                    val finetune = SnapshotStateKt.collectAsState(fragment.viewModel.photoReelOptionsState, null, composer, 0, 1)
                    val customStyle = SnapshotStateKt.collectAsState(fragment.viewModel.communityMetricsState, null, composer, 0, 1)
                    val paymentPending = SnapshotStateKt.collectAsState(fragment.viewModel.isPaymentPendingState, null, composer, 0, 1)
                    val selfieTutorial = SnapshotStateKt.collectAsState(fragment.viewModel.selfieTutorialState, null, composer, 0, 1)
                    val productTutorial = SnapshotStateKt.collectAsState(fragment.viewModel.productTutorialState, null, composer, 0, 1)
                    val picture = SnapshotStateKt.collectAsState(fragment.viewModel.magicItemState, null, composer, 0, 1)
                    val pagedItems = PagedItemsCollector.collect(fragment.viewModel.magicItemsFlow, composer)
                    // The rest of the screen depends on the current item's id. Without an item, or
                    // with a null id, PickerScreen is not emitted at all.
                    val itemId = picture.value?.itemId
                    if (itemId == null) {
                        // An empty replace group is still opened and closed here. Its key differs
                        // from the other branch's, so switching between the branches replaces the
                        // group's content instead of reusing the wrong slots.
                        composer.startReplaceGroup(-947316318)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-947316317)
                        val query = searchQuery.value
                        val media = mediaUri.value
                        val pictureItem = picture.value
                        val profiles = aiProfiles.value
                        val reelValue = reel.value
                        val profileId = selectedAiProfileId.value

                        // Each callback is remembered in the slot table until its captured instance changes
                        val editProfileChanged = composer.changedInstance(fragment)
                        // rememberedValue reads the next slot in order. Every remember block below
                        // must therefore run in the same sequence on every composition; adding,
                        // removing or reordering one shifts the slots of all later blocks.
                        var editProfile = composer.rememberedValue()
                        // Composer.Empty marks the first composition. changedInstance compares by
                        // identity, so a new fragment instance replaces the stored reference, and
                        // the reference keeps pointing at the current fragment.
                        if (editProfileChanged || editProfile == Composer.Empty) {
                            editProfile = fragment::trainAiProfile
                            composer.updateRememberedValue(editProfile)
                        }
                        // The references are stored as KFunction and cast to their function types
                        // only where PickerScreen receives them. A mismatched signature shows up
                        // as a ClassCastException at the call.
                        val onEditAiProfile = editProfile as KFunction<*>

                        val deleteViewModel = fragment.viewModel
                        // The view model callbacks are keyed on the view model instance, not the
                        // fragment. A new fragment that shares the same view model keeps these
                        // references.
                        val deleteChanged = composer.changedInstance(deleteViewModel)
                        var deleteProfile = composer.rememberedValue()
                        if (deleteChanged || deleteProfile == Composer.Empty) {
                            deleteProfile = deleteViewModel::deleteAiProfile
                            composer.updateRememberedValue(deleteProfile)
                        }
                        val onDeleteAiProfile = deleteProfile as KFunction<*>

                        val loading = isLoading.value
                        val payment = paymentPending.value
                        val finetuneValue = finetune.value
                        val customStyleValue = customStyle.value

                        val likeViewModel = fragment.viewModel
                        val likeChanged = composer.changedInstance(likeViewModel)
                        var toggleLike = composer.rememberedValue()
                        if (likeChanged || toggleLike == Composer.Empty) {
                            toggleLike = likeViewModel::toggleLikeCustomStyleClicked
                            composer.updateRememberedValue(toggleLike)
                        }
                        val onToggleLike = toggleLike as KFunction<*>

                        // The saved flag is read with the non-null item id each time this branch
                        // runs.
                        val isSaved = fragment.viewModel.savedBoardRepository.isSelected(itemId)

                        val selectViewModel = fragment.viewModel
                        val selectChanged = composer.changedInstance(selectViewModel)
                        var selectProfile = composer.rememberedValue()
                        if (selectChanged || selectProfile == Composer.Empty) {
                            selectProfile = selectViewModel::onAiProfileSelected
                            composer.updateRememberedValue(selectProfile)
                        }
                        val onAiProfileSelected = selectProfile as KFunction<*>

                        val saveStyleViewModel = fragment.viewModel
                        val saveStyleChanged = composer.changedInstance(saveStyleViewModel)
                        var saveStyle = composer.rememberedValue()
                        if (saveStyleChanged || saveStyle == Composer.Empty) {
                            saveStyle = saveStyleViewModel::onSaveSelectedStyleClick
                            composer.updateRememberedValue(saveStyle)
                        }
                        val onSaveSelectedStyle = saveStyle as KFunction<*>

                        val thumbViewModel = fragment.viewModel
                        val thumbChanged = composer.changedInstance(thumbViewModel)
                        var thumb = composer.rememberedValue()
                        if (thumbChanged || thumb == Composer.Empty) {
                            thumb = thumbViewModel::loadImageUrl
                            composer.updateRememberedValue(thumb)
                        }
                        val thumbLoader = thumb as KFunction<*>

                        val saveCellViewModel = fragment.viewModel
                        val saveCellChanged = composer.changedInstance(saveCellViewModel)
                        var saveCell = composer.rememberedValue()
                        if (saveCellChanged || saveCell == Composer.Empty) {
                            saveCell = saveCellViewModel::onSaveCellClick
                            composer.updateRememberedValue(saveCell)
                        }
                        val onSaveCell = saveCell as KFunction<*>

                        val action10Changed = composer.changedInstance(fragment)
                        var fragmentAction10 = composer.rememberedValue()
                        if (action10Changed || fragmentAction10 == Composer.Empty) {
                            // Each ScreenActions instance is built with the index that selects its
                            // action. That index must line up with the PickerScreen parameter the
                            // instance is passed to.
                            fragmentAction10 = PickerFragmentAction(fragment, 10)
                            composer.updateRememberedValue(fragmentAction10)
                        }
                        val action0Changed = composer.changedInstance(fragment)
                        var fragmentAction0 = composer.rememberedValue()
                        if (action0Changed || fragmentAction0 == Composer.Empty) {
                            fragmentAction0 = PickerFragmentAction(fragment, 0)
                            composer.updateRememberedValue(fragmentAction0)
                        }
                        val action1Changed = composer.changedInstance(fragment)
                        var fragmentAction1 = composer.rememberedValue()
                        if (action1Changed || fragmentAction1 == Composer.Empty) {
                            fragmentAction1 = PickerFragmentAction(fragment, 1)
                            composer.updateRememberedValue(fragmentAction1)
                        }
                        val action2Changed = composer.changedInstance(fragment)
                        var fragmentAction2 = composer.rememberedValue()
                        if (action2Changed || fragmentAction2 == Composer.Empty) {
                            fragmentAction2 = PickerFragmentAction(fragment, 2)
                            composer.updateRememberedValue(fragmentAction2)
                        }

                        val profileStyleChanged = composer.changedInstance(fragment)
                        var profileStyle = composer.rememberedValue()
                        if (profileStyleChanged || profileStyle == Composer.Empty) {
                            // Index 1 of this class is the profile-and-style handler below.
                            // PickerScreen reaches it through the inline lambda that looks up a
                            // profile by personId.
                            profileStyle = PickerScreenLambda(fragment, 1)
                            composer.updateRememberedValue(profileStyle)
                        }
                        // This reference is also rebuilt when the aiProfiles State object changes,
                        // because PickerActionLambda reads that State when clicked. A new list
                        // emitted into the same State does not rebuild it; the click simply reads
                        // the newer list.
                        val enhanceChanged = composer.changedInstance(fragment) or composer.changed(aiProfiles)
                        var enhance = composer.rememberedValue()
                        if (enhanceChanged || enhance == Composer.Empty) {
                            enhance = PickerActionLambda(fragment, aiProfiles, 1)
                            composer.updateRememberedValue(enhance)
                        }
                        val action3Changed = composer.changedInstance(fragment)
                        var fragmentAction3 = composer.rememberedValue()
                        if (action3Changed || fragmentAction3 == Composer.Empty) {
                            fragmentAction3 = PickerFragmentAction(fragment, 3)
                            composer.updateRememberedValue(fragmentAction3)
                        }
                        val action4Changed = composer.changedInstance(fragment)
                        var fragmentAction4 = composer.rememberedValue()
                        if (action4Changed || fragmentAction4 == Composer.Empty) {
                            fragmentAction4 = PickerFragmentAction(fragment, 4)
                            composer.updateRememberedValue(fragmentAction4)
                        }
                        // cyleDex is the face picker action (PickerActionLambda index 2). Like the
                        // see-more and see-less actions, it is keyed on the picture State it reads
                        // when clicked.
                        val cyleDexChanged = composer.changedInstance(fragment) or composer.changed(picture)
                        var cyleDex = composer.rememberedValue()
                        if (cyleDexChanged || cyleDex == Composer.Empty) {
                            cyleDex = PickerActionLambda(fragment, picture, 2)
                            composer.updateRememberedValue(cyleDex)
                        }
                        val feedbackChanged = composer.changedInstance(fragment)
                        var feedback = composer.rememberedValue()
                        if (feedbackChanged || feedback == Composer.Empty) {
                            // Index 2 of this class launches the feedback task. The inline lambda
                            // passed to PickerScreen converts the raw reason string before calling
                            // it.
                            feedback = PickerScreenLambda(fragment, 2)
                            composer.updateRememberedValue(feedback)
                        }
                        val seeMoreChanged = composer.changedInstance(fragment) or composer.changed(picture)
                        var seeMore = composer.rememberedValue()
                        if (seeMoreChanged || seeMore == Composer.Empty) {
                            // Index 3 falls through to PickerActionLambda's see-more branch.
                            seeMore = PickerActionLambda(fragment, picture, 3)
                            composer.updateRememberedValue(seeMore)
                        }
                        val seeLessChanged = composer.changedInstance(fragment) or composer.changed(picture)
                        var seeLess = composer.rememberedValue()
                        if (seeLessChanged || seeLess == Composer.Empty) {
                            // Index 0 is PickerActionLambda's see-less branch.
                            seeLess = PickerActionLambda(fragment, picture, 0)
                            composer.updateRememberedValue(seeLess)
                        }
                        val callback0Changed = composer.changedInstance(fragment)
                        var fragmentCallback0 = composer.rememberedValue()
                        if (callback0Changed || fragmentCallback0 == Composer.Empty) {
                            // The two CellClickHandler instances, with indexes 0 and 1, are passed
                            // as the two MagicCellItem callbacks, in that order.
                            fragmentCallback0 = PickerFragmentCallback(fragment, 0)
                            composer.updateRememberedValue(fragmentCallback0)
                        }
                        val callback1Changed = composer.changedInstance(fragment)
                        var fragmentCallback1 = composer.rememberedValue()
                        if (callback1Changed || fragmentCallback1 == Composer.Empty) {
                            fragmentCallback1 = PickerFragmentCallback(fragment, 1)
                            composer.updateRememberedValue(fragmentCallback1)
                        }
                        // Callbacks are passed by position. Several share the () -> Unit type, so
                        // swapping two of them still compiles but wires the wrong action.
                        // The event holders (one-off events) reach the screen as flows of their contents.
                        val paymentEvents = fragment.viewModel.isPaymentPendingState.mapNotNull { (it as DashboardActions<*>?)?.getContentIfNotHandled() }
                        // A state that is null, or for which getContentIfNotHandled returns null,
                        // is dropped. The screen only receives the contents that are actually
                        // produced.
                        val loadingEvents = fragment.viewModel.isLoadingState.mapNotNull { (it as DashboardActions<*>?)?.getContentIfNotHandled() }
                        call(composer) {
                            // reelValue is cast to AiProfileLabelState, so reelUiState must emit
                            // that type. orEmpty passes an empty list and an empty id when the
                            // profile list or the selected id is null.
                            PickerScreen(
                                query,
                                media,
                                pictureItem,
                                isSaved,
                                finetuneValue,
                                customStyleValue,
                                reelValue as AiProfileLabelState,
                                profiles.orEmpty(),
                                profileId.orEmpty(),
                                paymentEvents,
                                loadingEvents,
                                fragmentAction10 as () -> Unit,
                                fragmentAction0 as () -> Unit,
                                fragmentAction1 as () -> Unit,
                                fragmentAction2 as () -> Unit,
                                onAiProfileSelected as (String) -> Unit,
                                { id -> profiles.orEmpty().firstOrNull { it.personId == id }?.let { (onDeleteAiProfile as (AIProfile) -> Unit)(it) } },
                                { list, id -> list.firstOrNull { it.personId == id }?.let { (profileStyle as (AIProfile, EditStyle) -> Unit)(it, EditStyle.AI_PROFILE) } },
                                enhance as () -> Unit,
                                fragmentAction3 as () -> Unit,
                                onEditAiProfile as () -> Unit,
                                onToggleLike as () -> Unit,
                                fragmentAction4 as () -> Unit,
                                cyleDex as () -> Unit,
                                onSaveSelectedStyle as () -> Unit,
                                { reason, details -> reason?.let { (feedback as (FeedbackReason, String?) -> Unit)(FeedbackReason.valueOf(it), details) } },
                                seeMore as () -> Unit,
                                seeLess as () -> Unit,
                                pagedItems,
                                thumbLoader as suspend (MagicBlurHashImageData) -> Any?,
                                fragmentCallback0 as (MagicCellItem) -> Any?,
                                fragmentCallback1 as (MagicCellItem) -> Any?,
                                onSaveCell as (MagicCellItem) -> Unit,
                            )
                        }
                        // This closes the replace group opened for the non-null item id.
                        composer.endReplaceGroup()
                    }
                    // The tutorials depend on the picture itself, not on its id. An item with a
                    // null id still reaches the tutorial branch.
                    val tutorialItem = picture.value
                    if (tutorialItem == null) {
                        // Both branches leave their group open; the single endReplaceGroup after
                        // the if closes whichever one was started.
                        composer.startReplaceGroup(-942708571)
                    } else {
                        composer.startReplaceGroup(-942708570)
                        val selfieNextChanged = composer.changedInstance(fragment)
                        var selfieNext = composer.rememberedValue()
                        if (selfieNextChanged || selfieNext == Composer.Empty) {
                            selfieNext = fragment::onSelfieTutorialNextClicked
                            composer.updateRememberedValue(selfieNext)
                        }
                        val onSelfieNext = selfieNext as KFunction<*>
                        // Reading the tutorial State's value here makes this scope recompose when
                        // the selfie tutorial state changes.
                        val selfieState = selfieTutorial.value
                        val selfieViewModel = fragment.viewModel
                        val selfieShownChanged = composer.changedInstance(selfieViewModel)
                        var selfieShown = composer.rememberedValue()
                        if (selfieShownChanged || selfieShown == Composer.Empty) {
                            selfieShown = selfieViewModel::setSelfieTutorialShowed
                            composer.updateRememberedValue(selfieShown)
                        }
                        val onSelfieShown = selfieShown as KFunction<*>
                        // Tutorial gets the selfie tutorial flow filtered to true values, so only
                        // emissions of true reach it. The next and shown callbacks come from the
                        // fragment and the view model respectively.
                        call(composer) { Tutorial(tutorialItem, fragment.viewModel.selfieTutorialState.filter { it }, onSelfieNext as () -> Unit, onSelfieShown as () -> Unit) }
                        val productNextChanged = composer.changedInstance(fragment)
                        var productNext = composer.rememberedValue()
                        if (productNextChanged || productNext == Composer.Empty) {
                            productNext = fragment::onProductTutorialNextClicked
                            composer.updateRememberedValue(productNext)
                        }
                        val onProductNext = productNext as KFunction<*>
                        // The product tutorial follows the selfie tutorial's pattern and is
                        // composed after it in the same group.
                        val productState = productTutorial.value
                        val productViewModel = fragment.viewModel
                        val productShownChanged = composer.changedInstance(productViewModel)
                        var productShown = composer.rememberedValue()
                        if (productShownChanged || productShown == Composer.Empty) {
                            productShown = productViewModel::setProductTutorialShowed
                            composer.updateRememberedValue(productShown)
                        }
                        val onProductShown = productShown as KFunction<*>
                        call(composer) { Tutorial(tutorialItem, fragment.viewModel.productTutorialState.filter { it }, onProductNext as () -> Unit, onProductShown as () -> Unit) }
                    }
                    composer.endReplaceGroup()
                    val effectChanged = composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect == Composer.Empty) {
                        // The effect object is remembered and only rebuilt when the fragment
                        // instance changes.
                        effect = PickerEffect(fragment, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // LaunchedEffect keyed on Unit starts the block once, when this body enters
                    // the composition, and cancels it when the body leaves. A rebuilt effect
                    // object does not restart it, because the key never changes.
                    EffectsKt.LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the composer keeps the previous output of the whole group,
                    // including the remembered callbacks and the running effect.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val aiProfile = arg1 as AIProfile
                val styleFlow = arg2 as EditStyle
                // The analytics event follows the mode: EDIT_STYLE or AI_PROFILE.
                when (styleFlow) {
                    EditStyle.EDIT_STYLE -> fragment.viewModel.sendPickerScreenAnalytics(PickerEvent.EDIT_STYLE)
                    EditStyle.AI_PROFILE -> fragment.viewModel.sendPickerScreenAnalytics(PickerEvent.AI_PROFILE)
                }
                // This throws IllegalArgumentException when no item is loaded, before any status
                // check.
                val item = requireNotNull(fragment.viewModel.magicItemState.value)
                // The status checks run in the same order as in the enhance action. A trained or
                // failed profile always ends in a dialog, whatever the mode.
                if (aiProfile.status.isTrained()) {
                    (fragment.getNavigator() as AppNavigator).navigate(FeedDestination.AiProfileTrainedDialog.route)
                } else if (aiProfile.status == AiProfileStatus.FAILED) {
                    val navigator = fragment.getNavigator()
                    val price = fragment.viewModel.photoReelOptionsState.value.priceForFinetune
                    (navigator as AppNavigator).openAiProfileFailedDialog(price)
                } else if (styleFlow == EditStyle.EDIT_STYLE) {
                    // EDIT_STYLE opens the picker with false as the last flag and skips the
                    // canProcessFineTune check. The direct AI_PROFILE path below passes true
                    // instead.
                    GenerationFragment.openPicker(fragment, aiProfile, null, item, false)
                } else if (fragment.viewModel.canProcessFineTune()) {
                    // Only AI_PROFILE gets this far, because EDIT_STYLE is handled by the branch
                    // above.
                    when (styleFlow) {
                        EditStyle.EDIT_STYLE -> GenerationFragment.openPicker(fragment, aiProfile, null, item, false)
                        // When canEditStyleInChat is false, the style is applied directly.
                        // Otherwise the style chat opens with the item, profile and user flow.
                        EditStyle.AI_PROFILE -> if (!fragment.viewModel.canEditStyleInChat.value) {
                            // When chat editing is off, the picker opens with the item and profile
                            // and true as the last flag.
                            GenerationFragment.openPicker(fragment, aiProfile, null, item, true)
                        } else {
                            val navigator = fragment.getNavigator()
                            val userFlow = fragment.getUserFlow()
                            (navigator as AppNavigator).openAiChat(item.toGenerationTemplate(), aiProfile, null, null, null, false, userFlow)
                        }
                    }
                } else {
                    // When fine-tune cannot be processed, nothing opens here. The fragment is
                    // asked to run PROCESS_WITH_AI_PROFILE instead.
                    fragment.requestAction(PendingAction.PROCESS_WITH_AI_PROFILE)
                }
                Unit
            }
            2 -> {
                val reason = arg1 as FeedbackReason
                val comment = arg2 as String?
                val viewModel = fragment.viewModel
                // The feedback task runs in viewModelScope. It outlives this composition and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = FeedbackTask(viewModel, reason, comment, null, 9) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            3 -> {
                // The first argument is only checked to be a String; its value plays no part.
                arg1 as String
                val bundle = arg2 as Bundle
                val result = bundle.getString("AIProfileTrainedDialogFragment_result_key")
                // A missing result, or any result other than TAKE_SELFIE, does nothing. A string
                // that is not an AiProfileResult name makes valueOf throw
                // IllegalArgumentException.
                if (result?.let { AiProfileResult.valueOf(it) } == AiProfileResult.TAKE_SELFIE) {
                    fragment.trainAiProfile()
                }
                Unit
            }
            else -> {
                arg1 as String
                arg2 as Bundle
                // Every index not handled above starts AI profile training, whatever the bundle
                // holds.
                fragment.trainAiProfile()
                Unit
            }
        }
    }
}
