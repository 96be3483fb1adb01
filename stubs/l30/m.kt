// Stand-in: OkHttp's ConnectionSpec under the short name the decompiled code uses (its short member c = the cipher
// suites' names stands in stubs/app/chat/components/OkHttpShortMembers.kt, where its caller is).
package l30

typealias m = okhttp3.ConnectionSpec
