// Stands in for the input stream that Guava's byte copying reads, under the made-up name readers.ByteReader.
package readers

typealias ByteReader = java.io.InputStream
