// Stand-in for a Play services measurement parcel (SafeParcel fields 1 to 3: id, time, kind), as the app's
// SwitchingParcelableCreator (kind 13) builds it.
package records

class PendingRecord(val kind: Int, val entryId: String?, val expiresAt: Long)
