package app.aiprofile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import app.chat.components.enhanceTutorialScreen

@Composable
fun EnhanceTutorialScreenFragment.EnhanceTutorialContent() {
    // Recomposes whenever the config or the remaining enhancement count changes.
    val aiProfileConfig = viewModel.aiProfileConfig.collectAsState().value
    val enhanceRemainingCount = viewModel.enhanceRemaining.collectAsState().value
    enhanceTutorialScreen(
        videoUrl = aiProfileConfig.onboardingVideoUrl,
        remainingEnhancements = enhanceRemainingCount,
        onEnhanceClick = remember(this) { EnhanceTutorialAction(this, 0) },
        onUpgradeClick = remember(this) { EnhanceTutorialAction(this, 1) },
    )
}
