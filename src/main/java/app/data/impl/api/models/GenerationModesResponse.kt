/*
 * Describes the generation-modes payload as a tree of data classes that Gson fills from JSON. The
 * classes hold no logic. Callers read the tree as built, and nothing here checks or links one
 * value against another. Gson does not enforce Kotlin nullability, so a missing key leaves a
 * non-null String or List property null and a Boolean or Int false or zero. Nullable types mark
 * the keys the payload may omit.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Categories hold items, items hold modifiers, and modifiers hold options. Each property is bound
 * to its wire name by SerializedName, so a property can be renamed without changing the wire
 * format, but editing a key string changes it.
 */
data class GenerationModesResponse(
    @SerializedName("categories")
    val categories: List<Category>
) {
    /**
     * maxRows is taken from the payload as is and is never checked against the size of items, so
     * any count passes through unchanged.
     */
    data class Category(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("max_rows")
        val maxRows: Int,
        @SerializedName("items")
        val items: List<Item>
    ) {
        /**
         * kind, modeId and mediaInputType are plain strings, not enums, so an unknown value still
         * parses without error. basePrice is one of three price fields, along with price in
         * Technology and in CompletionButton, and nothing here combines them.
         */
        data class Item(
            @SerializedName("kind")
            val kind: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("mode_id")
            val modeId: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("is_pro")
            val isPro: Boolean,
            @SerializedName("base_price")
            val basePrice: Int,
            @SerializedName("free_for_subscribers")
            val freeForSubscribers: Boolean,
            @SerializedName("media_input_type")
            val mediaInputType: String?,
            @SerializedName("modifiers")
            val modifiers: List<Modifier>,
            @SerializedName("input_constraints")
            val inputConstraints: InputConstraints?,
            @SerializedName("technology")
            val technology: Technology?,
            @SerializedName("completion_button")
            val completionButton: CompletionButton?
        ) {
            /**
             * options keeps the order of the JSON array, and an empty list is accepted.
             */
            data class Modifier(
                @SerializedName("key")
                val key: String,
                @SerializedName("title")
                val title: String,
                @SerializedName("options")
                val options: List<Option>
            ) {
                /**
                 * priceMultiplier is not applied here: a basePrice of 10 and a multiplier of 1.5
                 * become 15 only if a caller does the math. isDefault is not checked for
                 * uniqueness, so a modifier may have zero or several defaults.
                 */
                data class Option(
                    @SerializedName("id")
                    val id: String,
                    @SerializedName("title")
                    val title: String,
                    @SerializedName("subtitle")
                    val subtitle: String?,
                    @SerializedName("price_multiplier")
                    val priceMultiplier: Double,
                    @SerializedName("is_pro")
                    val isPro: Boolean,
                    @SerializedName("is_default")
                    val isDefault: Boolean
                )
            }

            /**
             * Every bound is nullable, and a null means that limit is absent. No min is compared
             * with its max. Durations and file size are Floats; width, height and fps are Ints.
             */
            data class InputConstraints(
                @SerializedName("min_duration_seconds")
                val minDurationSeconds: Float?,
                @SerializedName("max_duration_seconds")
                val maxDurationSeconds: Float?,
                @SerializedName("min_width")
                val minWidth: Int?,
                @SerializedName("max_width")
                val maxWidth: Int?,
                @SerializedName("min_height")
                val minHeight: Int?,
                @SerializedName("max_height")
                val maxHeight: Int?,
                @SerializedName("min_fps")
                val minFps: Int?,
                @SerializedName("max_fps")
                val maxFps: Int?,
                @SerializedName("max_file_size_mb")
                val maxFileSizeMb: Float?
            )

            /**
             * When the technology key is missing, Item.technology is null rather than a zero
             * price.
             */
            data class Technology(
                @SerializedName("price")
                val price: Int
            )

            /**
             * Like Technology, this wraps only an Int price, and a missing completion_button key
             * leaves Item.completionButton null.
             */
            data class CompletionButton(
                @SerializedName("price")
                val price: Int
            )
        }
    }
}
