// Stand-in: Gson's annotations (@SerializedName, @JsonAdapter) under the names two models use.
package xp

typealias SerializedKey = com.google.gson.annotations.SerializedName
typealias UseSerializer = com.google.gson.annotations.JsonAdapter
