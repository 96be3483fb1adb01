package app.data

/** The limits repository's implementation (MagicVideoLimits: today's saved events) under the name the chat's tracker casts to. */
internal typealias LimitsRepositoryImpl = app.account.MagicVideoLimits
