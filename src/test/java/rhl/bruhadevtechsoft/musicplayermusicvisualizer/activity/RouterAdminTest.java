package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import local.RouterAuthServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class RouterAdminTest {
    private RouterAuthServer router;

    @Before
    public void setUp() throws Exception {
        // The server listens on loopback and accepts the user "admin" with the password "secret".
        router = new RouterAuthServer("127.0.0.1", "admin", "secret");
        // The %s is left for the screen to fill with the gateway address.
        System.setProperty("router.admin.url", "http://%s:" + router.getPort());
    }

    @After
    public void tearDown() {
        router.stop();
        System.clearProperty("router.admin.url");
    }

    /**
     * Takes the newest dialog, checks that it is showing, and fills the two fields, leaving the
     * choice of button to the caller.
     */
    private static AlertDialog login(ActivityRouterAdmin screen, String user, String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.login_user_name)).setText(user);
        ((EditText) dialog.findViewById(R.id.login_password)).setText(password);
        return dialog;
    }

    @Test
    public void loadsTheGatewayPageAndAnswersItsLoginWithTheTypedCredentials() {
        Host.wifiConnected();
        ActivityRouterAdmin screen = Robolectric.buildActivity(ActivityRouterAdmin.class).setup().get();
        View progress = screen.findViewById(R.id.progress);
        assertEquals("http://127.0.0.1:" + router.getPort(), shadowOf(ActivityRouterAdmin.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // After this load, the newest dialog is the login prompt.
        Host.loadWebPage(ActivityRouterAdmin.webView);
        AlertDialog dialog = login(screen, "admin", "secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the callbacks posted once the server answers.
        shadowOf(Looper.getMainLooper()).idle();
        // The server took the credentials: the page finished loading and no second login came.
        assertEquals(View.GONE, progress.getVisibility());
        // The newest dialog is still the first one, so no second login prompt came.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // Refresh starts a new load, so the progress bar shows again.
        screen.findViewById(R.id.imgRefresh).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void aWrongPasswordAsksAgainAndCancelEndsTheLoad() {
        Host.wifiConnected();
        ActivityRouterAdmin screen = Robolectric.buildActivity(ActivityRouterAdmin.class).setup().get();
        Host.loadWebPage(ActivityRouterAdmin.webView);
        // A wrong password brings a new prompt; Cancel on it ends the load and hides the progress
        // bar.
        AlertDialog first = login(screen, "admin", "wrong");
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog second = login(screen, "", "");
        assertNotSame(first, second);
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void backStepsThroughThePageHistoryBeforeLeaving() {
        Host.wifiConnected();
        ActivityRouterAdmin screen = Robolectric.buildActivity(ActivityRouterAdmin.class).setup().get();
        // Gives the web view a page to go back to.
        shadowOf(ActivityRouterAdmin.webView).setCanGoBack(true);
        // Robolectric's web view does not hand keys on to its key listener, as the real one does.
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(ActivityRouterAdmin.webView, "getListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back is consumed and calls goBack once; without history it returns false
        // and goBack is not called again, so the activity handles back.
        assertTrue(keys.onKey(ActivityRouterAdmin.webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(ActivityRouterAdmin.webView).getGoBackInvocations());
        shadowOf(ActivityRouterAdmin.webView).setCanGoBack(false);
        assertFalse(keys.onKey(ActivityRouterAdmin.webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(ActivityRouterAdmin.webView).getGoBackInvocations());
    }

    @Test
    public void withoutWifiOffersTheConnectDialogAndHidesRefresh() {
        // With Wi-Fi off, the screen opens a connect dialog and hides refresh; closing that dialog
        // finishes the screen.
        Host.wifiOff();
        ActivityRouterAdmin screen = Robolectric.buildActivity(ActivityRouterAdmin.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.imgRefresh).getVisibility());
        dialog.findViewById(R.id.imgClose).performClick();
        assertTrue(screen.isFinishing());
    }
}
