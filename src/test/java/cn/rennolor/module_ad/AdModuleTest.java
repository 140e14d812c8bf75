/*
 * Robolectric tests of the ad module. They cover the exit-ad screen, which provider types the
 * native express template maps, and the shares and slot IDs that AdUtil.adInit sets. They also
 * cover whether AdDialog shows its banner area. Some tests switch the static
 * AccountService.showAd, which lasts beyond a single test, so the After method turns it back on.
 */
package cn.rennolor.module_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ifmvo.togetherad.core.TogetherAd;
import com.ifmvo.togetherad.csj.native_.express.NativeExpress2ViewCsj;
import com.ifmvo.togetherad.gdt.TogetherAdGdt;
import com.ifmvo.togetherad.gdt.native_.express2.NativeExpress2ViewGdt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountservice.AccountService;
import cn.rennolor.module_ad.exit.ExitAdActivity;
import cn.rennolor.module_ad.template.NativeExpress2TemplateSimple;
import cn.rennolor.module_ad.view.AdDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {

    @After
    public void adsOn() {
        AccountService.showAd = true;
    }

    @Test
    public void exitAdScreenClosesWhenNoInterstitialComesOrAdsAreOff() {
        // With ads on, it closes when the interstitial request answers "no ad".
        assertTrue(Robolectric.buildActivity(ExitAdActivity.class).setup().get().isFinishing());

        AccountService.showAd = false;
        // With ads off, the screen is also finishing by the time setup returns.
        assertTrue(Robolectric.buildActivity(ExitAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void templateMapsOnlyCsjAndGdt() {
        NativeExpress2TemplateSimple template = new NativeExpress2TemplateSimple();
        assertTrue(template.getNativeExpress2View(AdProviderType.CSJ.type) instanceof NativeExpress2ViewCsj);
        assertTrue(template.getNativeExpress2View(AdProviderType.GDT.type) instanceof NativeExpress2ViewGdt);
        // BAIDU has no mapped view, so the lookup throws; any exception type passes.
        assertThrows(Exception.class, () -> template.getNativeExpress2View(AdProviderType.BAIDU.type));
    }

    @Test
    public void adInitGivesAShareOnlyToProvidersSetUpWithTheirIds() {
        // Each provider gets its app ID and its native slot ID under the AdKey constant names.
        Map<String, String> keys = new HashMap<>();
        keys.put(AdUtil.AdKey.appName, "owp");
        keys.put(AdUtil.AdKey.gdtAdAppId, "gdt-app");
        keys.put(AdUtil.AdKey.csjAdAppId, "csj-app");
        keys.put(AdUtil.AdKey.gdtAD_NATIVE, "gdt-native");
        keys.put(AdUtil.AdKey.csjAD_NATIVE, "csj-native");
        AdUtil.getInstance().adInit(RuntimeEnvironment.getApplication(), keys, "main");
        // The check compares the map's string form, so it depends on the map's iteration order as
        // well as its values. GDT and CSJ get share 1 from their app IDs; BAIDU has no key and
        // gets 0.
        assertEquals("{gdt=1, baidu=0, csj=1}", TogetherAd.INSTANCE.getPublicProviderRatio().toString());
        // Each provider's native slots get its own native ID.
        assertEquals("gdt-native", TogetherAdGdt.INSTANCE.getIdMapGDT().get("ad_native_express2_simple"));

        // CSJ is set up only with the app name too.
        keys.remove(AdUtil.AdKey.appName);
        // CSJ keeps its app ID and native ID, but without appName its share drops to 0, while GDT
        // keeps 1.
        AdUtil.getInstance().adInit(RuntimeEnvironment.getApplication(), keys, "main");
        assertEquals("{gdt=1, baidu=0, csj=0}", TogetherAd.INSTANCE.getPublicProviderRatio().toString());

        keys.clear();
        // With an empty map, GDT drops from 1 to 0. A repeated adInit therefore resets shares
        // rather than keeping those from an earlier call.
        AdUtil.getInstance().adInit(RuntimeEnvironment.getApplication(), keys, "main");
        assertEquals("{gdt=0, baidu=0, csj=0}", TogetherAd.INSTANCE.getPublicProviderRatio().toString());
    }

    @Test
    public void dialogShowsItsBannerAreaOnlyWithAdsOn() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdDialog dialog = new AdDialog(activity);
        dialog.show();
        // showAd is on here because the After method restored it, so the banner container is
        // visible after show().
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adContainer).getVisibility());

        AccountService.showAd = false;
        // A new dialog is built, so this check covers a dialog created and shown with ads off.
        dialog = new AdDialog(activity);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.adContainer).getVisibility());
        // Closing it sets up no banner, even when ads are on by then.
        AccountService.showAd = true;
        dialog.dismiss();
        assertEquals(View.GONE, dialog.findViewById(R.id.adContainer).getVisibility());
    }
}
