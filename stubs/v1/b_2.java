// Stand-in for the app store's install-state listener.
package v1;

import com.google.android.play.core.install.InstallState;

public interface b_2 {
    void a(InstallState state);
}
