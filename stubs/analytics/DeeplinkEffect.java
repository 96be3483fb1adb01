// Stand-in: the measurement service's entry point for an event (hands it to the engine's store), under the made-up
// name analytics.DeeplinkEffect.
package analytics;

public class DeeplinkEffect {
    public final MeasurementEngine engine;

    public DeeplinkEffect(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void processEvent(ParcelableEntry event, ExtendedRecord record) {
        engine.database.insertEvent(record.appId, event);
    }
}
