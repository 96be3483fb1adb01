package app.options

/** The report sheet's options (OTHER asks for a text) as SwitchingFunction1's kind 15 reads them. */
typealias ChoiceOption = app.report.sheet.OptionType
