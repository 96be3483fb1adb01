// Stands in for the output stream that Guava's byte copying writes, under the made-up name writers.ByteWriter.
package writers

typealias ByteWriter = java.io.OutputStream
