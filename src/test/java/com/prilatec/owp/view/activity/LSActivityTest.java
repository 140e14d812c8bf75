/*
 * Checks that LSActivity lists the entries for today's month and day. The test first asks the same
 * endpoint itself through NetWorkManager.getRequest3. It then waits until the screen's list
 * reaches that count and compares the title of the first row.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.LSBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LSActivityTest {

    @Test
    public void listsTodaysEntries() throws Exception {
        StandIn.start();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added to get a month number from 1 to 12; "1.0" and
        // "key" are passed as the screen's request would need them here.
        List<LSBean> today = NetWorkManager.getRequest3()
                .getLS("1.0", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), "key")
                .blockingFirst().getResult();
        // A non-empty answer makes sure the list comparison below has a first row to read.
        assertTrue(today.size() > 0);
        LSActivity activity = Robolectric.buildActivity(LSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_ls);
        StandIn.await(() -> list.getAdapter().getItemCount() == today.size());
        // Measuring the list and laying it out at 1080 by 4000 px creates view holders, so
        // position 0 can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tt);
        assertEquals(today.get(0).getTitle(), title.getText().toString());
    }
}
