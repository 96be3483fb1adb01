// Stand-in: paging's page event (internal there) under its short name, as the value a producer scope sends on.
package oa

abstract class p0_2
