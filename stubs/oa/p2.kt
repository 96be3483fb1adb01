// Stands in for kotlinx.coroutines' ProducerScope (paging's simpleChannelFlow scope) under the short name oa.p2.
package oa

typealias p2 = kotlinx.coroutines.channels.ProducerScope<Any?>
