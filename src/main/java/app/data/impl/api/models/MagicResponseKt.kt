/*
 * Adapts org.json arrays to Kotlin lists, one result per index from zero to length minus one.
 */
@file:JvmName("MagicResponseKt")

package app.data.impl.api.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun <T> JSONArray.map(function: (JSONObject) -> T): List<T> {
  return (0 until length()).map {
    function(getJSONObject(it))
  }
}

/**
 * Hands each index together with the whole array, so the callback fetches its own element.
 */
fun <T> JSONArray.mapIndexed(function: (Int, JSONArray) -> T): List<T> {
  return (0 until length()).map {
    function(it, this)
  }
}
