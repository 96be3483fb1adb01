package app.report.sheet

// A report reason under the name the report sheet's picker reads it by.
typealias OptionType = DismissReason
