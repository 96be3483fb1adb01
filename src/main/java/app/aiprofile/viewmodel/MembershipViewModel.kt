package app.aiprofile.viewmodel

/** The AI profile view model under the name ChannelForwarder's kind 1 casts to (StateCollector hands it): one class, two names. */
typealias MembershipViewModel = AiProfileViewModel
