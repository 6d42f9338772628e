package app.ads.listeners;

import android.view.View;

/**
 * Click handler for the speed test's stop button. It does nothing.
 */
public final class SpeedTestNoOpClickListener implements View.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final SpeedTestNoOpClickListener instance = new SpeedTestNoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
