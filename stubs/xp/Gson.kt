// Stand-in: Gson's annotations (@SerializedName, @JsonAdapter) under the short names the decompiled models use.
package xp

typealias SerializedKey = com.google.gson.annotations.SerializedName
typealias b_2 = com.google.gson.annotations.SerializedName
typealias a_2 = com.google.gson.annotations.JsonAdapter
typealias UseSerializer = com.google.gson.annotations.JsonAdapter
