/*
 * Describes the dashboard pill: whether it shows, its PillType, the PaywallTrigger it carries, its
 * text color, its start and end background colors, and its title and subtitle. equals, hashCode
 * and toString are spelled out over all eight properties, so they must be kept in step with the
 * constructor when a property is added or removed.
 */
package app.dashboard.state

import android.graphics.Color
import app.analytics.events.PaywallTrigger
import app.analytics.events.PillType

class PillState constructor(
    val isVisible: Boolean,
    val type: PillType,
    val paywallTrigger: PaywallTrigger,
    val textColor: Int,
    val backgroundStartColor: Int,
    val backgroundEndColor: Int,
    val title: String,
    val subtitle: String
) {
    /**
     * Builds the hidden default: a SALE pill with the DEFAULT trigger, black text, empty title and
     * subtitle, and fixed start and end background colors. parseColor turns each hex string into
     * an ARGB int on every call to this constructor.
     */
    constructor() : this(
        isVisible = false,
        type = PillType.SALE,
        paywallTrigger = PaywallTrigger.DEFAULT,
        textColor = Color.BLACK,
        backgroundStartColor = Color.parseColor("#D9C52D"),
        backgroundEndColor = Color.parseColor("#FEE525"),
        title = "",
        subtitle = ""
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PillState) return false

        if (isVisible != other.isVisible) return false
        if (type != other.type) return false
        if (paywallTrigger != other.paywallTrigger) return false
        if (textColor != other.textColor) return false
        if (backgroundStartColor != other.backgroundStartColor) return false
        if (backgroundEndColor != other.backgroundEndColor) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isVisible.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + paywallTrigger.hashCode()
        // The colors are plain ints, so they join the hash directly rather than through
        // hashCode().
        result = 31 * result + textColor
        result = 31 * result + backgroundStartColor
        result = 31 * result + backgroundEndColor
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "PillState(isVisible=$isVisible, type=$type, paywallTrigger=$paywallTrigger, textColor=$textColor, backgroundStartColor=$backgroundStartColor, backgroundEndColor=$backgroundEndColor, title=$title, subtitle=$subtitle)"
    }
}
