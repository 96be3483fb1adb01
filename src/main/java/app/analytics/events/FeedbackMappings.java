/*
 * Sizes an int array to Feedback.values() and sets LIKE's slot to 1 and DISLIKE's to 2; every
 * other ordinal stays 0.
 */
package app.analytics.events;

import app.domain.entities.Feedback;

// Ordinal lookup table used by switches over Feedback.
public abstract class FeedbackMappings {
    public static final int[] $SwitchMap$app$domain$entities$Feedback;

    static {
        int[] mapping = new int[Feedback.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at run time
        // leaves its slot 0 instead of failing class initialization.
        try {
            mapping[Feedback.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Feedback.DISLIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$Feedback = mapping;
    }
}
