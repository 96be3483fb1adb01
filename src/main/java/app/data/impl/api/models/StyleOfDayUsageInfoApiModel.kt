package app.data.impl.api.models

import androidx.annotation.Keep
import d9.h2
import ki.b_2

@Keep
data class StyleOfDayUsageInfoApiModel(
    @b_2("remaining")
    val remainingGenerations: Int,
    @b_2("limit")
    val limit: Int,
) {

    companion object {
        /**
         * Arguments are positional, remainingGenerations then limit, so order matters.
         */
        fun StyleOfDayUsageInfoApiModel.toDomain(): h2 =
            h2(
                remainingGenerations,
                limit,
            )
    }
}
