// Stand-in: Coil's circle-crop transformation under the short name that UiUtils.kitAsyncImage builds.
package gh

typealias b_2 = coil.transform.CircleCropTransformation
