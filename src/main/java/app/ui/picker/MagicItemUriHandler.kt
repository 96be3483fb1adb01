package app.ui.picker

import android.net.Uri
import android.widget.Toast
import app.analytics.events.AIProfile
import app.analytics.events.MagicFlow
import app.domain.entities.MagicItem
import app.generation.toGenerationInput
import app.valbeza.R
import app.media.DashboardActions
import app.navigation2.AppNavigator
import app.routes.Screen

// cas 0 handles a picked image, any other value a picked video.
class MagicItemUriHandler(
    private val fragment: GenerationFragment,
    private val magicItem: MagicItem,
    private val cas: Int
) : suspend (DashboardActions<Result<Uri>>) -> Unit {

    override suspend fun invoke(dashboardActions: DashboardActions<Result<Uri>>) {
        // A null result skips both the success and the failure handling.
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

            // Every failure gets the same short generic toast. The error itself is not shown or
            // passed on.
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
        val selectedTab = currentFragment.viewModel.uiState.value.selectedTab
        val magicFlow = currentFragment.viewModel.magicFlow.value
        val shouldShowPrompt = currentFragment.viewModel.showPrompt.value

        when {
            // Tabs are compared by ordinal, so reordering the tab enum changes which branch runs.
            // Tab checks come first, so on these tabs magicFlow and the outer direct-generation
            // check are ignored.
            selectedTab.ordinal == 3 -> {
                if (magicItem.inputs.isEmpty()) {
                    val currentProfile = currentFragment.navigator
                    val nextDestination = currentFragment.userFlow
                    // The navigator must be an AppNavigator, otherwise this cast throws.
                    val navigator = currentProfile as AppNavigator
                    // The picked URI is encoded so its own slashes do not split the route
                    // segments.
                    navigator.navigate(
                        Screen.TwoPhotoPreviewScreen.route + "/" + navigator.magicItemSerializer.serialize(magicItem) + "/" +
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

            selectedTab.ordinal == 6 -> {
                val profileList = currentFragment.viewModel.aiProfiles.value

                // If no profile matches selectedPersonId, no branch below runs and the pick is
                // dropped.
                var matchingProfile: AIProfile? = null
                for (profile in profileList) {
                    if (profile.personId == currentFragment.viewModel.selectedPersonId.value) {
                        matchingProfile = profile
                        break
                    }
                }

                val selectedProfile = matchingProfile

                if (selectedProfile != null) {
                    if (currentFragment.viewModel.isDirectGeneration.value) {
                        currentFragment.startGeneration(
                            aiProfile = selectedProfile,
                            image1Uri = selectedUri,
                            magicItem = magicItem,
                            directGeneration = true
                        )
                    } else {
                        val currentProfile = currentFragment.navigator
                        val nextDestination = currentFragment.userFlow
                        (currentProfile as AppNavigator).openMagicItem(selectedUri, magicItem, nextDestination, selectedProfile.personId)
                    }
                }
            }

            magicFlow == MagicFlow.EDIT_STYLE -> {
                // directGeneration is left to startGeneration's default here.
                currentFragment.startGeneration(
                    aiProfile = null,
                    image1Uri = selectedUri,
                    magicItem = magicItem
                )
            }

            currentFragment.viewModel.isDirectGeneration.value -> {
                currentFragment.startGeneration(
                    aiProfile = null,
                    image1Uri = selectedUri,
                    magicItem = magicItem,
                    directGeneration = true
                )
            }

            else -> {
                val currentProfile = currentFragment.navigator
                val nextDestination = currentFragment.userFlow
                (currentProfile as AppNavigator).openMagicItem(selectedUri, magicItem, nextDestination, null)
            }
        }
    }

    private fun onVideoPicked(currentFragment: GenerationFragment, selectedUri: Uri) {
        val isDirectGeneration = currentFragment.viewModel.isDirectGeneration.value
        if (isDirectGeneration) {
            // Direct generation passes the URI string unencoded, as a named argument rather than a
            // route segment.
            currentFragment.navigator.openGenerationScreen(
                magicItem.toGenerationInput(),
                mediaUri = selectedUri.toString(),
                userFlow = currentFragment.userFlow
            )
        } else {
            val currentProfile = currentFragment.navigator
            val nextDestination = currentFragment.userFlow
            val fromFeed = currentFragment.isFromFeed
            val navigator = currentProfile as AppNavigator
            // from_feed goes in as a query parameter, after the path segments.
            navigator.navigate(
                Screen.VideoTrimScreen.route + "/" + navigator.magicItemSerializer.serialize(magicItem) + "/" +
                    Uri.encode(selectedUri.toString()) + "/" + nextDestination.value + "?from_feed=" + fromFeed
            )
        }
    }
}
