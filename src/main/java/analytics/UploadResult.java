package analytics;

/**
 * Lists the four outcomes an upload attempt can report: success or a failure kind.
 */
public enum UploadResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR,
}
