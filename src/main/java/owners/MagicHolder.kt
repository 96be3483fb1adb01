package owners

/** The holder of one Magic, under the name that app.ui.compose3 reads it by. */
typealias MagicHolder = app.ui.magic.MagicOwner
