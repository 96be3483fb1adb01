/*
 * Single-method test deciding whether one EventMessage item matches.
 */
package filter;

import app.events.EventMessage;

public interface ItemPredicate {
      boolean test(EventMessage item);
}
