package cn.rennolor.module_ad;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ifmvo.togetherad.csj.native_.express.NativeExpress2ViewCsj;
import com.ifmvo.togetherad.gdt.native_.express2.NativeExpress2ViewGdt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import accountservice.AccountService;
import cn.rennolor.module_ad.exit.ExitAdActivity;
import cn.rennolor.module_ad.template.NativeExpress2TemplateSimple;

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
        assertTrue(Robolectric.buildActivity(ExitAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void templateMapsOnlyCsjAndGdt() {
        NativeExpress2TemplateSimple template = new NativeExpress2TemplateSimple();
        assertTrue(template.getNativeExpress2View(AdProviderType.CSJ.type) instanceof NativeExpress2ViewCsj);
        assertTrue(template.getNativeExpress2View(AdProviderType.GDT.type) instanceof NativeExpress2ViewGdt);
        assertThrows(Exception.class, () -> template.getNativeExpress2View(AdProviderType.BAIDU.type));
    }
}
