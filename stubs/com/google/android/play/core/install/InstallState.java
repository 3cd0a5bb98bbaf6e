// Stand-in for the app store's install state: the status of an update's download and install.
package com.google.android.play.core.install;

public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** 11: downloaded. */
    public int c() {
        return status;
    }
}
