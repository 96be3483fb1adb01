// Stand-in for a Play services sign-in parcel (SafeParcel fields 1 to 3: version, an int and a Bundle), as the app's
// SwitchingParcelableCreator (kind 9) builds it.
package signin

import android.os.Bundle

class BundledStatus(val version: Int, val sessionId: Int, val wrappedKey: Bundle?)
