package models

import entries.ModelItem

/** A result that replaces the registry's item of the same id. */
class ResultModel(override val id: Any?) : ModelItem
