package app.result

/** The loaded state of a result, as FlowMapper names it: the app's media.Success (its data is the loaded value). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Success<T> = media.Success
