package app.report.sheet

import androidx.annotation.StringRes
import app.valbeza.R

/** A reason the report sheet offers, one row each in this order, with its title. */
enum class DismissReason(@StringRes val titleRes: Int) {
    SPAM(R.string.report_reason_spam),
    INAPPROPRIATE(R.string.report_reason_inappropriate),
    PORNOGRAPHY(R.string.report_reason_pornography),
    COPYRIGHT(R.string.report_reason_copyright),
    VIOLENCE(R.string.report_reason_violence),
    CHILD_ABUSE(R.string.report_reason_child_abuse),
    ILLEGAL_DRUGS(R.string.report_reason_illegal_drugs),
    OTHER(R.string.report_reason_other),
}
