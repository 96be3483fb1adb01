package data

/** The ads studio's storyboard and ad jobs on the server. */
typealias AdsRepository = app.account.AdStudioRepository
