// Stand-in: WorkManager's StartStopToken under the made-up name a merged case uses.
package worktokens

typealias WorkToken = androidx.work.impl.StartStopToken
