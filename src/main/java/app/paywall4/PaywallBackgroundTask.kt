package app.paywall4

import app.account.CoinsRepositoryImpl

suspend fun PaywallViewModel.PaywallBackgroundTask(caseNumber: Int) {
    // Case 0 refreshes coins. Every other value reloads drafts results.
    when (caseNumber) {
        0 -> (coinsRepository as CoinsRepositoryImpl).refreshCoins()
        1 -> draftsRepository.loadResults()
        // Any other case runs the same reload as case 1
        else -> draftsRepository.loadResults()
    }
}
