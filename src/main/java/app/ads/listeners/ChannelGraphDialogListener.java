/*
 * Click handler for a dialog on ActivityChannelGraph. It dismisses the given dialog first and then
 * runs the activity's back press, so the dialog is closed before the activity handles back.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;

public final class ChannelGraphDialogListener implements View.OnClickListener {

    public final ActivityChannelGraph activity;

    public final Dialog dialog;

    public ChannelGraphDialogListener(ActivityChannelGraph activityChannelGraph, Dialog dialog) {
        this.activity = activityChannelGraph;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityChannelGraph activityChannelGraph = this.activity;
        // A listener built with a null activity throws NullPointerException here, before the
        // dialog is dismissed.
        Objects.requireNonNull(activityChannelGraph);
        dialog.dismiss();
        activityChannelGraph.onBackPressed();
    }
}
