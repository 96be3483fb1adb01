package model

/** A survey's text answer, as its row reads it (the localized text, else the plain one). */
typealias NavigationEntry = app.analytics.events.ChatAnswer

/** A filter row's key: the filter's id and the label it shows. */
class FilterKey(val id: String, val title: String)

/** One option of a row of chips. */
class ChipOption(val id: String, val title: String)

/** A section of a settings list. */
class SectionKey(val id: String)
