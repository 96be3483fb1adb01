// Stand-in: androidx.camera.core.ImageCaptureException (CameraX is served at no version here).
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
