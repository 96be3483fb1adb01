// Stand-in for the help-desk SDK's entry point under the short name the recovered code uses: b() answers whether
// the SDK is installed, x is its session.
package tr;

import sdk.SdkSession;

public final class a_2 {
    public static SdkSession x;

    public static boolean b() {
        x = SdkSession.instance;
        return SdkSession.isReady();
    }
}
