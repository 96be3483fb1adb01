// Stand-in: Gson's @SerializedName under the name the models use.
package json

typealias SerializedKey = com.google.gson.annotations.SerializedName
