/*
 * Returns the installed SDK extension version for the Android R platform.
 */
package app.platform;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionHelper {

    public static int getSdkExtensionVersion() {

        // 30 is Build.VERSION_CODES.R.
        int R_EXTENSION = 30;
        return SdkExtensions.getExtensionVersion(R_EXTENSION);
    }
}
