package app.chat.share

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.chat.ChatViewModel
import app.chat.message.ProcessingState
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import app.viewer.ShareFile
import app.viewer.shareFileIntent
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch

/** The argument names of the chat's share screen. */
internal object Keys {
    const val ID = "message_id"
    const val CONTENT = "message_content"
    const val MEDIA = "media"
    const val SHARE_RENDITION = "share_rendition"
    const val INDEX = "selected_result_index"
}

/**
 * The value under [key]: a parcelable as it was put, or the JSON that the navigation route carries (the share
 * route's message content) read back with Gson.
 */
@Suppress("DEPRECATION")
internal inline fun <reified T> Bundle.safeParcelable(key: String): T? = when (val value = get(key)) {
    is String -> Gson().fromJson(value, T::class.java)
    else -> value as? T
}

/**
 * The chat's share screen: the generated [media] (the downloaded copy once the share view model has it) with a
 * button that saves it to the gallery and one that shares it through the chooser.
 */
@Composable
internal fun AiChatShareScreen(
    state: ProcessingState,
    media: String,
    shareRendition: String?,
    chatViewModel: ChatViewModel,
    shareViewModel: AiChatShareViewModel,
    permissionLauncher: ActivityResultLauncher<String>,
) {
    val share by shareViewModel.shareUiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val file = share.uri.takeIf { it != Uri.EMPTY }?.path?.let(::File)
    Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
        GlamAsyncImage(file?.toString() ?: shareRendition ?: media, Modifier.fillMaxWidth().weight(1f), ContentScale.Fit)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = {
                if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else if (file != null) scope.launch { chatViewModel.gallerySaver.saveToGallery(file) }
            }, enabled = file != null, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.save))
            }
            Button(onClick = {
                if (file != null) context.startActivity(shareFileIntent(context, ShareFile(file, "default")))
            }, enabled = file != null, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.share))
            }
        }
    }
}
