// Stand-in for the ad service's banner size: a width in dp that fits the screen.
package v0;

import android.content.Context;

public final class h_2 {
    public final int widthDp;

    private h_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}
