package app.agent

/** One step inside a `chain` command. */
data class ChainStep(
    val command: String,
    val args: Map<String, String>,
) {
    /**
     * Printed as "Step", without the class name.
     */
    override fun toString() = "Step(command=$command, args=$args)"
}
