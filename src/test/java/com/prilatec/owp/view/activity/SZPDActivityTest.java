/*
 * Plays the sign-pairing screen end to end: it taps the first sign, lets the shuffle run and opens
 * one card. It works out which sign the card shows from its drawable resource, asks the server
 * directly for that pair's result and waits for the screen's result text to equal it.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.view.adapter.DataBean;
import com.prilatec.owp.view.tarot2.TarotSelectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SZPDActivityTest {

    @Test
    public void pickingShufflingAndOpeningACardShowsThePairsResult() throws Exception {
        StandIn.start();
        SZPDActivity activity = Robolectric.buildActivity(SZPDActivity.class).setup().get();
        RecyclerView signs = activity.findViewById(R.id.star);
        // Position 0 is taken to be 白羊, the first sign in the server query below.
        signs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_star).performClick();
        TarotSelectionView selection = activity.findViewById(R.id.tarot_selection_view);
        // Advancing the main looper's clock by two seconds runs the delayed steps before the
        // selection view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, selection.getVisibility());

        // The fourth card inside the selection view's second child.
        ImageView card = (ImageView) ((ViewGroup) selection.getChildAt(1)).getChildAt(3);
        card.performClick();
        // The resource id the card's image was created from; matching it against each sign's
        // imageRes gives the card's sign, with 座 removed for the query.
        int opened = shadowOf(card.getDrawable()).getCreatedFromResId();
        String woman = null;
        for (DataBean sign : DataBean.getStarData()) {
            if (sign.imageRes == opened) {
                woman = sign.tt.replace("座", "");
            }
        }
        // Both names are URL-encoded as UTF-8 before the request, and the jieguo of the first
        // reply is the text the screen must show.
        String result = NetWorkManager.getRequest3c_jh()
                .getXZPD(URLEncoder.encode("白羊", "UTF-8"), URLEncoder.encode(woman, "UTF-8"))
                .blockingFirst().getResult().getJieguo();
        TextView jieguo = activity.findViewById(R.id.jg);
        StandIn.await(() -> result.equals(jieguo.getText().toString()));
    }
}
