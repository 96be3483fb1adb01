package app.purchases

/**
 * A completed purchase's follow-up under the name SwitchingFunction1 kind 17 launches it by: the merged suspend lambda
 * app.chat.ai.MultiStepSuspendLambda, variant 3 (the settings paywall's view model and the plan bought: the subscription
 * is refreshed and the payment reported).
 */
typealias PurchaseCompletionTask = app.chat.ai.MultiStepSuspendLambda
