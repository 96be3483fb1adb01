package styles

/** How a styled container looks: its background colour (a packed Color) and corner radius in dp. */
class ContainerStyle(val backgroundColor: Long, val cornerRadius: Float)
