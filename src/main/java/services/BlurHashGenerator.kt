package services

/** The blur-hash image loader under the name the search screen's view model imports. */
typealias BlurHashGenerator = app.auth.credentials.BlurHashImageLoader
