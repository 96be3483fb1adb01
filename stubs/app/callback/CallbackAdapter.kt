// Stands in for building a Media3 Format from its builder, under the made-up name app.callback.CallbackAdapter.
package app.callback

import androidx.media3.common.Format

fun CallbackAdapter(callback: Callback): Format = callback.build()
