/*
 * Inflates the Wi-Fi connect dialog layout and gathers its root and five named child views into
 * one object. inflate looks up each child by id in a fixed order and returns a binding only when
 * all of them are found. The first missing view ends the search and raises an exception that names
 * its id. The constructor only copies references, so an object built with it directly skips these
 * checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public final class ConnectWifiDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainDialog;

    @NonNull
    public final ImageView wifiButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView textImage;

    /**
     * Parameter order differs from field order (mainDialog comes fifth here), so positional calls
     * must follow this list.
     */
    public ConnectWifiDialogBinding(@NonNull ConstraintLayout constraintLayout,
                                    @NonNull ImageView wifiButton,
                                    @NonNull ImageView headerImage,
                                    @NonNull ImageView closeButton,
                                    @NonNull ConstraintLayout mainDialog,
                                    @NonNull ImageView textImage) {
        this.rootView = constraintLayout;
        this.mainDialog = mainDialog;
        this.wifiButton = wifiButton;
        this.headerImage = headerImage;
        this.closeButton = closeButton;
        this.textImage = textImage;
    }

    @NonNull
    public static ConnectWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root comes back detached, and its layout parameters are not
        // resolved against any parent.
        final View root = inflater.inflate(R.layout.dialog_connect_wifi, null, false);
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.btnWifi;
            final ImageView wifiButton = root.findViewById(id);
            if (wifiButton == null) {
                break missingId;
            }

            id = R.id.headerImg;
            final ImageView headerImage = root.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.imgClose;
            final ImageView closeButton = root.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.mainDialog;
            final ConstraintLayout mainDialog = root.findViewById(id);
            if (mainDialog == null) {
                break missingId;
            }

            id = R.id.textData;
            final ImageView textImage = root.findViewById(id);
            if (textImage == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException here.
            return new ConnectWifiDialogBinding((ConstraintLayout) root, wifiButton, headerImage,
                    closeButton, mainDialog, textImage);
        }
        // For example, if headerImg is absent, the block is left with id equal to R.id.headerImg,
        // and the message ends with that resource's full name in package:id/entry form.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
