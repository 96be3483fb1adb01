package app.account

/** The account's mapped flows under the name that app.ui.compose.FlowAdapter casts its source to: one class, two names. */
typealias AccountFlow = AccountFlowMapper
