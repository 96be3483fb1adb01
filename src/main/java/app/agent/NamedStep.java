package app.agent;

import app.support.TypedWrapper;

/**
 * Steps are told apart by getName; execute takes the wrapped input and returns an untyped result.
 */
public interface NamedStep {
    NamedStepCompanion Companion = NamedStepCompanion.INSTANCE;

    Object execute(TypedWrapper wrapper);

    String getName();
}
