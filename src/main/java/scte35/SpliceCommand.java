/*
 * Base for parsed splice commands; toString names the runtime subclass, as in "SCTE-35 splice
 * command: type=SpliceNullCommand".
 */
package scte35;

import media.MetadataEntry;

public abstract class SpliceCommand implements MetadataEntry {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
