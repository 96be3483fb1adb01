package app.util3;

/** Callback for consuming results. */
public interface ResultConsumer {
    /** Accept a supplier of the result value. */
    void accept2(ValueSupplier supplier);
}
