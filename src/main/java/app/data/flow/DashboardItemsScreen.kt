package app.data.flow

/**
 * The main screen's bottom-bar tap ([kind] 3: the magic dashboard's own bar): the bar leads back to the main screen,
 * which is the one shown, so nothing changes.
 */
class DashboardItemsScreen(private val owner: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
