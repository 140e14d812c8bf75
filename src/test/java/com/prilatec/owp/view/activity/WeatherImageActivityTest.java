/*
 * Exercises the photo feed, WeatherImageActivity, against the server that StandIn starts, under
 * the SocialScreens rule. It covers paging posts into the socialrowdb table and showing them
 * offline, and likes and comments landing on the right post. It also covers sign-in before the
 * camera and avatar, and the pick, crop, watermark, save and upload path. The rest covers the wait
 * dialog's back key, the list comparators with a missing like state, and saving without a photo.
 * The helpers read the paging adapter's snapshot and the first bound row, so a test waits until a
 * row is bound before touching it.
 */
package com.prilatec.owp.view.activity;

import static com.prilatec.owp.view.activity.SocialScreens.openFeed;
import static com.prilatec.owp.view.activity.SocialScreens.signIn;
import static com.prilatec.owp.view.activity.SocialScreens.signInFor;
import static com.prilatec.owp.StandIn.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.entity.WeatherImage;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialRowBean;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;
import com.prilatec.owp.net.request.AskSocial;
import com.prilatec.owp.view.adapter.MySocialComparator;
import com.prilatec.owp.view.adapter.SocialAdapter;
import com.prilatec.owp.view.adapter.SocialComparator;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherImageActivityTest {
    /**
     * The Robolectric application, used for permissions, popups, the cache directory and the
     * database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final SocialScreens screens = new SocialScreens();

    /**
     * The items of the SocialAdapter's current snapshot, which can differ from the views on screen
     * while an update is pending.
     */
    private static List<SocialRowWhiteFile> shown(RecyclerView list) {
        return ((SocialAdapter) list.getAdapter()).snapshot().getItems();
    }

    private static View firstRow(RecyclerView list, int id) {
        // Throws NullPointerException when row 0 has no bound holder, so callers first wait for
        // findViewHolderForAdapterPosition(0).
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static String likes(RecyclerView list) {
        return ((TextView) firstRow(list, R.id.like_number)).getText().toString();
    }

    @Test
    public void feedPagesTheServersPostsIntoTheDatabaseAndShowsThemOffline() throws Exception {
        RecyclerView list = openFeed().findViewById(R.id.list);
        // The seed posts of the app that are shown, newest first, over two pages of ten.
        await(() -> list.getAdapter().getItemCount() == 14);
        try (Cursor rows = WeatherDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT content_, page FROM socialrowdb")) {
            // Every shown post is also a row in socialrowdb, 14 in all.
            assertEquals(14, rows.getCount());
            // The last row is the oldest post, and it is stored with page 3.
            rows.moveToLast();
            assertEquals("早上的云像棉花糖", rows.getString(0));
            assertEquals(3, rows.getInt(1));
        }

        // Opened again, the feed shows the newest posts and pages on from there.
        NetWorkManager.getRequest3c().saveSocial(new AskSocial("owp", "10002", "1", "116.41", "39.90", "新的一天")).blockingFirst();
        // The post saved just before is the 15th, and a newly opened feed must pick it up.
        RecyclerView again = openFeed().findViewById(R.id.list);
        await(() -> again.getAdapter().getItemCount() == 15);

        // With the server stopped, a new feed can only get its 15 rows from the database; the
        // rule's before() starts a fresh server for the next test.
        StandInServer.stop();
        RecyclerView offline = openFeed().findViewById(R.id.list);
        await(() -> offline.getAdapter().getItemCount() == 15);
    }

    /**
     * The h1000dp qualifier gives a screen tall enough for row 3 to stay bound later in this test.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aLikeCountsOnceOnTheTappedPostAndACommentShowsAfterTheRefresh() throws Exception {
        RecyclerView list = openFeed().findViewById(R.id.list);
        // Once both pages are in: signed out, the server refuses the like with its message.
        await(() -> list.getAdapter().getItemCount() == 14 && list.findViewHolderForAdapterPosition(0) != null);
        firstRow(list, R.id.like).performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock by one second before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Signed in, a like changes the shown post only, until the next refresh.
        signIn();
        // Signing in alone changes nothing shown, so the first post still reads 1.
        assertEquals("1", likes(list));
        firstRow(list, R.id.like).performClick();
        await(() -> "2".equals(likes(list)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second like from the same account gets the 已经点过赞了 toast, and the count stays at 2.
        firstRow(list, R.id.like).performClick();
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
        assertEquals("2", likes(list));

        // The comment box is a popup, and its text is sent with the send button.
        firstRow(list, R.id.comment).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.ev_comment)).setText("雨停了");
        pop.getContentView().findViewById(R.id.send).performClick();
        // The comment is expected as the second entry of the post's praises list, and the
        // refreshed post carries the counts and an is_praise_ of "1".
        await(() -> shown(list).get(0).getPraises().size() == 2);
        SocialRowDB post = shown(list).get(0).getSocialRowDB();
        assertEquals(2, post.getCount_praise_());
        assertEquals("1", post.getIs_praise_());
        assertEquals(2, post.getCount_content_());
        PraiseBean comment = shown(list).get(0).getPraises().get(1);
        assertEquals("晴天小猪", comment.getNick_name_());
        assertEquals("雨停了", comment.getContent_());

        // Another account's post comes in on top; a like on a lower post counts on that post. The
        // tall screen keeps that row on it, so the row is moved, not bound again. The rows are
        // looked up once the list has settled (no pending update, no change animation).
        NetWorkManager.getRequest3c().saveSocial(new AskSocial("owp", "10002", "1", "116.41", "39.90", "新的一天")).blockingFirst();
        ((SocialAdapter) list.getAdapter()).refresh();
        // All the conditions are needed before position 3 is read: the new count, the new post on
        // top, no pending adapter update or running animation, and a bound holder at that
        // position.
        await(() -> list.getAdapter().getItemCount() == 15
                && "新的一天".equals(shown(list).get(0).getSocialRowDB().getContent_())
                && !list.hasPendingAdapterUpdates() && !list.isAnimating()
                && list.findViewHolderForAdapterPosition(3) != null);
        View lower = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("湖面起了薄雾", ((TextView) lower.findViewById(R.id.text)).getText().toString());
        // The like must land on the post now at position 3, not on the post that held that
        // position before the refresh.
        lower.findViewById(R.id.like).performClick();
        await(() -> "1".equals(((TextView) lower.findViewById(R.id.like_number)).getText().toString()));
        // Asked from the server with these arguments, the first row must be that same post with
        // one like.
        SocialRowBean liked = NetWorkManager.getRequest3c()
                .getSocialListByAccount("owp", "10001", "10004", 1, 1, 1).blockingGet().getData().getRows().get(0);
        assertEquals("湖面起了薄雾", liked.getContent_());
        assertEquals(1, liked.getCount_praise_());
    }

    @Test
    public void theCameraAsksForSignInFirstThenPicksAPhoto() {
        // Granted up front so the camera tap goes straight to the sign-in check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WeatherImageActivity feed = openFeed();
        feed.findViewById(R.id.camera).performClick();
        // signInFor checks that the camera tap asked SignInActivity for a result, signs in there
        // and hands the result back; only then is the picker started.
        signInFor(feed);
        Intent picker = shadowOf(feed).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A GET_CONTENT picker limited to images.
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void theAvatarAsksForSignInFirstThenOpensMyPosts() {
        WeatherImageActivity feed = openFeed();
        feed.findViewById(R.id.iv_avatar).performClick();
        // After the sign-in result, the avatar opens UserDetailsActivity, carrying the feed's
        // WEATHER extra "25".
        signInFor(feed);
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("25", next.getStringExtra("WEATHER"));
    }

    /**
     * Native graphics mode gives bitmaps real pixels, so the watermark check can read one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoIsCroppedWatermarkedSavedAndPostedWithItsFile() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WeatherImageActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() > 0);
        feed.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        // An 800 by 600 photo filled with a single colour, so any pixel that differs from it was
        // drawn on top.
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file's Uri is returned as the picker's result, and the feed must then start
        // the cropper for a result.
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(feed).getNextStartedActivityForResult();
        // CropImageActivity runs with the feed's own crop intent, and its result code and data are
        // passed back unchanged.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(feed).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The weather's watermark sits in the bottom right corner.
        Bitmap preview = ((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.image)).getDrawable()).getBitmap();
        // The pixel 24 from the right edge and 12 from the bottom of the preview must not be the
        // photo's colour.
        assertNotEquals(Color.rgb(40, 120, 200), preview.getPixel(preview.getWidth() - 24, preview.getHeight() - 12));

        ((EditText) sheet.findViewById(R.id.content)).setText("晴空万里");
        // Saving must both post and store locally. The feed's first post gets this text and one
        // file, the server's list agrees, and the WeatherImage saved under 10001 has the same
        // description.
        sheet.findViewById(R.id.save).performClick();
        await(() -> "晴空万里".equals(shown(list).get(0).getSocialRowDB().getContent_())
                && shown(list).get(0).getFiles().size() == 1);
        SocialRowBean posted = NetWorkManager.getRequest3c()
                .getSocialListByAccount("owp", "10001", "10001", 1, 1, 1).blockingGet().getData().getRows().get(0);
        assertEquals("晴空万里", posted.getContent_());
        WeatherImage saved = WeatherDatabase.getInstance(app).weatherImageDao().getData("10001").blockingFirst().get(0);
        assertEquals("晴空万里", saved.getDescribe());
        // The uploaded file, fetched from server_host plus the file path the server returned, must
        // match the locally saved file byte for byte.
        try (InputStream uploaded = new URL(app.getString(R.string.server_host) + posted.getFiles().get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(saved.getUrl()).toPath()), uploaded.readAllBytes());
        }
    }

    @Test
    public void backClosesTheWaitDialog() {
        WeatherImageActivity feed = openFeed();
        feed.customWaitDialog.appear();
        // A frame attaches the dialog's window, which tracks the key from down to up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Down and up are sent as a pair, and the assertion is that the dialog is gone after the
        // up.
        feed.customWaitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        feed.customWaitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(feed.customWaitDialog.isShowing());
    }

    /** A post without a like state (a server may leave it out) is compared like any other. */
    @Test
    public void postsWithoutALikeStateCompare() {
        SocialRowWhiteFile row = new SocialRowWhiteFile();
        row.setSocialRowDB(new SocialRowDB("1", "owp", "10001", "晴天小猪", "晴", 0, 0, 1, "39.90", "116.41", "2026-12-17 08:00:00", "10001", null, 1));
        row.setPraises(List.of());
        // Each comparator is given the same object twice, so only its handling of the one null
        // field is tested, and both must report equal contents.
        assertTrue(new SocialComparator().areContentsTheSame(row, row));
        SocialRowBean mine = new SocialRowBean();
        mine.setContent_("晴");
        mine.setTime_("2026-12-17 08:00:00");
        assertTrue(new MySocialComparator().areContentsTheSame(mine, mine));
    }

    @Test
    public void postingWithoutAPhotoOnlyToasts() {
        // saveData(null) is the call made with no picture chosen, and the toast asking for one is
        // the only expected outcome.
        openFeed().saveData(null);
        assertEquals("请选择一张配图", ShadowToast.getTextOfLatestToast());
    }
}
