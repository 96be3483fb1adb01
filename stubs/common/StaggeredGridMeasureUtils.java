// Stand-in: the help-desk SDK's helper that hangs on its context, under the made-up name
// common.StaggeredGridMeasureUtils.
package common;

public final class StaggeredGridMeasureUtils {
    public final int kind;
    /** The sdk.SdkContext it works in. */
    public Object sdkContext;

    public StaggeredGridMeasureUtils(int kind, boolean unused) {
        this.kind = kind;
    }
}
