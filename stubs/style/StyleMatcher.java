// Stand-in: androidx core's font style extractor (a lambda class of the typeface helpers, its kind fixed at
// construction), under the made-up name style.StyleMatcher.
package style;

public final class StyleMatcher {
    public final int kind;

    public StyleMatcher(int kind) {
        this.kind = kind;
    }
}
