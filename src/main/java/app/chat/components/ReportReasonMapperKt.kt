/*
 * Maps a DismissReason to a ReportReason by ordinal, so the order of DismissReason entries must
 * match these cases. An ordinal above 7 throws.
 */
package app.chat.components

import app.analytics.events.ReportReason
import app.report.sheet.DismissReason
import p10.IllegalStateError

fun DismissReason.toReportReason(): ReportReason {
    when (ordinal) {
        0 -> return ReportReason.SPAM
        1 -> return ReportReason.INAPPROPRIATE
        2 -> return ReportReason.PORNOGRAPHY
        3 -> return ReportReason.COPYRIGHT
        4 -> return ReportReason.VIOLENCE
        5 -> return ReportReason.CHILD_ABUSE
        6 -> return ReportReason.ILLEGAL_DRUGS
        7 -> return ReportReason.OTHER
    }
    throw IllegalStateError(0)
}
