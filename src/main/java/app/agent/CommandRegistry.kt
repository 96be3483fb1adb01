package app.agent

/**
 * Add a new command by implementing NamedStep and adding it here.
 * Commands are looked up by [NamedStep.name].
 */
object CommandRegistry {
    /**
     * Order matters only if two commands share a name, because the earliest one wins.
     */
    val all: List<NamedStep> = listOf(
        PushOpenCommand,
        HandleDeeplinkCommand,
        SetDebugOverrideCommand,
        SetUserHasPurchasesCommand,
        ClearUserHasPurchasesOverrideCommand,
        SetSubscriptionOverrideCommand,
        ClearSubscriptionOverrideCommand,
        SetPaywallShowAmountOverrideCommand,
        ClearPaywallShowAmountOverrideCommand,
        ClearPaymentDebugOverridesCommand,
        ChainCommand,
    )

    fun findByName(name: String): NamedStep? {
        // Linear search returning null for an unknown name, so names must stay unique.
        return all.find { it.name == name }
    }
}
