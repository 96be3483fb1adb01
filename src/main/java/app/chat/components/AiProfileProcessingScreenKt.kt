/*
 * Renders the AI profile processing screen by picking one layout for each GenerationState value.
 * Success shows a result view. Generating and postponed states show countdown layouts, uploading
 * shows a progress indicator, and the two failure states show error layouts with a retry action.
 * aiProfileProcessingScreen is the entry point: it holds a remembered thumbnail state and a
 * delegated media value, and passes the caller's callbacks on unchanged to the chosen layout. The
 * generating and postponed layouts both use timer, a once-per-second coroutine loop that counts
 * down to two hours after the time it is given and shows an "almost ready" text at zero.
 */
@file:JvmName("AiProfileProcessingScreenKt")
package app.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.valbeza.R

import app.analytics.events.VideoContent
import app.generation.state.GenerationState
import app.generation.state.Generating
import app.generation.state.GenerationFailed
import app.generation.state.GenerationPostponed
import app.generation.state.Success
import app.generation.state.Uploading
import app.generation.state.UploadingFailed
import app.media.MediaUriComposables
import app.ui.buttons.GradientButton
import app.ui.components.AppFonts
import app.ui.components.GlamColors
import analytics.OnboardingUi

import java.time.LocalDateTime

/**
 * Screen shown while the AI profile is being uploaded, generated or postponed.
 * The content depends on the current [aiProfileUiState].
 */
@Composable
fun aiProfileProcessingScreen(
    preview: VideoContent,
    aiProfileUiState: GenerationState,
    studioEnabled: Boolean,
    paidGeneration: Boolean,
    getBlurHashUri: (String, String) -> Unit,
    showPreviousStep: () -> Unit,
    onHideUploading: () -> Unit,
    retryLoadingClicked: () -> Unit,
    onGenerationFinished: (GameEvent?) -> Unit,
    onGenerationAiProfileFinished: () -> Unit,
    onProSpeedClicked: () -> Unit,
    onBuyPostponedCoinsClicked: () -> Unit,
    onNotificationEnableClicked: () -> Unit,
) {
    // The thumbnail holder is remembered across recompositions and handed to GeneratingComposables
    // as mutable state, so anything written into it lasts while this screen stays in composition.
    val thumbnail =
        remember { mutableStateOf<GameEvent?>(null) }
    // The value is read through a property delegate over MediaUriComposables for the preview's
    // content URL, and only the success branch uses it, as blurHashUrl.
    val data by MediaUriComposables(preview.contentUrl)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // A new state swaps the whole content, and any state not matched below falls to else,
        // which leaves the Surface empty. In the Generating branch a missing etaDateTime is
        // replaced by a remembered now(), fixed at first composition. A fresh now() on every
        // recomposition would change timer's LaunchedEffect key and restart its loop each time.
        when (aiProfileUiState) {
            is Success -> {
                GeneratingComposables(
                    fileContent = preview,
                    generationState = aiProfileUiState,
                    thumbnail = thumbnail,
                    onGenerationFinished = { state ->
                        onGenerationFinished(state)
                    },
                    onGenerationAiProfileFinished = {
                        onGenerationAiProfileFinished()
                    },
                    blurHashUrl = data,
                    onButtonShown = { }
                )
            }

            // Without "is", this branch compares aiProfileUiState with GenerationFailed by
            // equality, so it matches only that exact value.
            GenerationFailed -> {
                aiGenerationFailed(retryLoadingClicked, Modifier)
            }

            is Generating -> {
                // Loader with time range
                aiProfileTrainedLayout(
                    paidGeneration,
                    studioEnabled,
                    onHideUploading,
                    onProSpeedClicked,
                    onNotificationEnableClicked,
                    aiProfileUiState.etaDateTime ?: remember { LocalDateTime.now() },
                    Modifier
                )
            }

            is Uploading -> {
                // Loader with upload percent
                uploadingLayout(0f, Modifier)
            }

            // UploadingFailed is also matched by equality. It shares retryLoadingClicked with the
            // generation failure branch, so that callback alone can't tell which failure the retry
            // came from.
            UploadingFailed -> {
                // Error while uploading a video
                uploadingFailed(retryLoadingClicked, Modifier)
            }

            is GenerationPostponed -> {
                // Not Enough Coins
                aiProfilePostponedLayout(
                    onBuyPostponedCoinsClicked,
                    showPreviousStep,
                    aiProfileUiState.etaDateTime,
                    Modifier
                )
            }

            else -> {}
        }
    }
}

/**
 * Layout shown while the AI profile is being generated.
 *
 * @param onClick Callback for the main button.
 * @param onProSpeedClicked Callback for the "Pro Speed" text, shown when [paidGeneration] is false.
 * @param onNotificationEnableClicked Callback for the notification button, shown when [studioEnabled] is false.
 * @param time Generation start time shown by the timer.
 * @param modifier Modifier for styling the layout.
 */
@Composable
fun aiProfileTrainedLayout(
    paidGeneration: Boolean,
    studioEnabled: Boolean,
    onClick: () -> Unit,
    onProSpeedClicked: () -> Unit,
    onNotificationEnableClicked: () -> Unit,
    time: LocalDateTime,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Counts down to two hours after time, which here is either the state's ETA or the moment
        // this branch was first composed.
        timer(time)

        // The Pro Speed link and its 24dp gap appear only for unpaid generations, so paid users
        // get no leftover blank space.
        if (!paidGeneration) {
            Spacer(Modifier.height(24.dp))
            proSpeedText(onProSpeedClicked = onProSpeedClicked)
        }

        Spacer(Modifier.height(24.dp))

        OnboardingUi(
            text = stringResource(R.string.video_processing_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.X,
            textAlign = TextAlign.Center,
        )

        // The notification link and its gap appear only when studioEnabled is false.
        if (!studioEnabled) {
            Spacer(Modifier.height(14.dp))
            notificationButton(onNotificationEnableClicked)
        }

        Spacer(Modifier.height(40.dp))

        // This button fires onClick, which aiProfileProcessingScreen binds to onHideUploading,
        // even though the label reads "Notify Me". The separate notification link uses
        // onNotificationEnableClicked instead.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(GlamColors.buttonBackground.toULong()),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(vertical = 14.dp),
        ) {
            Text(text = "Notify Me")
        }

        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Layout showing the upload progress as a circular indicator with a percentage.
 *
 * @param progressBar Upload progress from 0 to 1.
 * @param modifier Modifier for styling the layout.
 */
@Composable
fun uploadingLayout(progressBar: Float, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress bar with percentage
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // Progress is passed as a lambda, so the indicator reads progressBar when it draws
            // rather than when it is composed.
            CircularProgressIndicator(
                progress = { progressBar },
                modifier = Modifier.size(72.dp),
                color = Color.White,
                strokeWidth = 5.dp,
            )
            // The percentage is truncated, not rounded: 0.456f becomes 45.6, shown as "45%".
            // aiProfileProcessingScreen always passes 0f, so the text there reads "0%".
            OnboardingUi(
                text = "${(progressBar * 100).toInt()}%",
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.Y,
            )
        }

        Spacer(Modifier.height(12.dp))

        OnboardingUi(
            text = stringResource(R.string.uploading_dots),
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Y,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(8.dp))

        OnboardingUi(
            text = stringResource(R.string.uploading_subtitle),
            modifier = Modifier.padding(horizontal = 48.dp),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.y,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Displays an error state when the upload process fails.
 *
 * @param retryAction Action to be performed when the retry button is clicked.
 * @param modifier Modifier to adjust the layout.
 */
@Composable
fun uploadingFailed(retryAction: () -> Unit, modifier: Modifier) {
    // Padding comes before fillMaxWidth, so the content fills the parent width minus 46dp on each
    // side.
    Column(
        modifier = modifier
            .padding(horizontal = 46.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_something_went_wrong),
            contentDescription = null,
            contentScale = z3.m.a
        )
        Spacer(Modifier.height(12.dp))
        OnboardingUi(
            text = stringResource(R.string.oops),
            modifier = Modifier,
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Y,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        OnboardingUi(
            text = stringResource(R.string.it_looks_like_something_went_wrong_while_uploading_your_photo_please_try_again),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.X,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))

        // retryAction is whatever the caller supplies. From aiProfileProcessingScreen that is
        // retryLoadingClicked.
        GradientButton(
            onClick = retryAction,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "Retry")
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Displays a failure message when the generation of an AI profile fails.
 *
 * @param retryAction Action to retry the failed process.
 * @param modifier Modifier to adjust the layout.
 */
@Composable
fun aiGenerationFailed(retryAction: () -> Unit, modifier: Modifier) {
    // Built exactly like uploadingFailed, with only the texts and the button label different, so a
    // layout change here usually needs the same change there.
    Column(
        modifier = modifier
            .padding(horizontal = 46.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_something_went_wrong),
            contentDescription = null,
            contentScale = z3.m.a
        )
        Spacer(Modifier.height(12.dp))
        OnboardingUi(
            text = stringResource(R.string.photos_are_not_suitable),
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Y,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        OnboardingUi(
            text = stringResource(R.string.the_photo_must_show_one_person_facing_forward_a_selfie_works_best),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.X,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))

        GradientButton(
            onClick = retryAction,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "Try Again")
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Layout shown when the generation is postponed because the user has no coins.
 *
 * @param onBuyPostponedCoinsClicked Action for the text button below the card.
 * @param showPreviousStep Action for the gradient button inside the card.
 * @param time Generation start time shown by the timer.
 * @param modifier Modifier to adjust the layout.
 */
@Composable
fun aiProfilePostponedLayout(
    onBuyPostponedCoinsClicked: () -> Unit,
    showPreviousStep: () -> Unit,
    time: LocalDateTime,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        timer(time)

        // The card below clips to a 16dp rounded shape before painting its background. If the
        // order were reversed, the background would draw with square corners.
        Spacer(Modifier.height(12.dp))

        // Card with coins message
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF352C0C)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))
            OnboardingUi(
                text = stringResource(R.string.you_out_of_coins),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFFFFD67B),
                fontSize = 17.sp,
                fontWeight = FontWeight.X,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(20.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_coins),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                // The coin count is the fixed text "0" and does not read any balance.
                OnboardingUi(
                    text = "0",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Y,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(20.dp))

            // The card's Back button calls showPreviousStep, while the Buy coins text button below
            // the card calls onBuyPostponedCoinsClicked.
            GradientButton(
                onClick = showPreviousStep,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFE99E25),
                        Color(0xFFFEDA52)
                    )
                ),
            ) {
                Text(text = "Back")
            }
            Spacer(Modifier.height(20.dp))
        }

        TextButton(
            onClick = onBuyPostponedCoinsClicked,
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
        ) {
            Text(text = "Buy coins")
        }
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Countdown timer for the AI profile generation.
 * Shows the "almost ready" text once the countdown reaches zero.
 *
 * @param time Generation start time.
 */
@Composable
fun timer(time: LocalDateTime) {
    // The initial "00:00:00" makes the first frame, before the effect's first pass, show the
    // "almost ready" text rather than a countdown.
    val countdownText = remember { mutableStateOf("00:00:00") }

    // Keyed on time: a new time cancels this loop and starts a fresh one, and leaving composition
    // cancels it at the delay suspension point.
    LaunchedEffect(key1 = time) {
        while (true) {
            // Both the deadline and now() are recomputed on every pass, so the display follows the
            // wall clock rather than counting ticks, and it corrects itself after a device sleep
            // or clock change.
            val generationTime = time.plusHours(2)
            val seconds = 60
            val milliseconds = 1000
            val durationToGenerationDate =
                java.time.Duration.between(LocalDateTime.now(), generationTime)
            val millisecondsToGenerationDate =
                durationToGenerationDate.toMillis()
            // Worked example: time 10:00, now 11:15:30, deadline 12:00. That leaves 2,670,000 ms,
            // which gives hours 2670000/3600000 = 0, minutes 2670000/60000 % 60 = 44 and seconds
            // 2670 % 60 = 30, shown as "00:44:30". The % 24 drops whole days from the hour part.
            val hoursLeftToGenerationData = millisecondsToGenerationDate / (1000 * 60 * 60) % 24
            val minutesLeftToGenerationData =
                millisecondsToGenerationDate / (milliseconds * seconds) % seconds
            val secondsLeftToGenerationData =
                millisecondsToGenerationDate / milliseconds % seconds

            // Past the deadline the duration is negative, and Kotlin's / and % keep the dividend's
            // sign. For example, -5000 ms gives seconds of -5, which selects the zero text.
            // Between -999 ms and 0 every part divides to 0, so the formatted result is "00:00:00"
            // as well.
            val timerTextFormated =
                if (hoursLeftToGenerationData < 0 || minutesLeftToGenerationData < 0 || secondsLeftToGenerationData < 0) {
                    "00:00:00"
                } else {
                    // String.format without a Locale uses the default format locale, and each
                    // field is zero-padded to two digits.
                    String.format(
                        "%02d:%02d:%02d",
                        hoursLeftToGenerationData,
                        minutesLeftToGenerationData,
                        secondsLeftToGenerationData
                    )
                }
            // Writing this state recomposes the Text below.
            countdownText.value = timerTextFormated
            // Waits one second before the next pass. The loop has no exit of its own and ends only
            // when the effect is cancelled.
            kotlinx.coroutines.delay(1000L)
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (countdownText.value == "00:00:00") {
                stringResource(R.string.almost_ready)
            } else {
                countdownText.value
            },
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 42.sp,
            fontWeight = FontWeight.Y,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * "Pro Speed" text to display an option to rush processing, with a lightning icon.
 *
 * @param onProSpeedClicked Callback to be executed when the Pro Speed option is clicked.
 */
@Composable
fun proSpeedText(
    modifier: Modifier = Modifier,
    onProSpeedClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The modifier parameter applies to the text only, not the Row. The clickable has
        // indication null and a remembered interaction source, so a tap shows no ripple, and only
        // the text responds to taps, not the lightning icon.
        OnboardingUi(
            text = stringResource(R.string.pro_speed),
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onProSpeedClicked
            ),
            fontWeight = FontWeight.s0,
            fontFamily = AppFonts.fontFamily,
            style = TextStyle(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFEC68AD),
                        Color(0xFFFFF06C)
                    )
                ),
                fontSize = 17.sp
            ),
        )
        Spacer(Modifier.width(8.dp))
        Icon(
            painter = painterResource(R.drawable.ic_lightning),
            contentDescription = null,
            tint = Color(0xFFFFF06C)
        )
    }
}

/**
 * Notification Button layout with a bell icon and text.
 *
 * @param onClick Action to be performed when the notification button is clicked.
 */
@Composable
fun notificationButton(onClick: () -> Unit) {
    // Padding comes before clickable, so the 16dp top gap is outside the touch area. The whole
    // row, icon included, responds to taps, with the default indication.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_bell),
                contentDescription = null,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
            OnboardingUi(
                text = stringResource(R.string.uploading_notify),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Y,
            )
        }
    }
}
