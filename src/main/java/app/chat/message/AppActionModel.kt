package app.chat.message

/** An action of a processed message's detail sheet (an action button: what its click hands on) under the name ActionDetailedEvent lists them by. */
typealias AppActionModel = app.domain.entities.ActionButton
