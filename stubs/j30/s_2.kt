// Stand-in: the builder block that app.analytics.events.MediaDefaults' second constructor takes (and ignores),
// under the short name j30.s_2.
package j30

interface s_2
