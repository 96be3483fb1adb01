/*
 * Reads the platform's SDK extension version for the AD_SERVICES module via SdkExtensions.
 */
package platform;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersion {

    public static final int extensionVersion(){
         return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
