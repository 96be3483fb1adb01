/*
 * Renders the enhance tutorial from two view-model flows, the config's onboarding video URL and
 * the remaining enhance credits, and recomposes when either changes; upload goes through
 * NavigationAction kind 0 and back through kind 1.
 */
package app.aiprofile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import app.chat.components.enhanceTutorialScreen

@Composable
fun EnhanceTutorialScreenFragment.EnhanceTutorialContent() {
    val aiProfileConfig = viewModel.aiProfileConfig.collectAsState().value
    val enhanceRemainingCount = viewModel.enhanceItemCreditsAmount.collectAsState().value
    enhanceTutorialScreen(
        videoUri = aiProfileConfig.onboardingVideoUrl,
        kind = enhanceRemainingCount,
        onUploadPhotoClicked = remember(this) { { NavigationAction(this, 0).invoke() } },
        onBackClick = remember(this) { { NavigationAction(this, 1).invoke() } },
    )
}
