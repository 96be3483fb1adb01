// Stand-in: AndroidX Activity's ActivityResultContract under the made-up name that the settings contract extends.
package contract

typealias ResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
