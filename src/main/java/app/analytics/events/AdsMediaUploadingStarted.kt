/*
 * Builds an analytics event sent when ad media starts uploading. Each constructor value becomes a
 * string entry in the map passed to AnalyticsEvent. The map is built once at construction, so it
 * keeps the text of the values as they were then. Equals, hashCode and toString work on the typed
 * properties instead.
 */
package app.analytics.events

class AdsMediaUploadingStarted(
    val storyboardJobId: String,
    val prompt: String,
    val duration: String,
    val storyboards: List<Any>,
    val balance: Int,
    val price: Int,
    val userFlow: UserFlow,
) : AnalyticsEvent(
    "ads_media_uploading_started", mapOf(
        "storyboard_job_id" to storyboardJobId,
        "prompt" to prompt,
        "duration" to duration,
        "storyboards" to storyboards.toString(),
        "balance" to balance.toString(),
        "price" to price.toString(),
        "user_flow" to userFlow.value,
    )) {

    override fun toString(): String {
        return "AdsMediaUploadingStarted(storyboardJobId=$storyboardJobId, prompt=$prompt, duration=$duration, storyboards=$storyboards, balance=$balance, price=$price, userFlow=$userFlow)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsMediaUploadingStarted) return false

        if (storyboardJobId != other.storyboardJobId) return false
        if (prompt != other.prompt) return false
        if (duration != other.duration) return false
        if (storyboards != other.storyboards) return false
        if (balance != other.balance) return false
        if (price != other.price) return false
        if (userFlow != other.userFlow) return false

        return true
    }

    /**
     * Combines the fields in declaration order with the 31 multiplier. These are the same fields
     * that equals compares, so equal events get the same hash. Balance and price are added
     * directly because an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var result = storyboardJobId.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + storyboards.hashCode()
        result = 31 * result + balance
        result = 31 * result + price
        result = 31 * result + userFlow.hashCode()
        return result
    }
}
