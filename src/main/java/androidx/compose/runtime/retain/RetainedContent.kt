package androidx.compose.runtime.retain

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.GradientButton
import app.ui.components.BackButton
import app.valbeza.R

/**
 * The enhance tutorial's body (the app's own, under the package its screen imports it from): the back button, the
 * tutorial video's place ([videoUri], shown by no player in this build) and the upload button with the
 * [remaining] enhancements.
 */
@Composable
fun RetainedContentLambda(onBackClick: () -> Unit, onUploadPhotoClicked: () -> Unit, remaining: Int, videoUri: State<Uri?>) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        BackButton(onBackClick)
        Box(Modifier.fillMaxWidth().weight(1f))
        GradientButton(onClick = onUploadPhotoClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.enhance_upload_photo) + " · " + pluralStringResource(R.plurals.enhancements_left, remaining, remaining))
        }
    }
}
