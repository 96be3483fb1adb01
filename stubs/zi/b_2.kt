// Stand-in: the Facebook SDK's AppLinkData under its short name zi.b_2, whose target uri is y.
package zi

import android.net.Uri

class b_2(@JvmField val y: Uri?)
