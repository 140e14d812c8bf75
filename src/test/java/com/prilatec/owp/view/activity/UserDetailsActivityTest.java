/*
 * Signs in, opens the photo feed, then opens the signed-in user's own posts with the feed's
 * extras. It deletes the newest post through its confirm dialog and checks that both this list and
 * the feed drop it. The SocialScreens rule gives the test a fresh server and closes every screen
 * it opened afterwards.
 */
package com.prilatec.owp.view.activity;

import static com.prilatec.owp.view.activity.SocialScreens.openFeed;
import static com.prilatec.owp.view.activity.SocialScreens.signIn;
import static com.prilatec.owp.StandIn.await;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.view.adapter.SocialAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

    @Rule
    public final SocialScreens screens = new SocialScreens();

    @Test
    public void aPostDeletedAfterConfirmingLeavesMyPostsAndTheFeed() throws Exception {
        signIn();
        WeatherImageActivity feed = openFeed();
        RecyclerView feedList = feed.findViewById(R.id.list);
        SocialAdapter feedAdapter = (SocialAdapter) feedList.getAdapter();
        // Ten or more rows means at least the first page has loaded, which is enough for item 3 to
        // be checked.
        await(() -> feedAdapter.getItemCount() >= 10);
        assertEquals("月亮好圆", feedAdapter.snapshot().getItems().get(3).getSocialRowDB().getContent_());

        // A copy of the feed's intent keeps its extras and switches only the target class.
        UserDetailsActivity mine = SocialScreens.open(UserDetailsActivity.class,
                new Intent(feed.getIntent()).setClass(feed, UserDetailsActivity.class));
        assertEquals("晴天小猪", ((TextView) mine.findViewById(R.id.nick_name)).getText().toString());
        RecyclerView list = mine.findViewById(R.id.list);
        // Both three posts and a bound first row are needed before the row's views are read.
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("月亮好圆", ((TextView) row.findViewById(R.id.text)).getText().toString());
        // The delete tap only opens an AlertDialog; its positive button confirms, and the list
        // must then shrink from three posts to two.
        row.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        // "RFS" refreshes the feed.
        await(() -> !"月亮好圆".equals(feedAdapter.snapshot().getItems().get(3).getSocialRowDB().getContent_()));
    }
}
