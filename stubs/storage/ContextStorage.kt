// Stands in for Media3's asset data source under the made-up name storage.ContextStorage (the media cache's upstream
// for asset:// addresses, made from the app's context).
package storage

typealias ContextStorage = androidx.media3.datasource.AssetDataSource
