// Stand-in: the Facebook SDK's permission lists holder under the short name ja.m0_2 (y_3: granted, X: declined,
// Y: expired), as app.analytics.events.MediaDefaults.parsePermissions fills it.
package ja

class m0_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var y_3: List<String> = emptyList()

    @JvmField
    var X: List<String> = emptyList()

    @JvmField
    var Y: List<String> = emptyList()
}
