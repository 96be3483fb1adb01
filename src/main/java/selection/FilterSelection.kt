package selection

import model.FilterKey

/** The value picked for each filter, by the filter's id. */
class FilterSelection(val values: Map<String, String>) {
    fun isSelected(key: FilterKey?, value: String?) = key != null && values[key.id] == value
}
