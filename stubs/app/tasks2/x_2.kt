// Stand-in: Firebase Performance's device cache (the holder of its shared preferences, which app/tasks2/TaskRunner.kt
// kind 0 opens once) under the short name app.tasks2.x_2. Firebase Performance is served at no version here.
package app.tasks2

import android.content.SharedPreferences

class x_2 {
    @Volatile
    var a: SharedPreferences? = null
}
