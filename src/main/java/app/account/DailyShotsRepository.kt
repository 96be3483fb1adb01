package app.account

import app.data.impl.api.DailyShotsApi
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class DailyShotsRepository(
    val dailyShotsApi: DailyShotsApi,
    val appPreferenceDataStore: PreferencesRepository
) {

    /**
     * Cold flow, so each collector separately collects preferencesFlow and maps it to daily_shots.
     */
    val dailyShotsStore = appPreferenceDataStore.preferencesFlow.map { it.lastNewDailyShotsCount }

    /** The daily shots feed's state: [DailyShots.tag] is the tag its items are asked with (empty: all). */
    val dailyShots = DailyShots()

    class DailyShots {
        val tag = MutableStateFlow("")
    }
}
