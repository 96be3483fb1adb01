package sections

/** A section row's content: its title and, when it has one, the value it shows at its end. */
class SectionValue(val title: String, val value: String?)

/** How a list's section rows look: their text and background colours (packed Colors). */
class SectionStyle(val textColor: Long, val backgroundColor: Long)
