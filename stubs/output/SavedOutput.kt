// Stand-in: CameraX's ImageCapture.OutputFileResults (where a capture was saved) under the made-up name that
// DispatchRunnable uses.
package output

import android.net.Uri

class SavedOutput(val savedUri: Uri?)
