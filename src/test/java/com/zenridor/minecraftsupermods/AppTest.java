/*
 * Robolectric tests of start-up and the main screen. They check that the splash hands off to
 * MainActivity, that the navigation rail switches the shown section and the toolbar title, and
 * that the rail's labels and colours match the sections. They also check that the privacy button
 * opens the policy page. setup() drives each activity through create, start and resume before any
 * assertion runs.
 */
package com.zenridor.minecraftsupermods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigationrail.NavigationRailView;
import com.zenridor.minecraftsupermods.ui.skins.SkinsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launch and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void useSite() throws Exception {
        // Runs before every test; the returned site address is not needed here, since these tests
        // only check screens and intents.
        TestSite.use();
    }

    @Test
    public void splashOpensMainScreenAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(splash.findViewById(R.id.progress_circular));
        // The splash finishes itself during setup, so once setup returns it is already finishing
        // and has queued the next activity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void railItemShowsItsSectionAndTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationRailView rail = main.findViewById(R.id.navigation_rail);
        // Seven rail items, one per section. Mods is shown at launch, so its title comes first.
        assertEquals(7, rail.getMenu().size());
        assertEquals("Mods", main.getSupportActionBar().getTitle().toString());

        rail.setSelectedItemId(R.id.navigation_skins);
        // Runs pending main-looper work so that the navigation and the title change happen before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof SkinsFragment);
        assertEquals("Skins", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void railLabelsEverySectionAndColoursTheSelectedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationRailView) main.findViewById(R.id.navigation_rail)).getMenu();
        String[] words = {"Mods", "Maps", "Skins", "Seeds", "Buildings", "Shaders", "Textures"};
        // Mods is selected at launch, so its label colour is the selected one that every other
        // label must differ from.
        int selectedColour = visibleLabel(main.findViewById(R.id.navigation_mods)).getCurrentTextColor();

        for (int i = 0; i < words.length; i++) {
            TextView label = visibleLabel(main.findViewById(menu.getItem(i).getItemId()));
            assertEquals(words[i], label.getText().toString());
            // Index 0 is Mods itself, so it is skipped.
            if (i > 0) assertNotEquals(selectedColour, label.getCurrentTextColor());
        }
    }

    /**
     * Depth-first search for the first visible TextView under view. It returns null if view is
     * hidden or no visible descendant is a TextView, so hidden labels inside a rail item are
     * passed over.
     */
    private static TextView visibleLabel(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView label = visibleLabel(((ViewGroup) view).getChildAt(i));
            if (label != null) return label;
        }
        return null;
    }

    @Test
    public void privacyButtonOpensThePolicyPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.fab_privacy_policy).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data must be the address held in the privacy_policy string resource.
        assertEquals(main.getString(R.string.privacy_policy), intent.getDataString());
    }
}
