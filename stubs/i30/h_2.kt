// Stand-in: kotlinx.serialization.json's JsonBuilder (the settings a Json { } block sets) under the short name the
// decompiled code uses: the two settings its callers set, a (a flag) and b (the class discriminator).
package i30

class h_2 {
    var a = false
    var b = "type"
}
