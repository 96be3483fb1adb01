/*
 * Builds a dialog that asks the user to leave a review. The outer composable gets a review view
 * model and an in-app review helper, collects their state flows, and hands them with its callbacks
 * to a host composable inside a content dialog. ReviewDialogContent draws the prompt with a
 * leave-review button and a not-now button. It also uses launched effects to report the current
 * review method, to close after a successful review result, and to signal once that the prompt was
 * shown.
 */
@file:JvmName("ReviewDialogKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.ReviewMethod
import app.analytics.events.ReviewTrigger
import app.review.ReviewViewModel
import app.valbeza.R
import app.media.ChatMessageWrapper
import app.media.DashboardActions
import app.review.InAppReviewHelper
import app.valbeza.paywall.ActionButton
import app.ui.components.AppText
import app.ui.components.GlamColors
import app.valbeza.paywall.ContentDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun GlamReviewDialog(onClose: () -> Unit) {
    // The dialog is always shown with the after-share trigger
    val viewModel: ReviewViewModel = koinViewModel { parametersOf(ReviewTrigger.AFTER_SHARE) }
    // collectAsState recomposes the dialog whenever the view model emits a new mode.
    val modeState by viewModel.modeState.collectAsState()

    val context = LocalContext.current
    // remember keeps one helper across recompositions, built from the context seen at first
    // composition; without it each recomposition would create a new helper and collect a fresh
    // flow.
    val helper = remember {
        InAppReviewHelper(context)
    }
    // The helper's event flow drives the review result shown to the content.
    val eventsState by helper.newMethodEvents.collectAsState()
    // Remembered so the same lambda instance reaches both the dialog and the host; it records the
    // dislike first, then closes.
    val onDislike = remember {
        {
            viewModel.sendDislike()
            onClose()
        }
    }
    ContentDialog(onDislike) {
        ReviewDialogContentHost(helper, viewModel, context, onDislike, onClose, modeState, eventsState)
    }
}

@Composable
fun ReviewDialogContent(
    reviewMethod: ReviewMethod,
    reviewResult: DashboardActions<*>,
    onReviewSuccess: () -> Unit,
    setReviewMethod: (ReviewMethod) -> Unit,
    onLeaveReview: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onReviewShowed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed spacers set the vertical rhythm: 8dp above the image, 24dp around the text block
        // and before the buttons.
        Spacer(Modifier.height(8.dp))
        Image(painter = painterResource(id = R.drawable.ic_review), contentDescription = null)
        Spacer(Modifier.height(24.dp))
        AppText(
            text = stringResource(R.string.thanks_for_using_glam_ai),
            color = Color.White,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.help_us_grow_share_your_love_by_leaving_a_review_on_the_google_play),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // The leave-review action only calls onLeaveReview; closing waits for a review result.
        ActionButton(onLeaveReview, Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.leave_a_review))
        }
        Spacer(Modifier.height(8.dp))
        // Not now calls onDismiss alone; no dislike is sent from this button.
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(GlamColors.SecondaryButton.toULong()),
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(24.dp, 14.dp, 24.dp, 14.dp),
        ) {
            Text(text = stringResource(R.string.not_now))
        }
    }

    // Runs once on first composition and again whenever reviewMethod changes, pushing each value
    // back through setReviewMethod.
    LaunchedEffect(reviewMethod) {
        setReviewMethod(reviewMethod)
    }

    // Keyed on the result, this reruns for each new value. Only the review flow's event (a
    // ChatMessageWrapper) counts as a successful review; any other result leaves the dialog open.
    LaunchedEffect(reviewResult) {
        if (reviewResult is ChatMessageWrapper<*>) {
            onReviewSuccess()
            onClose()
        }
    }


    // Keyed on Unit, this runs once when the content enters composition and not on recomposition,
    // so onReviewShowed fires a single time per showing.
    LaunchedEffect(Unit) {
        onReviewShowed()
    }
}
