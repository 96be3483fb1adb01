/*
 * Gson-mapped remaining and limit counts, convertible to h2.
 */
package app.data.impl.api.models

import androidx.annotation.Keep
import d9.h2
import com.google.gson.annotations.SerializedName

@Keep
data class StyleOfDayUsageInfoApiModel(
    @SerializedName("remaining")
    val remainingGenerations: Int,
    @SerializedName("limit")
    val limit: Int,
) {

    companion object {
        /**
         * Declared inside the companion, so callers must bring it into scope; it passes remaining,
         * then limit, positionally.
         */
        fun StyleOfDayUsageInfoApiModel.toDomain(): h2 =
            h2(
                remainingGenerations,
                limit,
            )
    }
}
