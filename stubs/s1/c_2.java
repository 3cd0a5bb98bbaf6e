// Stand-in for the app store's in-app update service. It answers "no update available" unless a
// test sets availability and allowedTypes; it keeps the listener, the started flow and completion.
package s1;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public final class c_2 implements b_2 {
    public static int availability = 1;
    public static Set<Integer> allowedTypes = Set.of();

    public v1.b_2 listener;
    public d_2 flowOptions;
    public int flowRequestCode = -1;
    public boolean completed;

    public static b_2 a(Context context) {
        return new c_2();
    }

    @Override
    public boolean a(a_2 info, Activity activity, d_2 options, int requestCode) {
        flowOptions = options;
        flowRequestCode = requestCode;
        return true;
    }

    @Override
    public void b(v1.b_2 listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Override
    public void c() {
        completed = true;
    }

    @Override
    public Task<a_2> d() {
        return new Task<>(new a_2(availability, allowedTypes));
    }

    @Override
    public void e(v1.b_2 listener) {
        this.listener = listener;
    }
}
