/*
 * Abstract base that fixes one int code per instance at construction.
 */
package app.ui.compose3;

public abstract class CodeHolder {
    public final int code;

    public CodeHolder(int i) {
        this.code = i;
    }
}
