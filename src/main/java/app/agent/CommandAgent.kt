/*
 * Dispatches debug deep-link commands to handlers bound by NamedStep and runs chains of such
 * commands. handleUri checks the link, finds the command by name and lets the command's execute
 * turn the link into arguments. It hands those to the bound handler and logs the ApiResponse. A
 * chain command is parsed into ChainArgs for runChain, which runs each step from its own argument
 * map and collects one JSON record per step. Handlers must be added through register before links
 * arrive. Exceptions become failed responses, while cancellation is rethrown.
 */
package app.agent

import android.net.Uri
import android.util.Log
import app.support.TypedWrapper
import com.google.android.gms.internal.mlkit_vision_face_bundled.ba_2
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import q10.g0_2

class CommandAgent {
    /**
     * Insertion-ordered table filled only by register and read by both dispatch paths; a missing
     * entry gives a "not registered" failure, not an exception.
     */
    private val handlers = LinkedHashMap<NamedStep, StepBinding>()

    // Runs the command named by a debug deep link; returns false when the URI is not a command link.
    suspend fun handleUri(uri: Uri): Boolean {
        // Returning false leaves the link unconsumed; every later path returns true even on
        // failure, so any link aimed at this agent counts as handled.
        if (uri.scheme != SCHEME || uri.host != HOST) return false
        val segments = uri.pathSegments
        // When no command name comes from the path segments, the failure is logged under
        // "unknown".
        val commandName = g0_2.N(segments) as String? ?: run {
            val response = ApiResponse(ba_2.a { put("error", "Command path is required") }, false)
            log("unknown", response)
            return true
        }
        val command = NamedStep.findByName(commandName) ?: run {
            val response = ApiResponse(ba_2.a { put("error", "Unknown command: $commandName") }, false)
            log(commandName, response)
            return true
        }
        // Chain is checked before the handler table because register refuses to bind it, and its
        // arguments are parsed from the whole link.
        if (command is ChainCommand) {
            val response = try {
                runChain(ChainCommand.parse(TypedWrapper(uri)))
            } catch (exception: CancellationException) {
                // CancellationException is itself an Exception, so this catch must come first or a
                // cancelled coroutine would be logged as a failed command.
                throw exception
            } catch (exception: Exception) {
                // With no message the class name stands in, e.g. a bare NullPointerException
                // yields the reason "NullPointerException".
                val reason = exception.message ?: exception::class.java.simpleName
                ApiResponse(ba_2.a { put("error", reason) }, false)
            }
            log(command.name, response)
            return true
        }
        val handler = handlers[command] ?: run {
            val response = ApiResponse(ba_2.a { put("error", "Command is not registered: ${command.name}") }, false)
            log(command.name, response)
            return true
        }
        val response = try {
            // A parse error in execute, such as a missing parameter, is caught below just like a
            // handler error.
            handler.handler(handler.command.execute(TypedWrapper(uri)))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val reason = exception.message ?: exception::class.java.simpleName
            ApiResponse(ba_2.a { put("error", reason) }, false)
        }
        log(command.name, response)
        return true
    }

    /**
     * Output data is {"steps": [...]} plus "stoppedAt" on early exit. Example: three steps with
     * continueOnError off where step 1 fails gives records 0 and 1, stoppedAt 1, success false;
     * with it on, all three records, no stoppedAt, still false.
     */
    suspend fun runChain(chain: ChainArgs): ApiResponse {
        val stepResults = JSONArray()
        // Only matters when continueOnError lets the loop reach the end.
        var allSucceeded = true

        for ((index, step) in chain.steps.withIndex()) {
            val commandName = step.command
            // An unknown name ends the chain whatever continueOnError says, after recording the
            // step.
            val command = NamedStep.findByName(commandName) ?: run {
                val response = ApiResponse(ba_2.a { put("error", "Unknown command: $commandName") }, false)
                logStep(index, commandName, response)
                stepResults.put(ba_2.a {
                    put("index", index)
                    put("command", commandName)
                    put("success", response.success)
                    put("data", response.data)
                })
                return ApiResponse(ba_2.a {
                    put("steps", stepResults)
                    put("stoppedAt", index)
                }, false)
            }
            // The record names the step "chain", since a nested chain is refused before any
            // lookup.
            if (command is ChainCommand) {
                val response = ApiResponse(ba_2.a { put("error", "Nested chain is not supported") }, false)
                logStep(index, "chain", response)
                stepResults.put(ba_2.a {
                    put("index", index)
                    put("command", "chain")
                    put("success", response.success)
                    put("data", response.data)
                })
                return ApiResponse(ba_2.a {
                    put("steps", stepResults)
                    put("stoppedAt", index)
                }, false)
            }
            // An unbound command also ends the chain regardless of continueOnError.
            val handler = handlers[command] ?: run {
                val response = ApiResponse(ba_2.a { put("error", "Command is not registered: ${command.name}") }, false)
                logStep(index, command.name, response)
                stepResults.put(ba_2.a {
                    put("index", index)
                    put("command", command.name)
                    put("success", response.success)
                    put("data", response.data)
                })
                return ApiResponse(ba_2.a {
                    put("steps", stepResults)
                    put("stoppedAt", index)
                }, false)
            }

            val response = try {
                // A step's arguments are a map of names to values: the form (kind 15) that a link's query is read into.
                handler.handler(handler.command.execute(TypedWrapper(step.args, 15)))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                val reason = exception.message ?: exception::class.java.simpleName
                ApiResponse(ba_2.a { put("error", reason) }, false)
            }
            logStep(index, command.name, response)
            stepResults.put(ba_2.a {
                put("index", index)
                put("command", command.name)
                put("success", response.success)
                put("data", response.data)
            })
            // Only handler or parse failures honour continueOnError; lookup failures above always
            // stop.
            if (!response.success) {
                allSucceeded = false
                if (!chain.continueOnError) {
                    return ApiResponse(ba_2.a {
                        put("steps", stepResults)
                        put("stoppedAt", index)
                    }, false)
                }
            }
        }

        val data = ba_2.a { put("steps", stepResults) }
        return ApiResponse(data, allSucceeded)
    }

    /**
     * Binds a handler that receives the untyped result of the command's execute; require throws
     * IllegalArgumentException for the chain command or a second binding.
     */
    fun register(
        handler: suspend (Any?) -> ApiResponse,
        command: NamedStep,
    ) {
        require(command !is ChainCommand) { "Chain is built into the dispatcher and cannot be registered" }
        require(command !in handlers) { "Agent command '${command.name}' is already registered" }
        handlers[command] = StepBinding(handler, command)
    }

    /**
     * [register] for a handler of the command's parsed arguments (what [NamedStep.execute] gives); an answer
     * that is no [ApiResponse] becomes an empty one, successful unless it is false.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerTyped")
    fun <T> register(handler: suspend (T) -> Any?, command: NamedStep) {
        // Example: a handler returning Unit or null yields an empty successful response; returning
        // false yields an empty failed one.
        val untyped: suspend (Any?) -> ApiResponse = { args ->
            val answer = handler(args as T)
            answer as? ApiResponse ?: ApiResponse(JSONObject(), answer != false)
        }
        // Going through the untyped overload keeps the chain and duplicate checks.
        register(untyped, command)
    }

    companion object {
        private const val TAG = "GlamAgent"
        private const val SCHEME = "valbeza-debug"
        private const val HOST = "command"

        /**
         * Writes one JSON line at info level with the command name, success flag and data.
         */
        private fun log(commandName: String, response: ApiResponse) {
            Log.i(TAG, ba_2.a {
                put("command", commandName)
                put("success", response.success)
                put("data", response.data)
            }.toString())
        }

        // Wraps the response with its step index, keeping the step's success flag.
        private fun logStep(index: Int, commandName: String, response: ApiResponse) {
            val success = response.success
            // The index sits inside the logged "data" object, beside the step's own data.
            log(commandName, ApiResponse(ba_2.a {
                put("index", index)
                put("data", response.data)
            }, success))
        }
    }
}
