package app.account

import app.analytics.events.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The feature flags and experiments the screens read (remote values under local overrides). */
interface ExperimentsRepository {
    fun observeFlag(featureFlag: FeatureFlag): StateFlow<Boolean?>

    fun observe(featureFlag: FeatureFlag): StateFlow<Boolean?> = observeFlag(featureFlag)

    fun featureEnabled(featureFlag: FeatureFlag): Flow<Boolean> = observeFlag(featureFlag).map { it == true }

    /** Suspends until every flag has a value. */
    suspend fun awaitFlags()

    suspend fun initializeInstantFlags() = awaitFlags()

    suspend fun initializeRemoteFlags() = awaitFlags()
}
