package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * Dialog button click in ActivityRouterAdmin: triggers the host's back
 * navigation, then dismisses the dialog.
 */
public final class RouterBackDialogClickListener implements View.OnClickListener {

    private final ActivityRouterAdmin router;
    private final Dialog dialog;

    public RouterBackDialogClickListener(ActivityRouterAdmin router, Dialog dialog) {
        this.router = router;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Back navigation runs before the dismiss, and both always run on each click.
        this.router.onBackPressed();
        this.dialog.dismiss();
    }
}
