// Stand-in: Crashlytics' app-quality-sessions subscriber (j_2) and its session store (i_2) under their short names:
// the store keeps the current session ids and marks the app-quality session in the crash session's folder.
package vn

import java.io.File

class i_2(@JvmField val a: File, @JvmField var b: String?, @JvmField var c: String?) {
    companion object {
        @JvmStatic
        fun a(dir: File, sessionId: String?, appQualitySessionId: String) {
            if (sessionId == null) return
            val folder = File(dir, sessionId).apply { mkdirs() }
            File(folder, "aqs.$appQualitySessionId").createNewFile()
        }
    }
}

class j_2(@JvmField val b: i_2)
