/*
 * Implements the picker screen's no-argument click actions as one function object, where the index
 * picks the action. The held State is read only when the action runs, so each click sees the value
 * current at that moment. Indexes 0 and 3 track a see-less or see-more analytics event for the
 * current item and show a short toast. Index 1 sends the enhance tap to a dialog, to profile
 * training or to the item, depending on the AI profiles. Index 2 opens the face picker with the
 * item encoded into the route.
 */
package app.ui.picker

import android.widget.Toast

import androidx.compose.runtime.State

import app.domain.entities.MagicItem
import app.valbeza.R

import destinations.FeedDestination
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.analytics.events.MagicFlow as PickerEvent
import app.analytics.events.SimilarShotsSeeLessLikeThis
import app.analytics.events.SimilarShotsSeeMoreLikeThis
import app.navigation.openMagicItem
import app.navigation2.AppNavigator

/**
 * The screen body in PickerScreenLambda builds these with indexes 0 to 3 and remembers them. For
 * indexes 0, 2 and 3, state must hold a MagicItem or null. For index 1 it must hold a
 * List<AIProfile>, or the cast throws ClassCastException. Any index other than 0, 1 and 2 runs the
 * see-more branch.
 */
class PickerActionLambda(
    @JvmField val fragment: GenerationFragment,
    @JvmField val state: State<*>,
    @JvmField val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                // A null item is allowed here; the event is then tracked with a null item id.
                val item = state.value as MagicItem?
                viewModel.analyticsRepository.track(SimilarShotsSeeLessLikeThis(item?.itemId))
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.see_less_like_this_toast), Toast.LENGTH_SHORT)
                    .show()
                Unit
            }
            1 -> {
                fragment.viewModel.sendPickerScreenAnalytics(PickerEvent.ENHANCE)
                val aiProfiles = state.value as List<AIProfile>
                // The item is required before the profile list is checked. This action therefore
                // throws IllegalArgumentException whenever magicItemState holds null, even though
                // only the empty-list branch uses the item.
                val item = requireNotNull(fragment.viewModel.magicItemState.value)
                if (aiProfiles.isNotEmpty()) {
                    // Prefer the currently selected profile, else the first one
                    val aiProfile = aiProfiles.find {
                        it.personId == fragment.viewModel.selectedAiProfileId.value
                    } ?: aiProfiles.first()
                    // The status order decides the outcome. A trained profile opens the trained
                    // dialog. A FAILED profile opens the failed dialog with the fine-tune price.
                    // Any other status starts training straight away.
                    if (aiProfile.status.isTrained()) {
                        (fragment.getNavigator() as AppNavigator).navigate(FeedDestination.AiProfileTrainedDialog.route)
                    } else if (aiProfile.status == AiProfileStatus.FAILED) {
                        val navigator = fragment.getNavigator()
                        val price = fragment.viewModel.photoReelOptionsState.value.priceForFinetune
                        (navigator as AppNavigator).openAiProfileFailedDialog(price)
                    } else {
                        fragment.trainAiProfile()
                    }
                } else {
                    // With no AI profiles at all, the current item opens directly in the
                    // fragment's user flow.
                    fragment.getNavigator().openMagicItem(item, fragment.getUserFlow())
                }
                Unit
            }
            2 -> {
                fragment.viewModel.sendPickerScreenAnalytics(PickerEvent.GROUP_PHOTOS)
                val navigator = fragment.getNavigator()
                val item = state.value as MagicItem?
                val userFlow = fragment.getUserFlow()
                val appNavigator = navigator as AppNavigator
                // The route is the face picker route, a slash, the item as URL-encoded JSON (the
                // item may be null), another slash, and the user flow's value.
                appNavigator.navigate(
                    FeedDestination.FacePickerScreen.route + "/" + appNavigator.argumentSerializer.toUrlEncodedJson(item) + "/" + userFlow.value
                )
                Unit
            }
            else -> {
                val viewModel = fragment.viewModel
                val item = state.value as MagicItem?
                viewModel.analyticsRepository.track(SimilarShotsSeeMoreLikeThis(item?.itemId))
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.see_more_like_this_toast), Toast.LENGTH_SHORT)
                    .show()
                Unit
            }
        }
    }
}
