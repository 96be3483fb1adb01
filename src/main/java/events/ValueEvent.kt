package events

/** Analytics event whose properties carry one "value". */
class ValueEvent(val value: Any?)
