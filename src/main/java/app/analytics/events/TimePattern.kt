package app.analytics.events

/** A time pattern chosen in a picker that a state setter keeps (its values are made by no screen of this tree). */
interface TimePattern
