// Stand-in: the platform's View.getContentCaptureSession (API 29) under the made-up name app.capture.ContentCaptureViews.
package app.capture

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

/** A view's content capture session (API 29) under the name ActionRouter kind 13 reads it by; null when there is none. */
object ContentCaptureViews {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
