/*
 * Checks the router password list: its ten entries, filtering by brand text, opening
 * PasswordShowScreen for a tapped row, and an entry with no username. The filter's result is read
 * only after the main looper is idled, and the second test taps a row before that idle happens.
 * The RecyclerView is measured and laid out by hand so that it has row views to click.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.RouterItem;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

@RunWith(RobolectricTestRunner.class)
public class RouterPasswordTest {

    private static ActivityAllRouterPassword open() {
        return Robolectric.buildActivity(ActivityAllRouterPassword.class).setup().get();
    }

    /**
     * Lists the adapter's current rows as "brand type", for comparing against expected lists.
     */
    private static List<String> brandsShown(ActivityAllRouterPassword screen) {
        List<String> brands = new ArrayList<>();
        for (RouterItem item : screen.adapter.routers) {
            brands.add(item.brandName + " " + item.type);
        }
        return brands;
    }

    private static void type(ActivityAllRouterPassword screen, String brand, String type) {
        ((EditText) screen.findViewById(R.id.brandSearch)).setText(brand);
        ((EditText) screen.findViewById(R.id.typeSearch)).setText(type);
    }

    @Test
    public void filtersOnABrandAndATappedRowShowsItsCredentials() {
        ActivityAllRouterPassword screen = open();
        // With no filter, all ten routers are listed.
        assertEquals(10, screen.adapter.getItemCount());
        ((EditText) screen.findViewById(R.id.brandSearch)).setText("tp");
        // Idling lets the filter's result reach the adapter: "tp" matches both TP-Link entries.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("TP-Link TL-WR841N", "TP-Link Archer C7"), brandsShown(screen));

        RecyclerView list = screen.findViewById(R.id.recyclerviewPassword);
        // Measuring and laying out at 1080x1920 creates the row views, and child 1 is the Archer
        // C7.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(PasswordShowScreen.class.getName(), shown.getComponent().getClassName());

        // The detail screen reads brand, type, user and password from the intent the list started.
        PasswordShowScreen details = Robolectric.buildActivity(PasswordShowScreen.class, shown).setup().get();
        assertEquals("TP-Link", ((TextView) details.findViewById(R.id.tvShowBrand)).getText().toString());
        assertEquals("Archer C7", ((TextView) details.findViewById(R.id.tvShowType)).getText().toString());
        assertEquals("admin", ((TextView) details.findViewById(R.id.tvShowUser)).getText().toString());
        assertEquals("admin", ((TextView) details.findViewById(R.id.tvShowPass)).getText().toString());
        details.findViewById(R.id.imgMainBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRowTappedWhileTheListIsUpdatingOpensNothing() {
        ActivityAllRouterPassword screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerviewPassword);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((EditText) screen.findViewById(R.id.brandSearch)).setText("tp");
        // The filter has not been applied yet, since the looper was not idled, so tapping a row
        // now starts no activity.
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMissingCredentialIsShownEmpty() {
        ActivityAllRouterPassword screen = open();
        // The Linksys entry has no username and shows it as an empty string.
        type(screen, "linksys", "");
        RouterItem linksys = screen.adapter.routers.get(0);
        assertEquals("", linksys.username);
        assertEquals("admin", linksys.password);
    }
}
