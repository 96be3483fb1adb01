/*
 * Shows a daily-bonus bottom sheet whose content is loaded through a view model and appears as a
 * spinner, an error with retry, or a reward panel. DailyBonusRewardBottomSheet hosts
 * DailyBonusRewardContent, which collects the view model's rewards flow and switches on Failure,
 * Empty and Success. On Success the reward list goes to DailyBonusRewardBottomSheetContent, which
 * draws the headline amount, one chip per entry joined by connectors, and either a pulsing claim
 * button or a notify button. A claim passes the chosen DailyReward to the view model, while notify
 * is routed through the sheet so it hides before the callbacks run.
 */
@file:JvmName("DailyBonusRewardDialogKt")
package app.chat.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.value
import app.domain.entities.DailyReward
import app.valbeza.R
import app.analytics.events.DailyRewardStatus
import app.rewards.RewardViewModel
import buttons.SecondaryButton
import kotlinx.coroutines.launch
import media.Empty
import media.Failure
import media.Success
import org.koin.androidx.compose.koinViewModel
import sheets.AppBottomSheet
import theme.AppColors
import typography.AppText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyBonusRewardBottomSheet(
    onClose: () -> Unit,
    onNotifyClick: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens fully and hide() goes straight to hidden,
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()


    AppBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            DailyBonusRewardContent(
                onNotifyClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        onNotifyClick()
                        onClose()
                    }
                }
            )
        },
        containerColor = Color.Black
    )
}

@Composable
fun DailyBonusRewardBottomSheetContent(
    dailyReward: List<DailyReward>,
    onClaimClick: (DailyReward) -> Unit,
    onNotifyClick: () -> Unit
) {

    // Keyed on the list, so the search reruns only when an unequal list arrives; if several
    // entries are AVAILABLE, only the first one is used.
    val availableReward = remember(dailyReward) {
        dailyReward.firstOrNull { it.status == DailyRewardStatus.AVAILABLE }
    }

    // This flag drives both the crossfade around the coin image and the choice between the claim
    // and notify buttons.
    val hasReward = remember(availableReward) { availableReward != null }

    val lockedReward = remember(dailyReward) {
        dailyReward.firstOrNull { it.status == DailyRewardStatus.LOCKED }
    }

    // The headline falls back to the next locked reward. For example, statuses CLAIMED,
    // AVAILABLE(20), LOCKED(30) give 20; CLAIMED, LOCKED(30), LOCKED(40) give 30; all CLAIMED
    // gives null and the amount text is not drawn.
    val rewardAmount =
        if (availableReward != null) availableReward.reward else lockedReward?.reward


    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Box children stack in declaration order, so the two glows paint beneath the image and
        // both texts.
        Box(contentAlignment = Alignment.Center) {
            // Background glows behind the reward image
            Box(
                Modifier
                    .height(250.dp)
                    .width(300.dp)
                    .align(Alignment.Center)
                    .background(
                        Brush.radialGradient(
                            listOf(Color(0xFF7E3C17), Color.Transparent),
                            radius = 350f
                        )
                    )
            )
            // The second glow sits 50dp higher with a smaller radius; gradient radii are raw
            // pixels, not dp, so the glow's size changes with screen density.
            Box(
                Modifier
                    .height(250.dp)
                    .width(300.dp)
                    .offset(y = (-50).dp)
                    .align(Alignment.Center)
                    .background(
                        Brush.radialGradient(
                            listOf(Color(0xFFD8B13B), Color.Transparent),
                            radius = 250f
                        )
                    )
            )
            // Both states render the same coin image and the lambda ignores its state, so a change
            // in hasReward only fades that image out and back in.
            AnimatedContent(
                targetState = hasReward,
                modifier = Modifier.align(Alignment.Center),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentAlignment = Alignment.Center,
                label = "Reward Animated Content"
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_coins),
                    contentDescription = null
                )
            }
            AppText(
                text = stringResource(R.string.daily_bonus_title),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp),
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The amount is both the plural count and the format argument, and the plus sign is
            // added outside the resource string.
            rewardAmount?.let {
                AppText(
                    text = "+${pluralStringResource(R.plurals.coins, it, it)}",
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = Color.White,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A connector goes before every entry except the first and takes the status of the
            // entry to its right. With days 1 and 2 claimed and day 3 available, the 1–2 connector
            // is bronze and the 2–3 connector uses the divider color.
            dailyReward.forEachIndexed { index, item ->
                if (index > 0) {
                    Box(
                        Modifier
                            .padding(horizontal = 2.dp)
                            .width(12.dp)
                            .height(2.dp)
                            .background(if (item.status == DailyRewardStatus.CLAIMED) AppColors.bronze else AppColors.divider)
                    )
                }
                // Each entry crossfades on its own status, so claiming switches only that chip to
                // the checkmark form.
                AnimatedContent(
                    targetState = item.status,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "RewardStatusTransition"
                ) { status ->
                    if (status == DailyRewardStatus.CLAIMED) ClaimedReward() else Reward(item)
                }
            }
        }

        Spacer(Modifier.height(24.dp))
        // The fixed 50dp slot keeps the layout below steady when the 40dp notify button swaps with
        // the claim button, whose height pulses between 40 and 45dp.
        Box(
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            contentAlignment = Alignment.Center
        ) {
            // When hasReward is true, availableReward is non-null; the let unwraps it for
            // ClaimButton's non-null parameter.
            if (hasReward)
                availableReward?.let { ClaimButton(it, onClaimClick) }
            else NotifyButton(onNotifyClick)
        }
        Spacer(Modifier.height(16.dp))
    }
}


@Composable
fun DailyBonusRewardContent(
    onNotifyClick: () -> Unit,
){
    // koinViewModel resolves the instance from the current ViewModelStoreOwner, so the same view
    // model and its flow outlive recompositions.
    val viewModel : RewardViewModel = koinViewModel()
    val state = viewModel.rewardsFlow.collectAsState().value

    when(state) {
        is Failure -> {
            // Passing the method reference lets the placeholder's retry button call back into the
            // view model directly.
            ErrorPlaceholder(viewModel::retryReloadDailyBonus)
        }
        is Empty -> {
            // Empty is shown as a spinner, so it stands for the loading state before data arrives.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        }
        is Success -> DailyBonusRewardBottomSheetContent(
            dailyReward = state.value,
            onClaimClick = viewModel::claimReward,
            onNotifyClick = onNotifyClick
        )
    }

    // Keyed on Unit, this runs once each time the composable enters composition, not on
    // recomposition, and it runs whatever the current state is.
    LaunchedEffect(Unit) { viewModel.loadDailyBonus() }

}

@Composable
fun ErrorPlaceholder(onRetry : ()-> Unit) {
    // The fixed 400dp height keeps the error view from collapsing the sheet to the height of its
    // short text and button.
    Box(
        modifier = Modifier.fillMaxWidth().height(400.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.something_went_wrong),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(12.dp))
            SecondaryButton(onClick = onRetry) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}


@Composable
fun NotifyButton(onNotifyClick: () -> Unit) {
    // The full-width button fills most of the 50dp slot in the parent, and a tap only forwards the
    // callback.
    Button(
        onClick = onNotifyClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = Color.Black
        )
    ) {
        Text(stringResource(R.string.notify_me))
    }
}

@Composable
fun Reward(reward: DailyReward) {
    // Clipping before background rounds the fill. The percent shape uses 38% of the smaller side,
    // so on this 36dp-wide chip the corners are about 13.7dp.
    Column(
        Modifier
            .clip(RoundedCornerShape(38))
            .background(Color(0xFF3D341D))
            .size(width = 36.dp, height = 52.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bare number is shown here, without plural text, so it fits the 36dp chip.
        AppText(
            text = "${reward.reward}",
            color = AppColors.bronze,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_coins),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}


@Composable
fun ClaimedReward() {
    // Same 36 by 52dp size and shape as Reward, so swapping between the two in the row's
    // AnimatedContent keeps the row width unchanged.
    Box(
        modifier = Modifier
            .size(width = 36.dp, height = 52.dp)
            .clip(RoundedCornerShape(38))
            .background(AppColors.bronze),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_done),
            contentDescription = null,
            modifier = Modifier
                .width(18.dp)
                .height(14.dp),
            tint = Color.Black
        )
    }
}



@Composable
fun ClaimButton(
    reward : DailyReward,
    onClaimClick: (DailyReward) -> Unit,
) {
    // The transition keeps running for as long as the button stays in composition and stops when
    // it leaves.
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")

    // The width moves from 350 to 400dp over 500ms and then reverses, so one full pulse takes one
    // second.
    val widthAnim by infiniteTransition.animateDp(
        initialValue = 350.dp,
        targetValue = 400.dp,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Button Width Animation"
    )

    // Same timing and easing as the width, so the two sizes grow and shrink in step with each
    // other.
    val heightAnim by infiniteTransition.animateDp(
        initialValue = 40.dp,
        targetValue = 45.dp,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Button Height Animation"
    )
    // The click passes on the reward captured at composition, which is the first AVAILABLE entry
    // chosen by the caller.
    Button(
        onClick = { onClaimClick(reward) },
        modifier = Modifier
            .width(widthAnim)
            .height(heightAnim),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.bronze,
            contentColor = Color.Black
        )

    ) {
        Text(stringResource(R.string.daily_bonus_claim))
    }
}
