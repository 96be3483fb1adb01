/*
 * Builds the default DashboardScreenSchema once, at class load: CATEGORIES screen type, the "All"
 * category and a Local segment, with the other fields null or false.
 */
package app.analytics.events;

import app.domain.entities.DashboardScreenSchema;

public abstract class DashboardScreenDefaults {
    public static final DashboardScreenSchema defaultSchema;
    static {
        StatusEnum screenType = StatusEnum.CATEGORIES;
        CategoriesSegment defaultCategory = DefaultCategories.allCategory;
        Local defaultSegment = new Local(q10.j0_2.x);
        defaultSchema = new DashboardScreenSchema(null, null, null, screenType, defaultCategory, defaultSegment, false, null);
    }
    public static final DashboardScreenSchema getDefaultSchema() {
        // Returns the same shared instance on every call, so callers must not expect a fresh copy.
        return defaultSchema;
    }
}
