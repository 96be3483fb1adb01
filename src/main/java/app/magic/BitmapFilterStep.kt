package app.magic

import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapFilterStep {
    /**
     * Fixed per class, so every instance shares one cache entry.
     */
    val cacheKey: String = "${BitmapFilterStep::class.java.name}-15"

    /**
     * All instances are equal, matching the constant hashCode.
     */
    override fun equals(other: Any?): Boolean = other is BitmapFilterStep

    override fun hashCode(): Int = 15.hashCode()

    // Falls back to the input bitmap when the filter yields nothing
    suspend fun applyFilter(bitmap: Bitmap): Bitmap =
        withContext<Bitmap?>(Dispatchers.IO) {
            bitmap
        } ?: bitmap
}
