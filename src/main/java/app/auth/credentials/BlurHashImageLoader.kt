/*
 * Runs blurHashLambda with the given image data and this loader on the IO dispatcher, suspending
 * the caller and returning its result.
 */
package app.auth.credentials

import android.content.Context
import app.domain.entities.MagicBlurHashImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlurHashImageLoader(
	val context: Context,
) {
	
	suspend fun loadBlurHash(
		data: MagicBlurHashImageData,
	): Any? {
		return withContext(Dispatchers.IO) {
			blurHashLambda(data, this@BlurHashImageLoader)
		}
	}
}
