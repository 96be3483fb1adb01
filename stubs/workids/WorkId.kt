// Stand-in: WorkManager's WorkGenerationalId under the made-up name a merged case uses.
package workids

typealias WorkId = androidx.work.impl.model.WorkGenerationalId
