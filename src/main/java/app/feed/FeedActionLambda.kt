/*
 * Runs one of eleven suspend actions, picked by kind. Each branch casts first and second to the
 * types it expects, so a caller must pair each kind with matching values or the cast throws
 * ClassCastException. Kinds 0, 3 and 8 save a magic cell through three different view models. The
 * other kinds claim rewards, confirm a message, cache a video, fetch a profile, refresh products,
 * run an operation or set a debug flag. Branches with only side effects return Unit, and the rest
 * pass back their call's result as Any?.
 */
package app.feed

import android.net.Uri


import dashboard.MagicCellItem
import claims.ClaimSource
import collectors.ClaimCollector
import app.dashboard3.DashboardViewModel
import app.debug.DebugViewModel
import app.ui.magic.MagicDetailViewModel
import app.data.flow.MagicDashboardViewModel as MagicViewModel
import app.analytics.events.PhotoSelectionError
import app.analytics.events.Flag
import operations.OperationResult
import operations.OperationRunner
import app.account.ChatRepository
import app.account.CoinsRepositoryImpl
import app.account.RewardsRepository
import app.data.impl.api.models.toDomain
import sorting.ItemComparator
import state.StateHolder
import state.StateReader
import state.collectChanges

// Suspend actions selected by [kind]; [first] and [second] hold the captured values.
class FeedActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Every kind other than 0 through 9, including negative values, falls to the else branch
        // and is handled as the debug flag action.
        when (kind) {
            0 -> {
                val feedViewModel = first as FeedViewModel
                val magicCell = second as MagicCellItem
                // Passes the item along with whether savedBoardRepository reports its id as
                // selected right now. Kinds 3 and 8 repeat these steps for the other two view
                // models.
                feedViewModel.savedCellsInteractor.setItemSaved(
                    magicCell.magicItem,
                    feedViewModel.savedBoardRepository.isSelected(magicCell.magicItem.itemId)
                )
                return Unit
            }
            1 -> {
                val stateHolder = first as StateHolder
                // Builds a reader over the holder and a collector from claimSource, then hands
                // both to collectChanges. The branch returns Unit only after that call returns.
                val claimRewardFlow = StateReader(stateHolder, 3)
                val claimSource = second as ClaimSource
                val resultAction = ClaimCollector(claimSource, stateHolder, null, 7)
                collectChanges(claimRewardFlow, resultAction)
                return Unit
            }
            2 -> {
                // Only second is read here and first is ignored. A null urlState value makes the
                // action return null without touching the cache.
                val model = second as MagicDetailViewModel
                val url: String = model.urlState.value ?: return null as Uri?
                val parse = Uri.parse(url) ?: return null as Uri?
                return model.cacheManager.cacheVideo(parse)
                    .onFailure { e ->
                        model.analyticsRepository.trackEvent(
                            PhotoSelectionError(
                                e.message.orEmpty(),
                            ),
                        )
                        // After the error event and the log, getOrThrow rethrows the same failure,
                        // so analytics record it before it reaches the caller. On success, the
                        // cached file is turned into a file Uri.
                        model.analyticsRepository.logError(null, e)
                    }
                    .getOrThrow().let(Uri::fromFile)
            }
            3 -> {
                val magicViewModel3 = first as MagicViewModel
                val magicCell = second as MagicCellItem
                magicViewModel3.savedCellsInteractor.setItemSaved(
                    magicCell.magicItem,
                    magicViewModel3.savedBoardRepository.isSelected(magicCell.magicItem.itemId)
                )
                return Unit
            }
            4 -> {
                val magicViewModel = first as MagicViewModel
                val str = second as String
                // Returns whatever fetchAiProfile gives for the string in second, unchanged.
                return magicViewModel.aiProfileRepository.fetchAiProfile(str)
            }
            5 -> {
                val chatRepository = first as ChatRepository
                val reason = second as String
                // The confirmed messages come back stored and mapped as DELIVERED.
                return chatRepository.confirmMessage(reason)
            }
            // Only second is used and first is ignored. Whatever refreshProducts returns is
            // dropped, and the branch returns Unit.
            6 -> {
                (second as CoinsRepositoryImpl).refreshProducts()
                return Unit
            }
            7 -> {
                val rewardsRepository3 = first as RewardsRepository
                val claimId: String = second as String
                val rewards = rewardsRepository3.rewardsApi.claimReward(claimId)
                // Null entries in the claim reply are dropped before mapping. For example, a reply
                // of [a, null, b] yields two domain items, which are then sorted.
                val collection = rewards.filterNotNull().map { dailyRewardModel -> dailyRewardModel.toDomain() }
                // Claimed rewards are returned sorted by day, not in API order.
                return collection.sortedWith(ItemComparator(17))
            }
            8 -> {
                val dashboardViewModel3 = first as DashboardViewModel
                val magicCell = second as MagicCellItem
                dashboardViewModel3.savedCellsInteractor.setItemSaved(
                    magicCell.magicItem,
                    dashboardViewModel3.savedBoardRepository.isSelected(magicCell.magicItem.itemId)
                )
                return Unit
            }
            9 -> {
                val operationRunner = second as OperationRunner
                // An exception from execute does not escape this branch. It becomes a Failure
                // carrying the retry schedule's next delay, alongside the Throwable.
                val result: OperationResult = try {
                    operationRunner.execute(true)
                } catch (th: Throwable) {
                    OperationResult.Failure(
                        operationRunner.retrySchedule.nextDelay(),
                        th,
                    )
                }
                // The second element of the pair is true whether execute succeeded or failed.
                return Pair(result, true)
            }
            else -> {
                // first must be a DebugViewModel and second a Flag, and the flag is passed
                // straight to the paywall checker.
                val debugViewModel = first as DebugViewModel
                val flag = second as Flag
                // The debug panel's subscription override goes to PaywallChecker, which keeps none,
                // so the premium check stays in force.
                debugViewModel.paywallChecker.setSubscriptionOverride(flag)
                return Unit
            }
        }
    }
}
