// Stand-in for the ad service's initialisation status; nothing reads it.
package B0;

public final class b_2 {
}
