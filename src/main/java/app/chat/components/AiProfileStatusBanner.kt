/*
 * Renders the AI-profile status banner: statusBanner wraps bannerContent in a rounded, clickable
 * box and adds a close icon only while the status is NOT_STARTED. bannerContent turns the status,
 * createdAt and eta of VisibleAiProfileStatus into colours, a title, a progress value and an
 * action label. A produceState coroutine keyed on eta updates the seconds counter once a second.
 * That counter drives both the training progress bar and the countdown text. avatarImage picks a
 * remote avatar or a bundled image by status, and actionButton draws the pill-shaped button used
 * inside the banner.
 */
@file:JvmName("AiProfileStatusBanner")

package app.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AiProfileStatus
import app.dashboard.state.VisibleAiProfileStatus
import app.valbeza.R
import app.view.util.durationBetween
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.delay

/**
 * The whole white rounded surface is the click target; icon and text layout are left to
 * actionButtonContent, and iconRes stays null unless the caller passes one (bannerContent passes
 * one only for READY).
 */
@Composable
fun actionButton(text: String, modifier: Modifier = Modifier, iconRes: Int? = null, onClick: () -> Unit) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = Color.White
    ) {
        actionButtonContent(
            iconRes = iconRes,
            text = text
        )
    }
}

/**
 * Баннер статуса AI-профиля.
 */
@Composable
fun statusBanner(
    state: VisibleAiProfileStatus,
    onBannerClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping before clickable keeps the click ripple inside the 24dp rounded corners.
    Box(
        modifier = modifier.clip(RoundedCornerShape(24.dp)).clickable(onClick = onBannerClick),
        contentAlignment = Alignment.Center
    ) {
        // The action button gets the same onBannerClick, so a tap on the button and a tap
        // elsewhere on the banner trigger the same callback.
        bannerContent(
            state = state,
            onActionClick = onBannerClick
        )

        // Drawn after the content so it sits on top at the top-end corner; its own clickable takes
        // taps on the icon, so they go to onCloseClick rather than the banner callback.
        if(state.status == AiProfileStatus.NOT_STARTED) {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp)
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onCloseClick),
                tint = Color.White.copy(alpha = 0.4f)
            )
        }
    }
}

@Composable
fun bannerContent(
    state: VisibleAiProfileStatus,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any status other than the three named ones, such as TRAINING, falls to else and shares the
    // NOT_STARTED colours here and in progressColor and trackColor, while still getting the
    // training title below.
    val backgroundColor = when (state.status) {
        AiProfileStatus.READY -> Color(0xFF1F3827)
        AiProfileStatus.FAILED -> Color(0xFF502E2F)
        AiProfileStatus.NOT_STARTED -> Color(0xFF312F51)
        else -> Color(0xFF312F51)
    }

    val titleRes = when (state.status) {
        AiProfileStatus.READY -> R.string.ai_profile_banner_ready_title
        AiProfileStatus.FAILED -> R.string.ai_profile_banner_failed_title
        AiProfileStatus.NOT_STARTED -> R.string.ai_profile_banner_not_started_title
        else -> R.string.ai_profile_banner_training_title
    }

    // A timestamp that fails to parse becomes null instead of throwing; converting to a
    // LocalDateTime in the system zone lets it be compared with LocalDateTime.now().
    val createdAt = runCatching {
        Instant.parse(state.createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }.getOrNull()

    val eta = runCatching {
        Instant.parse(state.eta).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }.getOrNull()

    // Оставшиеся до готовности секунды, обновляются в produceState.
    val initialSeconds = eta?.let {
        // Seeds the state so the first frame already shows a computed value instead of waiting for
        // the coroutine.
        durationBetween(LocalDateTime.now(), it).seconds
    } ?: 0L

    // The producer restarts whenever eta changes; with no eta it holds 0, otherwise it recomputes
    // every second and exits once the value reaches zero or below, so the loop does not run past
    // the deadline.
    val secondsState = produceState(initialSeconds, key1 = eta) {
        if (eta == null) {
            value = 0L
        } else {
            while (true) {
                value = durationBetween(LocalDateTime.now(), eta).seconds
                if (value <= 0) break
                delay(1000L)
            }
        }
    }
    val secondsLeft = secondsState.value

    // Example: createdAt to eta spans 600 seconds and secondsLeft is 150, giving (600 - 150) / 600
    // = 0.75.
    val progress = when (state.status) {
        AiProfileStatus.READY,
        AiProfileStatus.FAILED -> 1f
        AiProfileStatus.NOT_STARTED -> 0.9f
        else -> {
            if (createdAt != null && eta != null) {
                val total = durationBetween(createdAt, eta).seconds.toFloat()
                // The 0.95 cap keeps a training bar from looking finished; a zero or negative
                // span, or a missing timestamp, yields 0.
                if (total > 0f) ((total - secondsLeft) / total).coerceIn(0f, 0.95f)
                else 0f
            } else {
                0f
            }
        }
    }

    val progressColor = when (state.status) {
        AiProfileStatus.READY -> Color(0xFF019533)
        AiProfileStatus.FAILED -> Color(0xFFFF616B)
        AiProfileStatus.NOT_STARTED -> Color(0xFF9B55E5)
        else -> Color(0xFF9B55E5)
    }

    val trackColor = when (state.status) {
        AiProfileStatus.READY -> Color(0xFF204B2D)
        AiProfileStatus.FAILED -> Color(0xFF6C3F40)
        AiProfileStatus.NOT_STARTED -> Color(0xFF44416D)
        else -> Color(0xFF44416D)
    }

    // Only READY shows an icon in the button; every other status gets null.
    val icon = when (state.status) {
        AiProfileStatus.READY -> R.drawable.ic_selected_daily_shots
        else -> null
    }

    val actionText = when (state.status) {
        AiProfileStatus.READY -> stringResource(R.string.ai_profile_banner_ready_button_text)
        AiProfileStatus.FAILED -> stringResource(R.string.learn_more)
        AiProfileStatus.NOT_STARTED -> stringResource(R.string.ai_profile_banner_not_started_button_text)
        else -> {
            // Example: 125 seconds gives 2 minutes and 5 seconds, shown as "2:05" because of the
            // two-digit padding; at zero, or with no eta, the almost-ready text is shown instead.
            if (secondsLeft > 0) {
                val minutes = secondsLeft / 60
                val seconds = secondsLeft % 60

                "$minutes:${seconds.toString().padStart(2, '0')}"
            } else {
                stringResource(R.string.almost_ready)
            }
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        avatarImage(state)

        Spacer(modifier = Modifier.width(20.dp))

        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {

            Text(
                text = stringResource(titleRes),
                color = Color.White,
                fontSize = 17.sp
            )

            // The empty drawStopIndicator lambda draws nothing at the end of the track.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = progressColor,
                trackColor = trackColor,
                strokeCap = StrokeCap.Butt,
                gapSize = (-6).dp,
                drawStopIndicator = {}
            )

            actionButton(
                text = actionText,
                iconRes = icon,
                onClick = onActionClick
            )
        }
    }
}

@Composable
fun avatarImage(state: VisibleAiProfileStatus) {
    val modifier = Modifier.clip(RoundedCornerShape(16.dp)).size(width = 70.dp, height = 108.dp)
    Box(contentAlignment = Alignment.Center) {
        // Remote loading applies to these three statuses, with a placeholder drawable while
        // loading and another on error; both reuse the same size and clip as the image.
        if (state.status == AiProfileStatus.FAILED || state.status == AiProfileStatus.READY || state.status == AiProfileStatus.TRAINING) {
            remoteAsyncImage(
                url = state.avatarUrl,
                modifier = modifier,
                loading = { asyncImageContent(modifier , R.drawable.ic_image_line) },
                error = { asyncImageContent(modifier, R.drawable.ic_glam_logo) },
                contentScale = ContentScale.Crop
            )
        } else {
            // Other statuses show a bundled mock picture chosen by the gender enum's ordinal.
            Image(
                painter = painterResource(id = if(state.gender.ordinal == 2) R.drawable.glams_mock_male else R.drawable.glams_mock_female),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }

        // For FAILED, a translucent dark Surface with the same size and clip is layered over the
        // avatar and hosts previewComposable.
        if(state.status == AiProfileStatus.FAILED) {
            Surface(
                modifier = modifier,
                color = Color(0x99000000)
            ) {
                previewComposable()
            }
        }
    }
}

@Composable
fun defaultAvatarImage(modifier: Modifier = Modifier) {
    // Shows a fixed drawable addressed by a raw integer id, with no content description; the
    // caller's modifier sets size and placement.
    Image(
        painter = painterResource(id = 2131230869),
        contentDescription = null,
        modifier = modifier
    )
}
