// Stand-in: OkHttp's CipherSuite under the short name the decompiled code uses (its companion's short member c = the
// by-name order stands in stubs/app/chat/components/OkHttpShortMembers.kt, where its caller is).
package l30

typealias j_2 = okhttp3.CipherSuite
