// Stand-in for AdMob's own adapter class: the key its network extras (e.g. "npa") are filed under in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
