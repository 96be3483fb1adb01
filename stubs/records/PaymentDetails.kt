// Stand-in for Play services measurement's (Firebase Analytics') conditional user-property parcel, as the app's
// SwitchingParcelableCreator (kind 11) builds it from SafeParcel fields 2 to 12.
package records

class PaymentDetails(
    val packageName: String?,
    val origin: String?,
    val userProperty: ConfigurationOptions?,
    val creationTimestamp: Long,
    val active: Boolean,
    val triggerEventName: String?,
    val timedOutEvent: ParcelableEntry?,
    val triggerTimeout: Long,
    val triggeredEvent: ParcelableEntry?,
    val timeToLive: Long,
    val expiredEvent: ParcelableEntry?
)
