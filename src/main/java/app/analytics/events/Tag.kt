package app.analytics.events

/** What a message that the user sends carries: one of app.domain.entities.OutgoingContent. */
interface Tag
