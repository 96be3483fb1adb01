package app.chat.components

import app.domain.entities.Tag

/** A dashboard tag as the items API's "tags" query takes it: its tags value. */
object TagFormatter {
    fun format(tag: Tag): String? = tag.tags
}
