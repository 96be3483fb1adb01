// Stands in for Okio's paths and file systems under the made-up names app.worker.FilePath, FileSys and ZipFs (a zip
// file's own file system, which okio.openZip makes).
package app.worker

typealias FilePath = okio.Path

typealias FileSys = okio.FileSystem

typealias ZipFs = okio.FileSystem
