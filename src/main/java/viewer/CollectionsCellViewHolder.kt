package viewer

import java.io.File

/** A cell of a saved collection as the viewer shows it: its media is already a file, so nothing is prepared. */
class CollectionsCellViewHolder(val media: File)
