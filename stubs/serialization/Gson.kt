// Stand-in: Gson's annotations (@SerializedName, @JsonAdapter) under the names the models use.
package serialization

typealias SerializedKey = com.google.gson.annotations.SerializedName
typealias DeserializedBy = com.google.gson.annotations.JsonAdapter
