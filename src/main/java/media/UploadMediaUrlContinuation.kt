package media

/** The chat's media-URL upload step under the name SwitchFunction's no-op callback (kind 9) casts to. */
typealias UploadMediaUrlContinuation = app.chat.ai.UploadMediaUrlContinuation
