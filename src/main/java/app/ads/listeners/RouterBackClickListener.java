/*
 * Forwards a tap on the router admin screen's back button to that activity's onBackPressed, so any
 * back handling it defines also applies to the button.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * ActivityRouterAdmin back-button click – calls {@code onBackPressed()}.
 */
public final class RouterBackClickListener implements View.OnClickListener {

    private final ActivityRouterAdmin router;

    public RouterBackClickListener(ActivityRouterAdmin router) {
        this.router = router;
    }

    @Override
    public final void onClick(View view) {
        this.router.onBackPressed();
    }
}
