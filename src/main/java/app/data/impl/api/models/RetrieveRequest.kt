/*
 * Wraps a list of ids; with no SerializedName, Gson writes the property name ids as the key.
 */
package app.data.impl.api.models

data class RetrieveRequest(val ids: List<String>)
