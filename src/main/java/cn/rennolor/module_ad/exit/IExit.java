/*
 * Adds a confirm-before-exit dialog to an activity: onCreate builds an AdDialog whose positive
 * button records the exit flag and calls reallyExit, which opens ExitAdActivity and finishes the
 * caller when ads are enabled, or else falls back to the implementer's onBackPressed.
 */
package cn.rennolor.module_ad.exit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.rennolor.module_ad.R;
import cn.rennolor.module_ad.view.AdDialog;
import cn.rennolor.scyh_account.ScyhAccountLib;

public interface IExit {
    /**
     * 重写退出的逻辑
     */
     void onBackPressed();

     void setExitFlag(boolean isExit);

    default void reallyExit(Activity activity){
        boolean isShowAd=ScyhAccountLib.getInstance().isShowAd();
        if(isShowAd){
            activity.startActivity(new Intent(activity,ExitAdActivity.class));
            activity.finish();
        }else {
            onBackPressed();
        }
    }

    /**
     * 退出提示文本,有需要子类重写该方法 set dialog message
     * @param context context
     * @return message text
     */
    default String setDialogMessage(Context context) {
        return context.getString(R.string.ad_you_sure_exit);
    }

    default AdDialog onCreate(Activity activity) {
        final AdDialog adDialog=new AdDialog(activity);
        // This int argument resolves to Dialog.setTitle(int), not AdDialog's String setter; the
        // visible heading comes from the title field, which the AdDialog constructor already fills
        // with the same string.
        adDialog.setTitle(R.string.ad_Tips);
        adDialog.setMessage(setDialogMessage(activity));
        adDialog.setOnClickBottomListener(new AdDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                adDialog.dismiss();
                setExitFlag(true);
                reallyExit(activity);
            }

            @Override
            public void onNegtiveClick() {
                setExitFlag(false);
                adDialog.dismiss();
            }
        });
        // The dialog is returned without being shown, so the caller must call show().
        return adDialog;
    }
}
