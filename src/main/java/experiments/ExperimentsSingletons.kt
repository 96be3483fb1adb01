package experiments

import app.debug.DebugComposableLambdas

/** The experiments screen's search field hint ([DebugComposableLambdas.experimentDetailLambda]). */
object ExperimentsSingletons {
    @JvmField val fieldHint = DebugComposableLambdas.experimentDetailLambda
}
