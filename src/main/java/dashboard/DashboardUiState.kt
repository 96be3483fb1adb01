package dashboard

/**
 * The dashboard behind the start (AppStartupState.dashboard): two flags and the state of each part.
 * The first commit gives only positions (AppStartupViewModel starts every part Loading, the last
 * Hidden); the names say what each position holds there.
 */
data class DashboardUiState(
    val refreshing: Boolean,
    val premium: Boolean,
    val header: SectionState,
    val selectedCategory: String?,
    val categories: SectionState,
    val selectedTag: String?,
    val feed: SectionState,
    val drafts: SectionState,
    val dailyShots: SectionState,
    val banner: SectionState,
)

sealed interface SectionState

object Loading : SectionState

object Hidden : SectionState
