/*
 * Singleton that forwards extensionVersion to SdkExtensionVersion, for callers needing an
 * instance.
 */
package platform;

public final class SdkExtensionHolder {

    public static final SdkExtensionHolder INSTANCE = new SdkExtensionHolder();

    public final int extensionVersion(){
        return SdkExtensionVersion.extensionVersion();
    }

}
