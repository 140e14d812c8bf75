/*
 * Checks the daily horoscope screen. The summary follows the banner's current sign, and each
 * reading is saved by sign and date. The saved reading shows when the server is down, and a quick
 * swipe away and back keeps the saved reading. Each expected text is fetched from the server
 * directly through reading().
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.youth.banner.Banner;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SZYSActivityTest {

    private static String reading(String sign) {
        // Today's summary for a sign, fetched straight from the server so that the test has the
        // exact text to wait for.
        return NetWorkManager.getRequest3c_jh().getStar(sign, "today").blockingGet().getSummary();
    }

    /** Opens the screen with its banner held still, so that only the test turns its pages. */
    private static SZYSActivity open() {
        SZYSActivity screen = Robolectric.buildActivity(SZYSActivity.class).setup().get();
        ((Banner<?, ?>) screen.findViewById(R.id.banner)).stop().isAutoLoop(false);
        return screen;
    }

    @Test
    public void showsTheBannerSignsReadingThenTheSwipedOnesThenTheSavedOne() throws Exception {
        StandIn.start();
        SZYSActivity activity = open();
        TextView summary = activity.findViewById(R.id.summary);
        // The banner starts on 白羊座; one page further on is 金牛座.
        String first = reading("白羊座");
        StandIn.await(() -> first.equals(summary.getText().toString()));

        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        String second = reading("金牛座");
        StandIn.await(() -> second.equals(summary.getText().toString()));

        // Formats today as yyyy年MM月dd日 in the China locale; saved readings are queried by this
        // date.
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
        StandIn.await(() -> WeatherDatabase.getInstance(activity).starEntityDao().getData("白羊座", today)
                .subscribeOn(Schedulers.io()).blockingGet().size() == 1);
        // The server is down from here until the finally block. The direct request is first shown
        // to fail with ConnectException, so the next screen's 白羊座 text can only come from the
        // database.
        StandInServer.stop();
        try {
            NetWorkManager.getRequest3c_jh().getStar("白羊座", "today").test().await().assertError(ConnectException.class);
            SZYSActivity again = open();
            TextView saved = again.findViewById(R.id.summary);
            StandIn.await(() -> first.equals(saved.getText().toString()));
        } finally {
            // Restarted whether or not the offline checks pass.
            StandIn.start();
        }

        // Turned on to 双子座 (not saved) and back to 金牛座 (saved) before either lookup answers:
        // 金牛座's saved reading shows, and no 双子座 reading replaces it later.
        SZYSActivity swiped = open();
        Banner<?, ?> pages = swiped.findViewById(R.id.banner);
        // The first jump is animated and the second is not, so both page changes are issued before
        // either lookup answers.
        int start = pages.getCurrentItem();
        pages.setCurrentItem(start + 2);
        pages.setCurrentItem(start + 1, false);
        TextView shown = swiped.findViewById(R.id.summary);
        StandIn.await(() -> second.equals(shown.getText().toString()));
        // One second of real time lets any late 双子座 reply arrive, and idling the main looper runs
        // what that reply posted; the text must still be 金牛座's.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, shown.getText().toString());
    }
}
