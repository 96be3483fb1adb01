// Stand-in: the help-desk SDK's log writer type under the made-up name that the utilities' global holds; nothing
// writes through it here.
package logging

interface LogWriter {
    companion object {
        /** The help-desk SDK's static log call as the room helpers make it: Android's log under the tag. */
        @JvmStatic
        fun write(tag: String, message: String) {
            android.util.Log.d(tag, message)
        }
    }
}
