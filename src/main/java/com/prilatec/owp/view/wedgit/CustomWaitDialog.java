/*
 * A waiting dialog that shows a continuously rotating icon above a message. The icon, cancel flag
 * and alpha are kept in fields and applied once, when the first show triggers onCreate and
 * initView builds the view. After that, only message changes what is on screen. appear restarts
 * the spin and shows the dialog unless the activity is finishing, and dismiss stops the spin
 * before closing.
 */
package com.prilatec.owp.view.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilatec.owp.R;

/**
 * 自定义等待对话框
 *
 */
public class CustomWaitDialog extends Dialog {
    /**
     * 显示图标资源ID
     */
    private int imageID = R.drawable.ic_dialog_loading;

    /**
     * 显示提示消息
     */
    private String message = "请稍后...";

    /**
     * 处于等待时，是否允许Back键取消
     */
    private boolean cancelable = true;

    /**
     * 对话框透明度
     */
    private static float transparency = 0.3f;

    /**
     * 与此对话框绑定的activity
     */
    private final Activity activity;

    private TextView tv;

    private ImageView iv;

    private RotateAnimation animation;


    /**
     * 构造等待对话框
     *
     * @param activity 绑定的activity
     */
    public CustomWaitDialog(final Activity activity) {
        super(activity, R.style.LoadingDialog);
        this.activity = activity;
    }

    /**
     * 首次显示时创建对话框视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * 设置对话框的图片
     *
     * @param rs 资源ID
     */
    public void imageRs(int rs) {
        // Read only in initView, so a change after the first show has no visible effect.
        imageID = rs;
    }

    /**
     * 设置对话框的显示消息
     *
     * @param msg 显示的消息
     */
    public void message(String msg) {
        message = msg;
        if (tv != null) {
            tv.setText(msg);
        }
    }

    /**
     * 设置对话框显示时，是否可以使用Back键取消
     *
     * @param flag 可以/不可以取消
     */
    public void cancelable(boolean flag) {
        // Also read once in initView for setCancelable, but onKeyDown checks it on every press.
        cancelable = flag;
    }

    /**
     * 设置对话框的透明度
     *
     * @param value 0-1
     */
    public void setTransparency(float value) {
        // The field is static, so this changes the alpha of every dialog built afterwards, not of
        // this one once it has been created.
        transparency = value;
    }

    /**
     * 设置此对话框显示
     */
    public void appear() {
        if (!this.activity.isFinishing()) {
            // Before the first show iv is still null; show then runs onCreate, and initView starts
            // the animation itself.
            if (this.iv != null) {
                this.iv.startAnimation(this.animation);
            }
            show();
        }
    }

    /**
     * 消除此对话框
     */
    public void vanish() {
        dismiss();
    }

    /**
     * 初始化对话视图
     */
    private void initView() {
        setContentView(R.layout.dialog_container);
        WindowManager m = this.getWindow().getWindowManager();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.alpha = transparency;

        // The height is a third of the screen width and the width is the height divided by 0.618.
        // For example, a width of 1080 gives a height of 360 and a width of 582.
        int baseHeight = m.getDefaultDisplay().getWidth()/3;
        p.height = baseHeight;
        p.width = (int)(p.height/0.618);
        this.getWindow().setAttributes(p);
        setCancelable(cancelable);
        tv = findViewById(R.id.tv_loading);
        iv = findViewById(R.id.iv_loading);
        tv.setText(message);
        iv.setImageResource(imageID);

        // An unspecified measure gives the image's own size, so the pivot below lands at its
        // centre.
        iv.measure(0, 0);

        this.animation = new RotateAnimation(0, 360, (iv.getMeasuredWidth() >> 1), (iv.getMeasuredHeight() >> 1));
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(this.animation);
    }

    @Override
    public void dismiss() {
        // The animation is null if the dialog is dismissed before it was ever shown.
        if (this.animation != null) {
            this.animation.cancel();
        }
        super.dismiss();
    }

    /**
     * 系统按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the dialog is not cancelable, this returns false without calling super, so Back
            // does not close it.
            return cancelable && super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
