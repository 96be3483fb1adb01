// Stands in for Firebase Messaging's internals under short names the served 24.0.1 doesn't have: i0_2.b (a notification
// event's analytics log: nothing is measured here) and k0_2 (a bound-service request whose completion b.d finishes it).
package com.google.firebase.messaging

import android.content.Intent

object i0_2 {
    @JvmStatic fun b(intent: Intent) {}
}

class Completion {
    var done = false
        private set
    var result: Any? = null
        private set
    fun d(value: Any?) { result = value; done = true }
}

class k0_2(@JvmField val intent: Intent?) {
    @JvmField val b = Completion()
}
