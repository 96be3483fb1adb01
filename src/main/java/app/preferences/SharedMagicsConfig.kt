/*
 * Pairs a nullable magic key with a set of shared magics.
 */
package app.preferences

class SharedMagicsConfig(magicKey: String?, sharedMagics: Set<String>) {
  val sharedMagics: Set<String> = sharedMagics
  val magicKey: String? = magicKey
}
