// Stand-in: Paging's ViewportHint under the short name oa.z2.
package oa

open class z2
