package app.profile

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ai.profile.ScreenContentLambda2
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.UserFlow
import app.analytics.events.UserProfile
import app.core.ProfileScreenComponents
import app.domain.entities.Magic
import app.feed.FeedDestination
import app.layout.ComposeLambda
import app.layout.StateSetter
import app.navigation.BaseFragment
import app.navigation.openPicker
import app.navigation2.AppNavigator
import app.ui.components.AppColors
import app.ui.components.GlamText
import app.ui.compose3.DashboardViewModel
import app.ui.compose3.ProfileEditMode
import app.ui.compose3.UserDraftsItemContent
import app.ui.magic.DraftsUiState
import app.ui.magic.MagicItemArgs
import app.ui.magic.MagicOwner
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import app.valbeza.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import media.Success
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation graph's Profile destination (ReferenceDispatcher kind 11), the bottom menu's profile item: the user
 * with the balance, buttons to the settings, the edit-profile and the AI profiles screens, the tab row between the
 * generations and the saved styles (`app/layout/ComposeLambda` kind 1), and the selected tab's grid: the drafts as the
 * tree's cells draw them (`UserDraftsItemContent`) or its empty placeholders (`app/ai/profile/ScreenContentLambda2`
 * kinds 1 and 2), over `app.ui.compose3.DashboardViewModel`.
 */
class ProfileScreen : BaseFragment(R.layout.compose_view) {
    val viewModel: DashboardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent { Profile(this) }
    }

    fun open(destination: FeedDestination) = (getNavigator() as AppNavigator).navigate(destination.route)
}

private val fullSpan: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> GridItemSpan) = { GridItemSpan(3) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun Profile(fragment: ProfileScreen) {
    val viewModel = fragment.viewModel
    val userState by viewModel.userRepository.userState.collectAsState()
    val balance by viewModel.balance.collectAsState()
    val tab by viewModel.selectedTab.collectAsState()
    val drafts by viewModel.drafts.collectAsState()
    val saved by viewModel.savedStyles.collectAsState()
    // A ready draft's preview, as the drafts' cells set it.
    val preview = remember { mutableStateOf<Any?>(null) }
    val onCreate: () -> Unit = { fragment.open(FeedDestination.FeatureList) }
    // A ready draft that its cell selects opens in the viewer.
    LaunchedEffect(preview.value) {
        val selected = preview.value as? MagicOwner ?: return@LaunchedEffect
        preview.value = null
        fragment.getNavigator().openViewer(null, selected.magic)
    }

    LazyVerticalGrid(
        GridCells.Fixed(3),
        Modifier.fillMaxSize().background(AppColors.background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item(span = fullSpan) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                GlamText(stringResource(R.string.video_coin_balance, balance), color = Color.White, fontSize = 15.sp)
                Spacer(Modifier.weight(1f))
                Button({ fragment.open(FeedDestination.ManageAiProfiles) }) { GlamText(stringResource(R.string.ai_profiles)) }
                Spacer(Modifier.width(8.dp))
                Button({ fragment.open(FeedDestination.Settings) }) { GlamText(stringResource(R.string.settings)) }
            }
        }
        item(span = fullSpan) {
            val user = (userState as? Success)?.data as? UserProfile
            if (user == null) {
                ProfileScreenComponents.placeholder(currentComposer, 0)
            } else {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    GlamText(user.displayName, color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold)
                    ProfileScreenComponents.handleLink(user.username, {}, null, currentComposer, 0)
                    Spacer(Modifier.padding(4.dp))
                    Button({ fragment.open(FeedDestination.EditProfile) }) { GlamText(stringResource(R.string.edit_profile)) }
                }
            }
        }
        item(span = fullSpan) { ComposeLambda(tab, { mode: ProfileEditMode -> viewModel.selectTab(mode) }, 1)(this, currentComposer, 0) }
        if (tab == ProfileEditMode.GENERATION_TAB) {
            when (val state = drafts) {
                DraftsUiState.Loading -> item(span = fullSpan) { ProfileScreenComponents.loadingPlaceholder(currentComposer, 0) }
                is DraftsUiState.Content -> if (state.drafts.isEmpty()) {
                    item(span = fullSpan) { ScreenContentLambda2(2, onCreate)(this, currentComposer, 0) }
                } else {
                    val generations = state.drafts.map { generation(viewModel, it) }
                    val cells = UserDraftsItemContent(
                        generations, { _: Any? -> }, { _: Any?, _: Any? -> }, StateSetter(preview, 4), { _: Any? -> }, { _: Any? -> },
                    )
                    items(generations.size) { index -> cells(this, index, currentComposer, 0) }
                }
            }
        } else if (saved.isEmpty()) {
            item(span = fullSpan) { ScreenContentLambda2(1, onCreate)(this, currentComposer, 0) }
        } else {
            items(saved.size) { index -> SavedStyle(fragment, saved[index]) }
        }
    }
}

/** A draft as the profile's cells take it, by its status (as the custom-style editor's generations sheet maps its drafts). */
private fun generation(viewModel: DashboardViewModel, magic: Magic): Any = when (magic.status) {
    MagicProcessingStatus.DONE -> {
        val preview: suspend FlowCollector<Any?>.() -> Unit = { emit(viewModel.resolvePreviewUrl(magic)) }
        val blurHash: suspend FlowCollector<Any?>.() -> Unit = { emit(magic.blurHash?.let { viewModel.computeBlurHash(it) }) }
        PreviewMagic(magic, MutableStateFlow(false), v20.l(preview), v20.l(blurHash))
    }
    MagicProcessingStatus.FAILED -> MagicItemArgs(magic)
    MagicProcessingStatus.POSTPONED -> ScheduledMagic(magic, true)
    else -> ScheduledMagic(magic, false)
}

/** A saved style: its name once the dashboard finds it; a tap opens its picker. */
@Composable
private fun SavedStyle(fragment: ProfileScreen, id: String) {
    val item by produceState<app.domain.entities.MagicItem?>(null, id) {
        value = runCatching { fragment.viewModel.dashboardRepository.findItemByIdRemote(id) }.getOrNull()
    }
    Box(
        Modifier.aspectRatio(0.75f).background(AppColors.fieldBackground, RoundedCornerShape(12.dp))
            .clickable { item?.let { fragment.getNavigator().openPicker(it, UserFlow.SAVED) } },
        contentAlignment = Alignment.Center,
    ) {
        GlamText(item?.name ?: id, color = Color.White, fontSize = 13.sp)
    }
}
