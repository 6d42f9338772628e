package app.ads.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * Sends the entered credentials to the HTTP auth handler when the
 * credential dialog button is clicked.
 */
public class AuthCredentialsListener implements DialogInterface.OnClickListener {
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final String host;
    public final String realm;
    public final String savedUsername;
    public final String savedPassword;
    public final HttpAuthHandler authHandler;
    public final ActivityRouterAdmin admin;

    /**
     * admin is the activity. host and realm come from the auth challenge.
     */
    public AuthCredentialsListener(ActivityRouterAdmin admin, EditText usernameInput, EditText passwordInput, String host, String realm, String savedUsername,
        String savedPassword, HttpAuthHandler authHandler) {
        this.admin = admin;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.host = host;
        this.realm = realm;
        this.savedUsername = savedUsername;
        this.savedPassword = savedPassword;
        this.authHandler = authHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        // Stores the typed user name and password for this host and realm on the WebView, then
        // answers the challenge with them.
        ActivityRouterAdmin.webView.setHttpAuthUsernamePassword(host, realm, username,
                password);
        authHandler.proceed(username, password);
        // The loading bar is shown because the page load resumes after proceed().
        admin.loadingBar.setVisibility(View.VISIBLE);
    }
}
