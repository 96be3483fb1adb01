package app.paywall4

suspend fun PaywallViewModel.PaywallBackgroundTask(caseNumber: Int) {
    // Case 0 refreshes coins. Every other value reloads drafts results.
    when (caseNumber) {
        0 -> coinsRepository.refresh()
        1 -> draftsRepository.loadResults()
        // Any other case runs the same reload as case 1
        else -> draftsRepository.loadResults()
    }
}
