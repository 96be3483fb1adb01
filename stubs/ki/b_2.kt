// Stand-in: Gson's @SerializedName under the short name the decompiled models use.
package ki

typealias b_2 = com.google.gson.annotations.SerializedName
