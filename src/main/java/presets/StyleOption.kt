package presets

/** A style preset in a row of style chips: its id, name and preview image. */
class StyleOption(val id: String, val title: String, val imageUrl: String?)
