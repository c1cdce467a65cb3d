/*
 * Static helpers that each make a single Android framework call: permission checks, color lookups,
 * a system-service lookup, a permission request, audio output routing, print duplex setup and a
 * cleartext-policy query. They share no state, so they can be called in any order.
 */
package androidx.databinding.adapters;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.print.PrintAttributes;
import android.security.NetworkSecurityPolicy;

import com.dalladex.menabseditor.MainActivity;
import com.dalladex.menabseditor.R;
import com.dalladex.menabseditor.SubscriptionActivity;

public abstract class a_2 {

    /**
     * The result is the framework's grant status, PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1), so callers compare it rather than treat it as a boolean.
     */
    public static int B(MainActivity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int C(SubscriptionActivity activity) {
        // The color is resolved against the activity's current theme and returned as a packed ARGB
        // int.
        return activity.getColor(R.color.radiobutton_unselected);
    }

    public static int D(MainActivity activity) {
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int a(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int f(MainActivity activity) {
        return activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int g(SubscriptionActivity activity) {
        return activity.getColor(R.color.radiobutton_selected);
    }

    /**
     * The result is typed as Object, so callers must cast it to NotificationManager themselves.
     */
    public static Object m(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void n(Activity activity, String[] permissions) {

        // The grant result comes back through the activity's onRequestPermissionsResult with this
        // same fixed code, so any handler there must match 12345.
        int REQUEST_CODE = 12345;
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void q(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static void s(PrintAttributes.Builder duplexMode, int mode) {
        duplexMode.setDuplexMode(mode);
    }

    public static void t(NetworkSecurityPolicy network) {
        network.isCleartextTrafficPermitted();
    }
}
