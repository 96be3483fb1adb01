package app.ui.magic

/** Where the dashboard shows the AI profile's status banner. */
fun interface ProfileStatusHolder {
    fun showProfileStatus(status: Any?)
}

/** Hands each AI-profile status banner (null: none) to the dashboard ([kind] 1). */
class DashboardProfileCollector(private val holder: ProfileStatusHolder, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) = holder.showProfileStatus(status)
}
