// Stand-in: ML Kit's task exception under the made-up name the recovered code uses (app.mlkit); it is ML Kit's own
// MlKitException (served), with its message, error code and cause.
package app.mlkit;

import com.google.mlkit.common.MlKitException;

public class MlTaskException extends MlKitException {
    public MlTaskException(String message, int errorCode, Throwable cause) {
        super(message, errorCode, cause);
    }
}
