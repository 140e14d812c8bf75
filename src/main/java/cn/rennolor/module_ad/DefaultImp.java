package cn.rennolor.module_ad;

import com.ifmvo.togetherad.core.listener.BannerListener;
import com.ifmvo.togetherad.core.listener.SplashListener;

/**
 * Ad listeners whose callbacks do nothing, so callers override only the ones they need.
 * onNoAd is called by the module itself when ads are off.
 */
public class DefaultImp {

    public static class DefaultSplashListenerImp implements SplashListener {
        public void onNoAd() {
        }

        @Override
        public void onAdFailedAll(String failedMsg) {
        }

        @Override
        public void onAdDismissed(String providerType) {
        }
    }

    public static class DefaultBannerListenerImp implements BannerListener {
        public void onNoAd() {
        }

        @Override
        public void onAdLoaded(String providerType) {
        }

        @Override
        public void onAdClose(String providerType) {
        }

        @Override
        public void onAdFailedAll(String failedMsg) {
        }
    }
}
