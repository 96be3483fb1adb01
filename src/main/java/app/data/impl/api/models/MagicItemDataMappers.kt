package app.data.impl.api.models

import hd.toMagicItem

/** A magic item from the API as the app's entity: the mapping of hd.MagicMappers under the name its callers use. */
fun MagicItemData.mapToDomain() = toMagicItem()
