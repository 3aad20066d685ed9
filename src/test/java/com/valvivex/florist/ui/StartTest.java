/*
 * Drives the launcher splash and the shell it opens. The splash starts nothing until the main
 * looper has run past its delay. It then starts MainActivity and finishes, while a splash
 * destroyed before that delay starts nothing. MainActivity, built from the splash's own intent,
 * shows a bottom bar with four tabs in a fixed order, with home selected and the navigation graph
 * on home.
 */
package com.valvivex.florist.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivex.florist.R;

import app.data.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher splash opens the four-tab shell on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Called only for its effect; the returned backend is not kept.
        TestBackend.get();
    }

    @Test
    public void splashOpensTheShellOnTheHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Straight after setup nothing has started, so the handover waits on a delayed task on the
        // main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Running one second of looper time fires that task; the test needs the splash's delay to
        // be no more than a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // back from the shell does not return to the splash, and a splash left early opens nothing
        assertTrue(splash.isFinishing());
        // A second splash is taken all the way to destroy before the looper runs, so its pending
        // handover, if still queued, would run in the next idle.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A recorded start here would mean the destroyed splash still handed over.
        assertNull(shadowOf(left).getNextStartedActivity());

        // Building the shell from the splash's intent starts it the way the app does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        Menu menu = bar.getMenu();
        // The ids are copied in menu order, so the array check below tests both which tabs exist
        // and their order.
        int[] tabs = new int[menu.size()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = menu.getItem(i).getItemId();
        }
        assertArrayEquals(new int[]{R.id.navigation_home, R.id.navigation_top_category,
                R.id.navigation_orders, R.id.navigation_mine}, tabs);
        // The bar's selection and the NavController's destination are checked separately, since
        // either could be on home without the other.
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertEquals(R.id.navigation_home,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
