// Stand-in: an OkHttp interface under the short name the decompiled code uses; the merged no-op class
// app.analytics.events.MediaDefaults implements it, and no caller calls a member through it.
package l30

interface x0_2
