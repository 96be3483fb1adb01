package app.magic

import android.content.Context

/**
 * The watermark manager that the Koin graph builds (ComposableLambdaDispatcher case 8): the app's
 * context with the [VideoPreprocessor] that puts a watermark on a processed video.
 */
class NotificationService(val context: Context, val videoPreprocessor: VideoPreprocessor)
