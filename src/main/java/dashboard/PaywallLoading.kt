package dashboard

/** The edit-profile screen's loading state under the name that its save step (TaggedDispatchFunction kind 8) sets. */
typealias PaywallLoading = app.ui.compose3.PaywallContent
