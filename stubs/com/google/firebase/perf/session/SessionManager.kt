// Stand-in for Firebase Performance Monitoring's session manager (com.google.firebase.perf.session), which no
// registry serves: one session a process, its id kept in memory.
package com.google.firebase.perf.session

import java.util.UUID

class SessionManager private constructor() {
    val sessionId: String = UUID.randomUUID().toString()

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
