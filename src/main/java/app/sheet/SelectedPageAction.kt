package app.sheet

/** What the onboarding's page selections act on (its view model). */
interface PageSelectionOwner {
    suspend fun onPageSelected(page: Int)
}

/** The onboarding's page selections, each handed to [owner]. */
class SelectedPageAction(private val owner: PageSelectionOwner, private val continuation: Any?) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) = owner.onPageSelected(page)
}
