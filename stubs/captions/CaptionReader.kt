// Stands in for Media3's caption (SEI) reader under the made-up name captions.CaptionReader: its track outputs.
package captions

class CaptionReader(@JvmField val outputs: Array<extractor.SampleOutput>)
