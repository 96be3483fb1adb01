package app.auth.credentials

/**
 * [FlowStage] under the name the magic dashboard's view model imports it by (its kind 7 hands on the values that are
 * not null, as the other version's dashboard view model reads the visible AI profiles through FlowStage kind 7).
 */
typealias DerivedFlow = FlowStage
