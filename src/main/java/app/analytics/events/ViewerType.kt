/*
 * Maps each known viewer type to two strings. MainMedia gives key "main" and position "0".
 * ReelViewerType gives "reel" for both, and MainMediaType gives "original" for both. MultiResult
 * builds both from its index, and any other subclass makes either property throw
 * NoWhenBranchMatchedException.
 */
package app.analytics.events

abstract class ViewerType {

    val key: String
        get() {
            if (!this.equals(MainMedia)) {
                if (!this.equals(ReelViewerType)) {
                    // The key keeps the zero-based index, so index 0 gives "multi_0".
                    if (this is MultiResult) {
                        return "multi_${this.index}"
                    } else if (this == MainMediaType) {
                        return "original"
                    } else {
                        throw NoWhenBranchMatchedException()
                    }

                }
                return "reel"
            } else {
                return "main"
            }
        }

    val position: String
        get() {
            if (!this.equals(MainMedia)) {
                if (!this.equals(ReelViewerType)) {
                    if (this is MultiResult) {
                        // The position is one-based, so index 0 gives "1", while its key is
                        // "multi_0".
                        return "${this.index + 1}"
                    } else if (this == MainMediaType) {
                        return "original"
                    } else {
                        throw NoWhenBranchMatchedException()
                    }

                }
                return "reel"
            } else {
                return "0"
            }
        }
}
