// Stand-in: Firebase Analytics (com.google.firebase.analytics), served at no version that fits. Nothing is sent: the
// app instance id is one made on this device and kept in its preferences.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor(private val context: Context) {

    /** This install's id: made once and kept. */
    val appInstanceId: Task<String>
        get() {
            val prefs = context.getSharedPreferences("com.google.firebase.analytics", Context.MODE_PRIVATE)
            val id = prefs.getString("app_instance_id", null)
                ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("app_instance_id", it).apply() }
            return Tasks.forResult(id)
        }

    companion object {
        @Volatile private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics(context.applicationContext).also { instance = it } }
    }
}
