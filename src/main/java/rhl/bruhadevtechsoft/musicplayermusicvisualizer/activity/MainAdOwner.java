package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

/**
 * Hands the main screen to NetOptimizerAdCallback for the Net Optimizer button's interstitial:
 * the load callback's outer click handler, which holds the activity.
 */
public class MainAdOwner {
    public final Outer outer;

    public MainAdOwner(MainActivity activity) {
        this.outer = new Outer(activity);
    }

    public static class Outer {
        public final MainActivity activity;

        public Outer(MainActivity activity) {
            this.activity = activity;
        }
    }
}
