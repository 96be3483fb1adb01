package app.analytics.events;

import java.util.Map;

/**
 * Implementers expose their filters as a raw, untyped Map.
 */
public interface FilterableAnswer {
    Map getFilters();
}
