// Stand-in: Firebase Analytics' event interceptor (the app's hook that the measurement host holds, set once), under the
// made-up name app.measurement.EventInterceptor that app.concurrent.DispatchTask (kind 10) reads from its host. No
// member of it is called.
package app.measurement;

public interface EventInterceptor {
}
