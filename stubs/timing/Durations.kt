// Stand-in: java.time.Duration under the made-up name that the countdown block calls between() on.
package timing

typealias Durations = java.time.Duration
