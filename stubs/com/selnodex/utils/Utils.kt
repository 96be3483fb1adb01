// Stand-in for the paywall SDK's callback and result types (com.selnodex.utils), which no registry serves.
package com.selnodex.utils

import com.selnodex.errors.SelnodexError

sealed class SelnodexResult<out T> {
    class Success<T>(val value: T) : SelnodexResult<T>()
    class Error(val error: SelnodexError) : SelnodexResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: SelnodexResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: SelnodexError?)
}

enum class SelnodexLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }
