// Stands in for kotlinx.coroutines' Mutex (tryLock, unlock with an owner) under the made-up name locks.SimpleLock.
package locks

typealias SimpleLock = kotlinx.coroutines.sync.Mutex
