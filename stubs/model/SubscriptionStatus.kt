// The account's subscription status (app.analytics.events.AccountStatus) under the name model.SubscriptionStatus.
package model

typealias SubscriptionStatus = app.analytics.events.AccountStatus
