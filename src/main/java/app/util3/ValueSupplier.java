package app.util3;

/** Supplier for producing result values. */
public interface ValueSupplier {
    /** Get the produced value. */
    Object get();
}
