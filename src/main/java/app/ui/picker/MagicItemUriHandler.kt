/*
 * Reacts to a one-shot picker result for a magic item. When the event has content, a success
 * routes the picked URI by cas to image or video handling, and a failure shows a short error
 * toast. Image handling chooses by the screen's picker flow and the processThroughChatEnabled
 * flag: it either starts generation in the fragment or navigates to a two-photo preview or a photo
 * preview. Video handling either opens AI chat with autoStart or navigates to the trim screen.
 * Routes are slash-joined strings that carry the item as URL-encoded JSON and the escaped URI.
 */
package app.ui.picker

import android.net.Uri
import android.widget.Toast
import app.analytics.events.AIProfile
import app.analytics.events.MagicFlow
import app.domain.entities.MagicItem
import app.mappers.toGenerationTemplate
import app.valbeza.R
import app.media.DashboardActions
import app.navigation2.AppNavigator
import app.feed.FeedDestination as Screen

// cas 0 handles a picked image, any other value a picked video.
class MagicItemUriHandler(
    private val fragment: GenerationFragment,
    private val magicItem: MagicItem,
    private val cas: Int
) : suspend (DashboardActions<Result<Uri>>) -> Unit {

    override suspend fun invoke(dashboardActions: DashboardActions<Result<Uri>>) {
        // When this yields null, invoke does nothing.
        val eventApi = dashboardActions.getContentIfNotHandled()
        if (eventApi != null) {
            val currentFragment = fragment

            eventApi.onSuccess { selectedUri ->
                if (cas == 0) {
                    onImagePicked(currentFragment, selectedUri)
                } else {
                    onVideoPicked(currentFragment, selectedUri)
                }
            }

            // Any failure result gives the same generic message, and no navigation happens.
            eventApi.onFailure {
                Toast
                    .makeText(
                        currentFragment.requireContext(),
                        currentFragment.getString(R.string.oops_something_went_wrong),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        }
    }

    private fun onImagePicked(currentFragment: GenerationFragment, selectedUri: Uri) {
        val magicFlow = currentFragment.viewModel.pickerScreenFlow.value
        val shouldShowPrompt = currentFragment.viewModel.processThroughChatEnabled.value

        when {
            // The flow picked on the screen comes first: for two photos and AI profiles the outer
            // direct-generation check is ignored.
            magicFlow == MagicFlow.TWO_PHOTOS -> {
                // An item with an empty inputs list opens the two-photo preview. Otherwise
                // generation starts at once with directGeneration false.
                if (magicItem.inputs.isEmpty()) {
                    val currentProfile = currentFragment.navigator
                    val nextDestination = currentFragment.settings
                    val navigator = currentProfile as AppNavigator
                    // The route is route/itemJson/encodedUri/settingsValue. Uri.encode escapes the
                    // slashes inside the URI, so it stays one path segment.
                    navigator.navigate(
                        Screen.TwoPhotoPreviewScreen.route + "/" + navigator.argumentSerializer.toUrlEncodedJson(magicItem) + "/" +
                            Uri.encode(selectedUri.toString()) + "/" + nextDestination.value
                    )
                } else {
                    currentFragment.startGeneration(
                        aiProfile = null,
                        image1Uri = selectedUri,
                        magicItem = magicItem,
                        directGeneration = false
                    )
                }
            }

            magicFlow == MagicFlow.AI_PROFILE -> {
                val profileList = currentFragment.viewModel.aiProfileReady.value

                var matchingProfile: AIProfile? = null
                // Looks up the selected profile id among the ready profiles. If none matches,
                // selectedProfile stays null and the branch does nothing.
                for (profile in profileList) {
                    if (profile.personId == currentFragment.viewModel.selectedAiProfileId.value) {
                        matchingProfile = profile
                        break
                    }
                }

                val selectedProfile = matchingProfile

                if (selectedProfile != null) {
                    // If the flag is true, generation starts directly with the profile. If it is
                    // false, the photo preview opens with the profile's personId.
                    if (currentFragment.viewModel.processThroughChatEnabled.value) {
                        currentFragment.startGeneration(
                            aiProfile = selectedProfile,
                            image1Uri = selectedUri,
                            magicItem = magicItem,
                            directGeneration = true
                        )
                    } else {
                        val currentProfile = currentFragment.navigator
                        val nextDestination = currentFragment.settings
                        (currentProfile as AppNavigator).openPhotoPreview(selectedUri, magicItem, nextDestination, selectedProfile.personId)
                    }
                }
            }

            // For edit style, directGeneration is not passed, so startGeneration's default for
            // that argument applies.
            magicFlow == MagicFlow.EDIT_STYLE -> {
                currentFragment.startGeneration(
                    aiProfile = null,
                    image1Uri = selectedUri,
                    magicItem = magicItem
                )
            }

            // This branch is reached only for other flows. A true flag generates directly with no
            // profile; otherwise the photo preview opens with a null profile id.
            currentFragment.viewModel.processThroughChatEnabled.value -> {
                currentFragment.startGeneration(
                    aiProfile = null,
                    image1Uri = selectedUri,
                    magicItem = magicItem,
                    directGeneration = true
                )
            }

            else -> {
                val currentProfile = currentFragment.navigator
                val nextDestination = currentFragment.settings
                (currentProfile as AppNavigator).openPhotoPreview(selectedUri, magicItem, nextDestination, null)
            }
        }
    }

    private fun onVideoPicked(currentFragment: GenerationFragment, selectedUri: Uri) {
        val isDirectGeneration = currentFragment.viewModel.processThroughChatEnabled.value
        // If the flag is true, AI chat opens from the item's generation template with the URI as
        // compareTarget and autoStart true. Otherwise the trim screen opens.
        if (isDirectGeneration) {
            (currentFragment.navigator as AppNavigator).openAiChat(
                magicItem.toGenerationTemplate(), null, null,
                compareTarget = selectedUri.toString(), propertyName = null, autoStart = true,
                userFlow = currentFragment.settings
            )
        } else {
            val currentProfile = currentFragment.navigator
            val nextDestination = currentFragment.settings
            // The value is cast to Boolean and appended as a query parameter, for example
            // ".../settingsValue?from_feed=true".
            val fromFeed = (currentFragment.isPremiumLazy.value as Boolean)
            val navigator = currentProfile as AppNavigator
            navigator.navigate(
                Screen.VideoTrimScreen.route + "/" + navigator.argumentSerializer.toUrlEncodedJson(magicItem) + "/" +
                    Uri.encode(selectedUri.toString()) + "/" + nextDestination.value + "?from_feed=" + fromFeed
            )
        }
    }
}
