/*
 * Wraps a list of TopCompat entries and prints it under the Dashboard label.
 */
package app.dashboard.state

import com.google.android.gms.internal.mlkit_vision_face_bundled.pc_2

data class DashboardItems(val items: ArrayList<TopCompat>) : pc_2() {
    override fun toString(): String = "Dashboard(items=$items)"
}
