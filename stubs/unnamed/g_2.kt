// Stand-in: the short-named type of UiUtils.sharedInstance; nothing reads or sets that field, so it has no members.
package unnamed

class g_2
