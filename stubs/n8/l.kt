// Stand-in: Media3's MediaCodecAdapter under the short name n8.l.
package n8

interface l
