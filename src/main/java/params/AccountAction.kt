package params

/** What the account screen (account.AccountViewModel, a screen this version doesn't hold) is asked to do. */
interface AccountAction
