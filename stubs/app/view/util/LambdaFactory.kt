// Stands in for AppCompat's resource manager (ResourceManagerInternal.get().getDrawable) under the made-up name
// app.view.util.LambdaFactory.
package app.view.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

class LambdaFactory private constructor() {
    fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    companion object {
        private val instance = LambdaFactory()

        @JvmStatic fun getInstance() = instance
    }
}
