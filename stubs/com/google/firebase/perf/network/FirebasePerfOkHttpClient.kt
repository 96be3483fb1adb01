// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase.perf.network), which no
// registry serves: it hands each call on to OkHttp and measures nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
