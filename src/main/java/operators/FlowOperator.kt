package operators

/** The flow operator under the name the search screen's view model imports (its kind 4 hands the values on). */
typealias FlowOperator = app.auth.credentials.FlowOperator
