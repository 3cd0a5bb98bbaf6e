// Stand-in for the ad service's banner view: it keeps its ad unit id, its size and the request it
// loaded, and shows no ad.
package v0;

import android.content.Context;
import android.view.View;

public final class i_2 extends View {
    public String adUnitId;
    public h_2 adSize;
    public g_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void b(g_2 request) {
        this.request = request;
    }
}
