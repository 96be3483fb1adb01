/*
 * Maps each Status ordinal to a case number from 1 to 6, FAILED through LIMIT_REACHED in the
 * listed order, and leaves 0 for any constant not listed.
 */
package app.chat;

import app.domain.entities.Status;

import app.viewer.MessageTextParams;

public abstract class StatusSwitchMaps {

    public static final int[] $SwitchMap$app$domain$entities$Status;

    static {
        // The NoSuchFieldError handlers let initialisation finish if a listed constant no longer
        // exists; that slot stays 0.
        final int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.PAYMENT_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.LIMIT_REACHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$Status = mapping;
        // This second table is built but never stored.
        final int[] phaseMapping = new int[MessageTextParams.values().length];
        try {
            phaseMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageTextParams phase = MessageTextParams.INITIAL;
            phaseMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageTextParams phase = MessageTextParams.INITIAL;
            phaseMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
