package com.prilatec.owp.view;

import android.app.Activity;

import com.prilatec.owp.view.wedgit.CustomWaitDialog;

/**
 * The wait dialog of the life-helper screens: CustomWaitDialog, shown and dismissed the Dialog way.
 */
public class WaitDialog extends CustomWaitDialog {

    public WaitDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setCancelable(boolean flag) {
        // CustomWaitDialog applies its own flag when first shown, so it keeps this one too.
        cancelable(flag);
        super.setCancelable(flag);
    }
}
