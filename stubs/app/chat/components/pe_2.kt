// Stand-in for ML Kit's FaceDetection entry point (face detection is served at no fitting version), under the short
// name PhotoValidator uses: a(options) makes a detector client with those options.
package app.chat.components

import a8.r_2

object pe_2 {
    @JvmStatic
    fun a(options: r_2.Options) = FaceDetectorClient(options)

    class FaceDetectorClient(val options: r_2.Options)
}
