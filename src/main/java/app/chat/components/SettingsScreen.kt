/*
 * Renders the settings screen with Jetpack Compose. The outer SettingsScreen overload holds local
 * flags for the restore dialog, an in-progress restore and the one-time paywall report, and always
 * draws the header. Below it, the outer overload either hands off to the stateless overload, when
 * uiState is a SettingsContentState, or shows a spinner. The stateless overload lays out the plan,
 * subscription, help, account and inspiration sections and shows some items only when flags on the
 * content state are set. Every click goes back to the caller through callbacks, and a restore runs
 * only after the confirmation dialog is accepted.
 */
package app.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.domain.entities.Product
import app.valbeza.R
import components.glamText
import android.app.Activity
import app.analytics.events.SocialNetwork
import app.settings.LinkAction
import app.settings.SheetHost as SettingsUiState
import app.settings.SheetState as SettingsContentState
import app.settings.SocialLinkAction
import app.subscription.FormModel as SubscriptionState
import app.subscription.FormState as RestoreProfileResult
import app.subscription.SettingsPaywallLoading
import app.subscription.SubscriptionPlansSuccess
import app.analytics.events.PaywallProduct as SubscriptionPlan

/**
 * Shows the current plan card. The feature list can be toggled only when isPro is true and the
 * product has a non-empty features list.
 */
@Composable
fun CurrentPlan(product: Product?, isPro: Boolean) {
    Column {
        val localizedSubtitle = product?.localizedSubtitle
        // The isPro flag decides the name. When it is true, the product name is used, falling back
        // to the Pro string if the product or its name is null. When it is false, the free string
        // is used even if a product is present.
        val productName = if (isPro) product?.productName ?: stringResource(R.string.Pro) else stringResource(
            R.string.free)

        // When this flag is true the feature list is shown and the arrow points up. It starts as
        // false, so the features are hidden until the first tap. Because it is remembered, it
        // resets when CurrentPlan leaves composition.
        val collapsed = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(GlamColors.primary, RectangleShape)
                .padding(horizontal = 25.dp, vertical = 16.dp)
        ) {
            Row {
                // The text column is the only weighted child when the toggle is absent. It then
                // takes all of the remaining width, because Row shares leftover space only among
                // weighted children. With the toggle present, the width splits 9:1.
                Column(modifier = Modifier.weight(0.9f)) {
                    // The subtitle is shown whenever the product has one, whether or not the user
                    // is pro. Its 8dp spacer is added only together with it, so no gap is left
                    // when it is missing.
                    if (localizedSubtitle != null) {
                        glamText(
                            text = localizedSubtitle,
                            color = Color.White,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    glamText(
                        text = productName,
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }

                // The same conditions that allow the toggle also guarantee that the feature list
                // below has items to show.
                if (isPro && product != null && !product.features.isNullOrEmpty()) {
                    Box(modifier = Modifier.weight(0.1f)) {
                        IconButton(
                            onClick = { collapsed.value = !collapsed.value },
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            Icon(
                                imageVector = if (collapsed.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
            }

            // The plain AnimatedVisibility, not the ColumnScope variant
            androidx.compose.animation.AnimatedVisibility(visible = collapsed.value) {
                Column {
                    // The safe calls mean a null product or null features render an empty animated
                    // column instead of failing.
                    product?.features?.forEach { feature ->
                        Text(text = feature, color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * A white spinner centred in all the space the parent allows. It is used both while the settings
 * content is missing and while the paywall is loading.
 */
@Composable
private fun SettingsLoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White
        )
    }
}

/**
 * The back button and the title share one Box, so the title stays centred across the full width no
 * matter how wide the button is. The trailing 24dp spacer is emitted into the caller's column, not
 * inside the Box.
 */
@Composable
fun SettingsHeader(onBackClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = 5.dp)
                .size(34.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = GlamColors.primary,
                contentColor = Color.White
            )
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        glamText(
            text = stringResource(R.string.settings),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * A dialog with only cancel and OK buttons and no message. Tapping outside it or pressing back
 * goes through onDismiss, the same as cancel. In this file it confirms restoring the profile.
 */
@Composable
fun LogoutDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(GlamColors.primary)
                .padding(16.dp)
        ) {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel), color = Color.White)
            }
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.ok), color = Color.White)
            }
        }
    }
}

@Composable
fun SettingsScreen(
    uiState: SettingsUiState,
    paywallUiState: SubscriptionState,
    restoreProfileResult: RestoreProfileResult,
    onRestoreProfile: () -> Unit,
    onRestoreFinished: () -> Unit,
    onBannerClose: (() -> Unit)?,
    onBannerClick: (() -> Unit)?,
    onBackClick: () -> Unit,
    onDailyBonusClicked: () -> Unit,
    onPromocodeClicked: () -> Unit,
    onSubscriptionClicked: (Activity, SubscriptionPlan) -> Unit,
    onContactUsClicked: () -> Unit,
    onSocialNetworkClicked: (SocialNetwork) -> Unit,
    onAmbassadorProgramClicked: () -> Unit,
    onFaqClicked: () -> Unit,
    onPaywallShown: () -> Unit,
) {
    // Controls whether the confirmation dialog is shown. The inner screen sets it instead of
    // starting a restore right away.
    val showRestoreDialog = remember { mutableStateOf(false) }
    // Set only when the dialog is confirmed. It lets the effect below tell a restore result apart
    // from the result value present at first composition.
    val isRestoring = remember { mutableStateOf(false) }
    // Makes sure onPaywallShown reaches the caller at most once while this screen stays in
    // composition, however often the inner screen calls it.
    val isPaywallShownReported = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = GlamColors.background
    ) {
        // Compose restarts this effect whenever restoreProfileResult changes by equality, and also
        // on first composition. On the first run isRestoring is false, so nothing happens. After a
        // confirmed restore, the next distinct result clears the flag and calls onRestoreFinished
        // exactly once. A result equal to the previous one does not restart the effect, so the
        // flag stays set.
        LaunchedEffect(restoreProfileResult) {
            if (isRestoring.value) {
                isRestoring.value = false
                onRestoreFinished()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            SettingsHeader(onBackClick = onBackClick)
            // A smart cast narrows uiState, so the stateless overload receives the content state.
            // Any other state shows the spinner under the header.
            if (uiState is SettingsContentState) {
                // Restoring here only opens the dialog. The nullable banner callbacks are wrapped
                // so the inner screen can take plain non-null lambdas, and banner action and
                // banner click both go to onBannerClick. The social and link actions are objects
                // passed where a () -> Unit is expected, each built with the uri handler, the
                // current state and an index.
                SettingsScreen(
                    subscriptionState = paywallUiState,
                    state = uiState,
                    onRestoreProfile = { showRestoreDialog.value = true },
                    onBannerClose = { onBannerClose?.invoke() },
                    onBannerAction = { onBannerClick?.invoke() },
                    onBannerClick = { onBannerClick?.invoke() },
                    onSubscriptionClicked = onSubscriptionClicked,
                    onContactUsClick = onContactUsClicked,
                    onPromocodeClick = onPromocodeClicked,
                    onDiscordClick = SocialLinkAction(onSocialNetworkClicked, uriHandler, uiState, 1),
                    onInstagramClick = SocialLinkAction(onSocialNetworkClicked, uriHandler, uiState, 2),
                    onTiktokClick = SocialLinkAction(onSocialNetworkClicked, uriHandler, uiState, 0),
                    onFaqClick = LinkAction(onFaqClicked, uriHandler, uiState, 0),
                    onAmbassadorClick = LinkAction(onAmbassadorProgramClicked, uriHandler, uiState, 1),
                    onDailyRewardClick = onDailyBonusClicked,
                    onPaywallShown = {
                        if (!isPaywallShownReported.value) {
                            // The flag is set before the callback so that a recomposition caused
                            // by the callback cannot report a second time.
                            isPaywallShownReported.value = true
                            onPaywallShown()
                        }
                    }
                )
            } else {
                SettingsLoadingPlaceholder()
            }
        }

        // Drawn after the column inside the Surface, so the dialog opens above the content.
        // Confirming closes the dialog, marks the restore as in progress for the effect above, and
        // then asks the caller to restore.
        if (showRestoreDialog.value) {
            LogoutDialog(
                onConfirm = {
                    showRestoreDialog.value = false
                    isRestoring.value = true
                    onRestoreProfile()
                },
                onDismiss = { showRestoreDialog.value = false }
            )
        }
    }
}

/**
 * The stateless layout of the settings content. It emits straight into the caller's scrolling
 * Column, with sections separated by 8dp spacers between items and 32dp spacers between groups.
 */
@Composable
fun SettingsScreen(
    subscriptionState: SubscriptionState,
    state: SettingsContentState,
    onRestoreProfile: () -> Unit,
    onBannerClose: () -> Unit,
    onBannerAction: () -> Unit,
    onBannerClick: () -> Unit,
    onSubscriptionClicked: (Activity, SubscriptionPlan) -> Unit,
    onContactUsClick: () -> Unit,
    onPromocodeClick: () -> Unit,
    onDiscordClick: () -> Unit,
    onInstagramClick: () -> Unit,
    onTiktokClick: () -> Unit,
    onFaqClick: () -> Unit,
    onAmbassadorClick: () -> Unit,
    onDailyRewardClick: () -> Unit,
    onPaywallShown: () -> Unit,
) {
    // The banner is shown only when showDeleteAccount is set. Both its action and its click were
    // wired to the same caller callback above.
    if (state.showDeleteAccount) {
        SettingsBanner(state.account, onBannerClick, onBannerClose, onBannerAction)
    }
    Spacer(modifier = Modifier.height(16.dp))
    glamText(
        text = stringResource(R.string.your_plan),
        color = Color.White,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The card's isPro argument receives state.isLoggedIn. That flag decides both the plan name
    // shown and whether features can be expanded.
    CurrentPlan(state.product, state.isLoggedIn)
    Spacer(modifier = Modifier.height(16.dp))
    // The upgrade block and its 32dp gap appear only while isConfirmed is false. The plan-click
    // slot receives onPaywallShown, which the outer screen limits to one report.
    if (!state.isConfirmed) {
        SettingsSubscription(subscriptionState, onPaywallShown, onSubscriptionClicked)
        Spacer(modifier = Modifier.height(32.dp))
    }

    glamText(
        text = stringResource(R.string.help_center),
        color = Color.White,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The restore entry is offered only to onboarded users. Its surrounding spacers are still
    // emitted, so a 16dp gap is left when it is hidden.
    if (state.isOnboarded) {
        SettingsItem(R.drawable.ic_ai_profile_human, R.string.restore_profile, onRestoreProfile)
    }
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItem(R.drawable.ic_faq, R.string.faq, onFaqClick)
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItem(R.drawable.ic_contact_us, R.string.contact_us, onContactUsClick)
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItem(R.drawable.ic_discord, R.string.discord, onDiscordClick)
    Spacer(modifier = Modifier.height(32.dp))

    glamText(
        text = stringResource(R.string.account),
        color = Color.White,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItemWithSubtitle(
        R.drawable.ic_ambassador,
        R.string.ambassador_program,
        R.string.earn_money_by_promoting_glam_ai_on_tiktok_and_instagram,
        onAmbassadorClick
    )
    // The promo code entry brings its own leading spacer, so hiding it leaves no extra gap.
    if (state.isConsumable) {
        Spacer(modifier = Modifier.height(8.dp))
        SettingsItemWithSubtitle(
            R.drawable.ic_settings_promocode,
            R.string.settings_promocode_title,
            R.string.settings_promocode_subtitle,
            onPromocodeClick
        )
    }
    // The daily reward entry follows the same pattern, gated on isPremium.
    if (state.isPremium) {
        Spacer(modifier = Modifier.height(8.dp))
        SettingsItemWithSubtitle(
            R.drawable.ic_gift,
            R.string.daily_reward,
            R.string.daily_reward_subtitle,
            onDailyRewardClick
        )
    }
    Spacer(modifier = Modifier.height(32.dp))

    glamText(
        text = stringResource(R.string.inspiration),
        color = Color.White,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItem(R.drawable.ic_instagram, R.string.instagram, onInstagramClick)
    Spacer(modifier = Modifier.height(8.dp))
    SettingsItem(R.drawable.ic_tiktok, R.string.tiktok, onTiktokClick)
}

@Composable
fun SettingsSubscription(
    state: SubscriptionState,
    onPlanClick: () -> Unit,
    onDetailsClick: (Activity, SubscriptionPlan) -> Unit
) {
    // The when is a statement, so any subscription state other than loading or success renders
    // nothing.
    when (state) {
        is SettingsPaywallLoading -> SettingsLoadingPlaceholder()

        is SubscriptionPlansSuccess -> {
            // The plans list is cast, not checked, before it is handed to the paywall.
            val plans = state.subscriptionPlans as List<SubscriptionPlan>
            // An empty plan list hides the upgrade title and the paywall entirely.
            if (plans.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                glamText(
                    text = stringResource(R.string.upgrade),
                    color = Color.White,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(10.dp))
                SettingsPaywall(plans, onPlanClick, onDetailsClick)
            }
        }
    }
}
