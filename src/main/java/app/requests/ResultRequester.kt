package app.requests

/** OnboardingInteractor's requester under the name it imports: one class with app.flow.collect.ReportSender. */
typealias ResultRequester = app.flow.collect.ReportSender
