/*
 * Confirmation dialog with a title, message, optional top image, one or two buttons, a close icon
 * and a banner-ad slot. Setters only store values and return this for chaining; refreshView copies
 * them into the views, first from onCreate and again after every show(), so values set before
 * show() appear on screen. Button clicks are forwarded to OnClickBottomListener, the close icon
 * just dismisses, and loadAd fills the ad slot only when ScyhAccountLib reports ads enabled.
 */
package cn.rennolor.module_ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rennolor.module_ad.DefaultImp.DefaultBannerListenerImp;
import cn.rennolor.module_ad.R;
import cn.rennolor.scyh_account.ScyhAccountLib;

import com.ifmvo.togetherad.core.helper.AdHelperBanner;
import com.ifmvo.togetherad.csj.provider.CsjProvider;

public class AdDialog extends Dialog {
    /**
     * 普通文本内容
     */
    private String message;

    /**
     * 标题
     */
    private String title;

    /**
     * 正向按钮文本
     */
    private String positive;

    /**
     * 反向按钮文本
     */
    private String negtive;


    private TextView negtiveBn;

    /**
     * 顶部图片id
     */
    private int imageResId = -1;

    /**
     * When true, refreshView hides the negative button and the divider line, leaving only the
     * positive button.
     */
    private boolean isSingle = false;

    protected Activity activity;

    /**
     * 正向按钮
     */
    private TextView positiveBn;

    /**
     * 标题视图
     */
    private TextView titleTv;

    /**
     * 顶部图片视图
     */
    private ImageView imageIv;

    /**
     * 中间文本视图
     */
    private TextView messageTv;

    /**
     * 按钮出现一条竖直方向的一个条纹
     */
    private View columnLineView;

    /**
     * Stays null until initView runs in onCreate, which is why loadAd and onDestroy check it.
     */
    private FrameLayout adContainer;
    /**
     * 标题关闭按钮
     */
    protected ImageView close;

    public OnClickBottomListener onClickBottomListener;

    /**
     * The title defaults to the ad_Tips string here, so refreshView shows a heading unless
     * setTitle is given an empty string or null.
     */
    public AdDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.title =activity.getString(R.string.ad_Tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置dialog内容,通过xml进行设置样式
        setContentView(R.layout.common_dialog_layout);
        setCanceledOnTouchOutside(false);   //触摸dialog以外的区域不取消dialog显示
        // initView must follow setContentView, since findViewById only finds views once the layout
        // is inflated, and must precede refreshView and initEvent, which use those views.
        initView();    //初始化全部视图
        refreshView();  //刷新视图显示
        initEvent();    //初始化事件
        loadAd();
    }

    private void loadAd(){
        // Before onCreate has run, the container is still null, so nothing is loaded.
        if (adContainer==null){
            return;
        }
        // The banner is requested only when ads are enabled; otherwise the container is GONE so it
        // takes no space.
        if(ScyhAccountLib.getInstance().isShowAd()){
            adContainer.setVisibility(View.VISIBLE);
            CsjProvider.Banner.INSTANCE.setExpressViewAcceptedSize(300,150);
            AdHelperBanner.INSTANCE.show(activity, "ad_banner", adContainer,  new DefaultBannerListenerImp(){
                @Override
                public void onAdClose(String providerType) {

                }

                @Override
                public void onAdLoaded(String providerType) {
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNoAd() {

                }

                @Override
                public void onAdFailedAll(String failedMsg) {

                }
            });
        }else {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // The listener is read at click time, so setOnClickBottomListener may be called before or
        // after the dialog is created; with no listener the buttons do nothing.
        positiveBn.setOnClickListener(view -> {
            if (onClickBottomListener != null)
                onClickBottomListener.onPositiveClick();
        });

        negtiveBn.setOnClickListener(view -> {
            if (onClickBottomListener != null)
                onClickBottomListener.onNegtiveClick();
        });

        // The close icon only dismisses and never notifies the listener, so neither button
        // callback runs.
        close.setOnClickListener(view -> dismiss());
    }

    private void refreshView() {
        //如果用户自定了title
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        //如果设置了message
        if (!TextUtils.isEmpty(message)) {
            // An empty message leaves the text view with whatever the layout provides rather than
            // clearing it.
            messageTv.setText(message);
        }

        // Empty button texts fall back to the ad_ok and ad_cancel strings.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText(R.string.ad_ok);
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText(R.string.ad_cancel);
        }

        // -1 means no image; any other value is used as a drawable resource id and reveals the
        // image view.
        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show() creates the dialog on first use, running onCreate; refreshView then
        // reapplies the fields, so setters called between creation and a later show() also take
        // effect.
        super.show();
        refreshView();
    }

    /**
     * 初始化界面控件
     */
    protected void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        imageIv = findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        adContainer = findViewById(R.id.adContainer);
        close = findViewById(R.id.close);
    }


    public AdDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Removes the banner views before dismissing; before onCreate the container check skips the
     * removal and only dismiss runs.
     */
    public void onDestroy() {
        if(adContainer!=null){
            adContainer.removeAllViews();
        }
        dismiss();
    }

    public String getMessage() {
        return message;
    }

    public AdDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public AdDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public AdDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public AdDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public AdDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * 设置dialog上面内容的监听
     */
    public interface OnClickBottomListener {
        /**
         * 当点击positive时触发
         */
        public void onPositiveClick();

        /**
         * 当点击onNegtiveClick时触发
         */
        public void onNegtiveClick();
    }

}
