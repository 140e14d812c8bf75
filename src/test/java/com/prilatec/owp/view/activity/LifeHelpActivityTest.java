/*
 * Starts MainActivity, clicks btn_life_help, and builds LifeHelpActivity from the intent that
 * click started. It then clicks each of the four cards and checks which screen each one starts,
 * with cards and screens paired by index.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.prilatec.owp.R;
import com.prilatec.owp.view.fragment.OilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeHelpActivityTest {

    @Test
    public void theMainScreenOpensItAndEachCardOpensItsScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_life_help).performClick();
        // The screen is built from the intent MainActivity actually started, so its launch path is
        // part of the check.
        Activity activity = Robolectric.buildActivity(LifeHelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int[] cards = {R.id.cd_xz, R.id.cd_xzpd, R.id.cd_ls, R.id.cd_yj};
        Class<?>[] screens = {SZYSActivity.class, SZPDActivity.class, LSActivity.class, OilActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity consumes each click's intent, so the next pass of the loop
            // sees only the intent of its own card.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
