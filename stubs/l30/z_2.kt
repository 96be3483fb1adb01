// Stand-in: OkHttp's MediaType under the short name the decompiled code uses (its short member a = charset(default)
// stands in stubs/app/chat/components/OkHttpShortMembers.kt, where its caller is).
package l30

typealias z_2 = okhttp3.MediaType
