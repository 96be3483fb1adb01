package app.media.parcel

/**
 * Names the class whose loader ParcelableImage reads its payload with: the app's own.
 */
object MeasureCache {
    fun loaderOwner(): Class<*> = ParcelableImage::class.java
}
