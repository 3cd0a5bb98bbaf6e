// Stand-in for the ad service's ad request: the extras it carries, by adapter class.
package v0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<Class<?>, Bundle> extras;

    g_2(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public static final class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a_2 b(Class<?> adapterClass, Bundle extras) {
            this.extras.put(adapterClass, extras);
            return this;
        }

        public g_2 g() {
            return new g_2(new HashMap<>(extras));
        }
    }
}
