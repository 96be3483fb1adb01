// Stand-in for a Play services measurement parcel holding one Bundle (SafeParcel field 1), as the app's
// SwitchingParcelableCreator (kind 12) builds it.
package records

import android.os.Bundle

class BundleHolder(val extras: Bundle?)
