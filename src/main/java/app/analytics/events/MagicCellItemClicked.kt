/*
 * Analytics event for a tapped template cell. The companion's buildParams turns the constructor
 * values into the parameter map before the superclass receives it. Because this is a plain class,
 * equals, hashCode and toString are written out by hand over the same nine properties, so events
 * with equal values compare and hash alike.
 */
package app.analytics.events

import app.domain.entities.CommunityType
import app.domain.entities.OutputMediaType
import q10.s0_2

/**
 * Each property is a constructor argument, so adding one means editing buildParams, equals,
 * hashCode and toString together.
 */
class MagicCellItemClicked(
    val categoryId: String,
    val templateId: String,
    val category: String,
    val communityType: CommunityType,
    val isFinetunable: Boolean,
    val isFreeStyle: Boolean,
    val flow: UserFlow,
    val outputMediaType: OutputMediaType,
    val tags: List<String>?,
) : AnalyticsEvent(
    "magic_video_template_tapped",
    buildParams(categoryId, templateId, category, communityType, isFinetunable, isFreeStyle, flow, outputMediaType, tags),
) {
    /**
     * Checks all nine properties in order. Tags compare as lists, so two null lists match, but
     * null and an empty list do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicCellItemClicked) return false

        if (categoryId != other.categoryId) return false
        if (templateId != other.templateId) return false
        if (category != other.category) return false
        if (communityType != other.communityType) return false
        if (isFinetunable != other.isFinetunable) return false
        if (isFreeStyle != other.isFreeStyle) return false
        if (flow != other.flow) return false
        if (outputMediaType != other.outputMediaType) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Folds each property's hash with multiplier 31 over the same fields equals checks, so equal
     * events get equal hashes.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + communityType.hashCode()
        result = 31 * result + isFinetunable.hashCode()
        result = 31 * result + isFreeStyle.hashCode()
        result = 31 * result + flow.hashCode()
        result = 31 * result + outputMediaType.hashCode()
        // A null tag list contributes 0 instead of calling hashCode.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MagicCellItemClicked(categoryId=$categoryId, templateId=$templateId, category=$category, communityType=$communityType, isFinetunable=$isFinetunable, isFreeStyle=$isFreeStyle, flow=$flow, outputMediaType=$outputMediaType, tags=$tags)"
    }

    companion object {
        /**
         * Booleans are sent as "true" or "false" text, and the category value goes under the key
         * rate.
         */
        private fun buildParams(
            categoryId: String,
            templateId: String,
            category: String,
            communityType: CommunityType,
            isFinetunable: Boolean,
            isFreeStyle: Boolean,
            flow: UserFlow,
            outputMediaType: OutputMediaType,
            tags: List<String>?,
        ): Map<String, Any?> = buildMap {
            // The fixed keys go in first and the tags follow. Tags ["a", "b"] add tag_0 = a and
            // tag_1 = b, while null tags add no tag keys.
            putAll(
                s0_2.g(
                    Pair("categoryId", categoryId),
                    Pair("rate", category),
                    Pair("template_id", templateId),
                    Pair("community_type", communityType.apiValue),
                    Pair("is_fine_tunable", isFinetunable.toString()),
                    Pair("is_free", isFreeStyle.toString()),
                    Pair("output_media_type", outputMediaType.apiValue),
                    Pair("user_flow", flow.value),
                ),
            )
            // Each tag is sent under its own indexed key
            tags?.forEachIndexed { index, tag ->
                put("tag_$index", tag)
            }
        }
    }
}
