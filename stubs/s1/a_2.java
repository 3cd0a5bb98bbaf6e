// Stand-in for the app store's in-app update info: availability and the update types allowed.
package s1;

import java.util.Set;

public final class a_2 {
    private final int availability;
    private final Set<Integer> allowedTypes;

    a_2(int availability, Set<Integer> allowedTypes) {
        this.availability = availability;
        this.allowedTypes = allowedTypes;
    }

    /** 1: no update available, 2: update available. */
    public int c() {
        return availability;
    }

    public boolean a(int type) {
        return allowedTypes.contains(type);
    }
}
