/*
 * Reports connectivity by asking the system connectivity service afresh on each call, so the
 * answer reflects the moment of asking.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network right now. */
public class InternetChecker {
    private final Context context;

    public InternetChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network yields null, which counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
