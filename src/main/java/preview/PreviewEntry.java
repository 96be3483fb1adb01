/*
 * Pairs a preview view type with a flash controller as a value object. Equality needs the same
 * enum type and equal configs, where two null configs count as equal. hashCode combines the same
 * two fields, so equal entries hash alike.
 */
package preview;

import app.flash.FlashController;

import java.util.Objects;

public final class PreviewEntry {
    public final PreviewViewType type;
    public final FlashController config;

    public PreviewEntry(PreviewViewType type, FlashController config) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PreviewEntry)) {
            return false;
        }

        PreviewEntry other = (PreviewEntry)obj;

        if (type != other.type) {
            return false;
        }

        return Objects.equals(config, other.config);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(type, config);
    }
}
