// Stand-in: Play app-update's InstallStateUpdatedListener under its short name um.b_2, whose one method is a().
package um

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

interface b_2 : InstallStateUpdatedListener {
    fun a(installState: InstallState)

    override fun onStateUpdate(state: InstallState) = a(state)
}
