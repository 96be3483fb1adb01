/*
 * Parses the chain command's "steps" parameter, a JSON array of objects that each hold a command
 * string and an optional args object, into an immutable list of ChainStep. Nested arg values are
 * flattened to strings. The continueOnError flag defaults to false when the parameter is absent.
 */
package app.agent

import app.support.TypedWrapper
import collections.EventParams
import collections.ListFactory
import collections.immutable
import org.json.JSONArray

data object ChainCommand : NamedStep {
    override val name = "chain"
    override fun execute(args: TypedWrapper) = parse(args)

    fun parse(args: TypedWrapper): ChainArgs {
        val json = JSONArray(args.requireParameter("steps"))
        // An empty array is rejected before any step is read, so ChainArgs never carries zero
        // steps.
        if (json.length() <= 0) throw IllegalArgumentException("Chain steps must not be empty")

        val steps = ListFactory.create<ChainStep>().apply {
            for (stepIndex in 0 until json.length()) {
                val step = json.getJSONObject(stepIndex)
                // getString throws if "command" is absent, and a blank value becomes null so it
                // fails with the step's index.
                val command = step.getString("command").ifBlank {
                    null
                } ?: error("Step $stepIndex is missing command")
                // Each value is converted with toString, so the number 3 is stored as "3" and a
                // nested object as its JSON text.
                val stepArgs = step.optJSONObject("args")?.let { nestedArgs ->
                    nestedArgs.keys().asSequence().associateWith { key -> nestedArgs.get(key).toString() }
                } ?: EventParams.empty()
                add(ChainStep(command = command, args = stepArgs))
            }
        }.immutable()
        // toBoolean yields true only for "true" in any letter case; any other text, such as "yes",
        // gives false.
        return ChainArgs(
            steps = steps,
            continueOnError = args.queryParameter("continueOnError")?.toBoolean() ?: false
        )
    }

    override fun toString() = "Chain"
}
