// Stand-in for the split-install library's hook (an app store's service): this app ships whole,
// so there is nothing to install.
package O;

import android.content.Context;

public final class a_2 {
    public static void l(Context context) {
    }
}
