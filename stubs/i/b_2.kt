// Stand-in: activity's multiple photo picker contract (ActivityResultContracts.PickMultipleVisualMedia) under the
// short name i.b_2.
package i

typealias b_2 = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
