// Stand-in for the ad service's adapter class, the key under which a request's extras travel.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
