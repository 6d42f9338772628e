/*
 * Click handler that calls loadRouterPage on the ActivityRouterAdmin given to its constructor each
 * time the attached view is tapped; it holds no other state.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * ActivityRouterAdmin refresh-button click: loads the router page again.
 */
public final class RouterReloadListener implements View.OnClickListener {

    private final ActivityRouterAdmin router;

    public RouterReloadListener(ActivityRouterAdmin router) {
        this.router = router;
    }

    @Override
    public final void onClick(View view) {
        this.router.loadRouterPage();
    }
}
