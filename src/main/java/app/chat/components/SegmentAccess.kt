package app.chat.components

/** Restricted dashboard segments are shown to internal builds (debug, beta, app testers) only. */
fun isSegmentAccessAllowed(): Boolean = isInternal()
