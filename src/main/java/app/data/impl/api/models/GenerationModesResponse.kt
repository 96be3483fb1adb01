package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Categories hold items, items hold modifiers, and modifiers hold options. Each property is bound
 * to its wire name by SerializedKey, so a property can be renamed without changing the wire
 * format, but editing a key string changes it.
 */
data class GenerationModesResponse(
    @SerializedKey("categories")
    val categories: List<Category>
) {
    data class Category(
        @SerializedKey("id")
        val id: String,
        @SerializedKey("title")
        val title: String,
        @SerializedKey("max_rows")
        val maxRows: Int,
        @SerializedKey("items")
        val items: List<Item>
    ) {
        /**
         * kind and mediaInputType are plain strings rather than enums, so any value the server
         * sends fits them. id and modeId are separate fields.
         */
        data class Item(
            @SerializedKey("kind")
            val kind: String,
            @SerializedKey("id")
            val id: String,
            @SerializedKey("mode_id")
            val modeId: String,
            @SerializedKey("title")
            val title: String,
            @SerializedKey("subtitle")
            val subtitle: String?,
            @SerializedKey("icon_url")
            val iconUrl: String?,
            @SerializedKey("is_pro")
            val isPro: Boolean,
            @SerializedKey("base_price")
            val basePrice: Int,
            @SerializedKey("free_for_subscribers")
            val freeForSubscribers: Boolean,
            @SerializedKey("media_input_type")
            val mediaInputType: String?,
            @SerializedKey("modifiers")
            val modifiers: List<Modifier>,
            @SerializedKey("input_constraints")
            val inputConstraints: InputConstraints?,
            @SerializedKey("technology")
            val technology: Technology?,
            @SerializedKey("completion_button")
            val completionButton: CompletionButton?
        ) {
            data class Modifier(
                @SerializedKey("key")
                val key: String,
                @SerializedKey("title")
                val title: String,
                @SerializedKey("options")
                val options: List<Option>
            ) {
                /**
                 * priceMultiplier is a Double while every price here is an Int, so combining them
                 * needs an explicit rounding choice.
                 */
                data class Option(
                    @SerializedKey("id")
                    val id: String,
                    @SerializedKey("title")
                    val title: String,
                    @SerializedKey("subtitle")
                    val subtitle: String?,
                    @SerializedKey("price_multiplier")
                    val priceMultiplier: Double,
                    @SerializedKey("is_pro")
                    val isPro: Boolean,
                    @SerializedKey("is_default")
                    val isDefault: Boolean
                )
            }

            /**
             * Each bound is nullable on its own, so any check must handle one limit present and
             * its pair missing. Durations and file size are Float, allowing fractions.
             */
            data class InputConstraints(
                @SerializedKey("min_duration_seconds")
                val minDurationSeconds: Float?,
                @SerializedKey("max_duration_seconds")
                val maxDurationSeconds: Float?,
                @SerializedKey("min_width")
                val minWidth: Int?,
                @SerializedKey("max_width")
                val maxWidth: Int?,
                @SerializedKey("min_height")
                val minHeight: Int?,
                @SerializedKey("max_height")
                val maxHeight: Int?,
                @SerializedKey("min_fps")
                val minFps: Int?,
                @SerializedKey("max_fps")
                val maxFps: Int?,
                @SerializedKey("max_file_size_mb")
                val maxFileSizeMb: Float?
            )

            /**
             * Holds only an Int price, kept apart from Item.basePrice. Item may carry none.
             */
            data class Technology(
                @SerializedKey("price")
                val price: Int
            )

            data class CompletionButton(
                @SerializedKey("price")
                val price: Int
            )
        }
    }
}
