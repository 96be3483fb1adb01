/*
 * Packs the dashboard view model's coroutine bodies into one suspend function object that picks
 * its body by an index fixed at construction. Most bodies collect flows from the holder and its
 * repositories, and some combine several sources before handing each emission to a
 * DashboardStateUpdater or another collector. The others run one-off refreshes, a task run or a
 * what's-new fetch. The index-4 body builds this class again with index 3, so each account-status
 * emission triggers a refresh.
 */
package app.data.flow

import app.account.AccountCombiner
import app.account.DashboardRepositoryImpl
import app.account.UserRepositoryImpl
import app.combine.DashboardStateCombiner
import app.combine.CombinedFlow
import app.combine.PairCombiner
import app.events.Event
import app.interactor.CollectAction
import app.mapping.MappedStateFlow
import app.operators.OperatorFlow
import app.profiles.ProfileCombiner
import app.tasks.RunnerTask
import app.ui.magic.DashboardProfileCollector
import app.viewer.MappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The magic dashboard's jobs under the name its view model launches them by (holder, completion, index). */
typealias DashboardViewModelJob = LibraryLoadSuspend

/**
 * The holder supplies every flow, repository and state the bodies read or write, and index picks
 * the body in invoke.
 */
class LibraryLoadSuspend(
    private val holder: MagicDashboardViewModel,
    private val index: Int
) : suspend (Any?) -> Unit {

    /**
     * The completion argument exists only to match the three-argument call shape and is discarded,
     * so both constructors build the same object.
     */
    constructor(holder: MagicDashboardViewModel, completion: Any?, index: Int) : this(holder, index)

    // Runs the coroutine block selected by the index
    override suspend fun invoke(value: Any?) {
        // The invoke argument is ignored by every branch and only index decides the work; for
        // example, index 10 runs the same profile refresh as 9, 11 and 12.
        when (index) {
            0 -> loadOwnedItems()
            1 -> loadSchemesWithProfiles()
            2 -> loadRemixes()
            3 -> refreshAfterStatusChange()
            4 -> observeAccountStatus()
            5 -> observeSelection()
            6 -> loadWhatsNew()
            7 -> runTask()
            8 -> observeProfiles()
            9, 10, 11, 12 -> loadProfiles()
            else -> refreshSync()
        }
    }

    private suspend fun loadOwnedItems() {
        // distinctUntilChanged drops an emission equal to the one before it, and collectLatest
        // cancels an unfinished update when a newer value arrives, so only the latest screen state
        // is applied.
        OperatorFlow(MappedFlow(holder.screenStates, 15), 14)
            .distinctUntilChanged()
            .collectLatest(DashboardStateUpdater(holder, null, 0) as suspend (Any?) -> Unit)
    }

    private suspend fun loadSchemesWithProfiles() {
        val userFlow = MappedFlow((holder.dashboardRepository as DashboardRepositoryImpl).magicGroups, 16)
        val statusRepository = (holder.userRepository as UserRepositoryImpl).segments
        val combined = CombinedFlow(
            arrayOf(userFlow, holder.screenStates, statusRepository.updates, statusRepository.state),
            DashboardStateCombiner(5, null)
        )
        MappedStateFlow(combined, 7).collectLatest(DashboardStateUpdater(holder, null, 1) as suspend (Any?) -> Unit)
    }

    private suspend fun loadRemixes() {
        val userRepository = holder.dashboardRepository as DashboardRepositoryImpl
        // combine waits until both the free sale offer and the payment state have emitted. After
        // that it emits again whenever either changes, pairing the new value with the other's
        // latest one.
        combine(userRepository.freeSaleOffer, holder.paymentState, AccountCombiner(3, null))
            .collectLatest(DashboardStateUpdater(holder, null, 2) as suspend (Any?) -> Unit)
    }

    private suspend fun refreshAfterStatusChange() {
        // Failures of this refresh are ignored
        try {
            // Passing true here, against false in refreshSync, is the only difference between the
            // two dashboard refresh paths.
            holder.dashboardRepository.refresh(true)
        } catch (e: Throwable) {
        }
    }

    private suspend fun observeAccountStatus() {
        // Each payment state emission starts the index-3 refresh, and collectLatest cancels a
        // refresh still running when a newer state arrives, so a quick run of changes ends in one
        // finished refresh for the last of them.
        holder.paymentState.collectLatest(LibraryLoadSuspend(holder, 3))
    }

    private suspend fun observeSelection() {
        combine(holder.screenUiState, MappedFlow((holder.userRepository as UserRepositoryImpl).segments.state, 17), PairCombiner(3, null, 15))
            .collectLatest(CollectAction(2, null, 19))
    }

    private suspend fun loadWhatsNew() {
        val whatsNewData = holder.showWhatsNewInteractor.fetchWhatsNew()
        // A null result leaves whatsNewEvent untouched, so any earlier event stays in place, while
        // a non-null result is wrapped in a fresh Event each time.
        if (whatsNewData != null) {
            holder.whatsNewEvent.value = Event(whatsNewData)
        }
    }

    private suspend fun runTask() {
        holder.taskRunner.run(RunnerTask(2, null))
    }

    private suspend fun observeProfiles() {
        val profiles = holder.aiProfileRepository
        // Each combined profile value goes to DashboardProfileCollector, and collectLatest cancels
        // its work on the previous value.
        combine(profiles.visibleProfilesState, profiles.profileState, ProfileCombiner(3, null, 4))
            .collectLatest(DashboardProfileCollector(holder, null, 1))
    }

    private suspend fun loadProfiles() {
        holder.aiProfileRepository.refresh(false)
    }

    private suspend fun refreshSync() {
        // Every index outside 0 to 12 reaches this body, negative ones included.
        holder.dashboardRepository.refresh(false)
    }
}
