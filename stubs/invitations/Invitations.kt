// Stands in for the app's invitation types under the made-up package invitations: the invited profile
// (app.analytics.events.AIProfile) and the inviter (app.analytics.events.InviterData).
package invitations

typealias AiProfile = app.analytics.events.AIProfile
typealias InviterData = app.analytics.events.InviterData
