package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying a single string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedResource {
    /**
     * Runtime retention lets this value be read back through reflection.
     */
    String value();
}
