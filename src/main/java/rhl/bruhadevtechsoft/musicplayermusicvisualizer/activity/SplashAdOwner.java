package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

/**
 * Hands the splash screen to SplashAdCallback for the splash interstitial.
 */
public class SplashAdOwner {
    public final SplashActivity activity;

    public SplashAdOwner(SplashActivity activity) {
        this.activity = activity;
    }
}
