// Stand-in for the app store's in-app update manager; c_2 implements it.
package s1;

import android.app.Activity;
import android.content.IntentSender;

public interface b_2 {
    boolean a(a_2 info, Activity activity, d_2 options, int requestCode) throws IntentSender.SendIntentException;

    void b(v1.b_2 listener);

    void c();

    Task<a_2> d();

    void e(v1.b_2 listener);
}
