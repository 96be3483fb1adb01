package events

/** A one-shot signal without a value of its own, as the dashboards' scroll-to-top trigger is handed down. */
typealias Trigger = Event<*>
