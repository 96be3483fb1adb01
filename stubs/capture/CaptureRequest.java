// Stand-in: CameraX's TakePictureRequest under the made-up name that DispatchRunnable uses (see Capture.kt): results
// go to the image receiver (an in-memory image or bitmap) or to the save callbacks (a saved file), on the executor.
package capture;

import callbacks.SaveCallbacks;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class CaptureRequest {
    public final Executor executor;
    public final SaveCallbacks callbacks;
    public final Function1<Object, ?> imageReceiver;

    public CaptureRequest(Executor executor, SaveCallbacks callbacks, Function1<Object, ?> imageReceiver) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.imageReceiver = imageReceiver;
    }
}
