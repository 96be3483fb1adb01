/*
 * Immutable offer record filled field by field from a SubscriptionOfferBuilder.
 */
package app.valbeza.paywall;

public final class SubscriptionOffer {
    public final Long amount;
    public final OfferPeriod period;
    public final OfferUnit unit;
    public final Integer minCount;
    public final Integer maxCount;
    public final Integer startIndex;
    public final Integer endIndex;

    /**
     * Each builder field is cast to its boxed type: a field of the wrong type fails with
     * ClassCastException, while a null stays null.
     */
    public SubscriptionOffer(SubscriptionOfferBuilder builder) {
        this.amount = (Long) builder.amount;
        this.period = (OfferPeriod) builder.period;
        this.unit = (OfferUnit) builder.unit;
        this.minCount = (Integer) builder.minCount;
        this.maxCount = (Integer) builder.maxCount;
        this.startIndex = (Integer) builder.startIndex;
        this.endIndex = (Integer) builder.endIndex;
    }
}
