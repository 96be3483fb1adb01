package app.viewer

/**
 * The style a lazy list's section entries are shown in (LambdaDispatcher's column content hands it to LazyItemContent
 * kind 5): a section style.
 */
typealias ColumnEntryState = sections.SectionStyle
