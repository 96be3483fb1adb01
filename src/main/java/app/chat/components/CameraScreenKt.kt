/*
 * Builds the photo capture screen: a camera preview hosted as an Android View, a back button, and
 * a bottom row with a capture button and a camera switch button. photoCreateScreen keeps one
 * remembered MutableState and one remembered dispatcher, and calls the dispatcher's j with the
 * starting state value. cameraView creates the view once through a remembered factory, then passes
 * each new state value to the view's controller during AndroidView's update step. The capture
 * handler is a TakePhotoAction holding the dispatcher, both callbacks and the temp-file factory.
 * The switch handler is built around the same MutableState that feeds cameraView.
 */
package app.chat.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.camera.TakePhotoAction
import app.valbeza.R
import app.valbeza.paywall.ActionButton2
import app.imageview.ControlledImageView
import app.ui.callbacks.SwitchingFunction1
import app.ui.picker.MutableStateSetter
import java.io.File

@Composable
fun cameraView(
    state: c0.r_2,
    lifecycleOwner: LifecycleOwner,
    cameraDispatcher: b1.g_2
) {
    @Suppress("UNCHECKED_CAST")
    val viewFactory = remember(cameraDispatcher, lifecycleOwner) {
        // The factory is cast to the function type AndroidView expects without a type check, so a
        // wrong shape would only fail when AndroidView calls it to create the view.
        SwitchingFunction1(25, cameraDispatcher, lifecycleOwner) as (Context) -> View
    }
    // Rebuilt whenever the state value changes. This lambda is how later state values reach the
    // existing view: the view's controller takes the selected camera.
    val onUpdate = remember(state) { { view: View -> (view as ControlledImageView).controller?.j(state); Unit } }
    // AndroidView calls the factory once for its view. It runs update right after creation, and
    // again whenever onUpdate is replaced, which happens only when state changes.
    AndroidView(factory = viewFactory, update = onUpdate)
}

@Composable
fun photoCreateScreen(
    modifier: Modifier,
    onPhotoCaptured: (String) -> Unit,
    onError: (String) -> Unit,
    onBackClick: () -> Unit,
    createTempImageFile: suspend () -> Result<File>
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered with no keys, so this holder survives recomposition and both cameraView and the
    // switch handler use the same instance.
    val state = remember { mutableStateOf(c0.r_2.b) }
    // Built once for this composition, with j called on the starting state value before the
    // preview is composed.
    val dispatcher = remember { b1.g_2(context).also { it.j(state.value) } }
    Box(
        modifier = t1.r1_2.o(t1.r1_2.z(modifier.fillMaxSize().background(i3.y_2.b, RectangleShape)))
            .padding(bottom = 66.dp),
        contentAlignment = b3.d_2.x
    ) {
        // Declared first, so Box draws the preview beneath the back button and the bottom
        // controls.
        cameraView(state.value, lifecycleOwner, dispatcher)
        ActionButton2(
            onClick = onBackClick,
            modifier = Modifier.padding(start = 16.dp, top = 10.dp)
        )
        Box(
            modifier = t1.r1_2.r(
                t1.r1_2.w(Modifier.fillMaxWidth(), 24f, 0f, 2).align(b3.d_2.p0),
                0f,
                34f,
                1
            ),
            contentAlignment = b3.d_2.x
        ) {
            // Keyed on all six inputs, so a caller that passes new lambda instances on each
            // recomposition gets a new TakePhotoAction each time.
            val onTakePhoto = remember(context, lifecycleOwner, dispatcher, onPhotoCaptured, onError, createTempImageFile) {
                TakePhotoAction(context, lifecycleOwner, dispatcher, onPhotoCaptured, onError, createTempImageFile)
            }
            takePhotoButton(
                modifier = Modifier.align(b3.d_2.Z),
                onClick = onTakePhoto
            )
            @Suppress("UNCHECKED_CAST")
            val onSwitchCamera = remember { MutableStateSetter(state as MutableState<Any?>, 28) as () -> Unit }
            switchCameraButton(
                modifier = Modifier.align(b3.d_2.n0),
                onClick = onSwitchCamera
            )
        }
    }
}

@Composable
fun switchCameraButton(modifier: Modifier, onClick: () -> Unit) {
    val painter = painterResource(R.drawable.ic_switch_camera)
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        tint = i3.y_2.f
    )
}

@Composable
fun takePhotoButton(modifier: Modifier, onClick: () -> Unit) {
    val painter = painterResource(R.drawable.ic_take_picture)
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(68.dp).clip(CircleShape)
            .clickable(onClick = onClick),
        tint = i3.y_2.f
    )
}
