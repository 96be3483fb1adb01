/*
 * Runs two suspending background jobs on the analytics repository: one collects its queued events,
 * and the other fetches the user environment and runs a sync task on the main dispatcher.
 */
package app.account

import app.data.impl.AnalyticsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paging.AnalyticsEventCollector

/**
 * Background work run for the analytics repository.
 */
class StartupSyncJob(private val repository: AnalyticsRepositoryImpl) {

	suspend fun collectAnalytics() {
		repository.eventQueue.events.collect(AnalyticsEventCollector(repository, 3))
	}

	suspend fun syncEnvironment() {
		val environment = repository.environmentRepository.fetchUser(5000L)
		withContext(Dispatchers.Main, EnvironmentSyncTask(repository, environment, null, 0))
	}
}
