// Stand-in: an audio/file reader's config (its buffer size in kilobytes) under the made-up name app.input.InputConfig.
package app.input

class InputConfig(@JvmField val bufferKb: Int)
