package app.config

/** One choice of a config source sheet (app.chat.components.ConfigSourceSheet), shown by its title. */
class ConfigSourceItem(val title: String)
