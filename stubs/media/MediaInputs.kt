// Stands in for ContentResolver.openInputStream under the made-up name media.MediaInputs: the content's stream, or null.
package media

import android.content.Context
import android.net.Uri
import java.io.InputStream

object MediaInputs {
    @JvmStatic fun openStream(context: Context, uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
