package app.agent

/** A registered command and the handler that runs its parsed arguments. */
class StepBinding(
    val handler: suspend (Any?) -> ApiResponse,
    val command: NamedStep,
)
