package image

/** The async image's slot states under the names the video slots use. */
typealias ErrorState = app.ui.imageloading.ImageSlotState
typealias LoadingState = app.ui.imageloading.AsyncImageState
