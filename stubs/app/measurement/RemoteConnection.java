// Stand-in: Firebase Analytics' connection to its measurement service (the client's service connection: whether a bind
// is under way, and the client it hands the bound service to), under the made-up name app.measurement.RemoteConnection
// that app.concurrent.DispatchTask (kind 12) locks on and reads.
package app.measurement;

import analytics.EnvironmentRepository;

public final class RemoteConnection {
    public volatile boolean connecting;
    public final EnvironmentRepository repository;

    public RemoteConnection(EnvironmentRepository repository) {
        this.repository = repository;
    }
}
