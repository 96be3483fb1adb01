package app.data.upload

/** The magic uploads' repository is app.account.MediaUploader (its upload API and the environment's user). */
typealias MagicUploadRepository = app.account.MediaUploader
