// Stand-in: androidx.core's ContentCaptureSessionCompat.toContentCaptureSessionCompat under the made-up name app.capture.wrapper.CaptureSessionAdapter.
package app.capture.wrapper

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** A content capture session wrapped for the view it belongs to (androidx.core's ContentCaptureSessionCompat), as ActionRouter kind 13 builds it. */
@Suppress("FunctionName")
fun CaptureSessionAdapter(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
