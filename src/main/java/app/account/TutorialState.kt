package app.account

import kotlinx.coroutines.flow.Flow

/** How often a tutorial was shown: the stored counter that SettingsStore keeps (CounterUpdater's counters). */
typealias TutorialState = Flow<Int>
