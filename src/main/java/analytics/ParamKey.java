package analytics;

/**
 * Declares a key type whose only value is IAPParameters.
 */
public enum ParamKey {
    IAPParameters,
}
