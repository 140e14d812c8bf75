/*
 * Shows a paged feed of weather photo posts with likes and comments, and lets a logged-in user
 * post a photo stamped with the current weather. onCreate reads the weather text, icon code and
 * coordinates from the launching intent, wires the collapsing app bar avatars and pull-to-refresh,
 * and feeds the view model's page stream into the paging adapter. Posting runs as a fixed chain:
 * camera button, permission check, Matisse picker, cropper, Glide bitmap, watermark, bottom sheet,
 * then saveData, which stores the file and a local database row and, when logged in, creates the
 * server post before uploading the file to it. Login requests record the pending action in the
 * static LOGGING_CODE, which onActivityResult replays when the account library reports success.
 */
package com.prilatec.owp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.entity.WeatherImage;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;
import com.prilatec.owp.net.request.AskPraise;
import com.prilatec.owp.net.request.AskSocial;
import com.prilatec.owp.utils.BitmapExtKt;
import com.prilatec.owp.utils.BitmapUtils;
import com.prilatec.owp.utils.IconUtils;
import com.prilatec.owp.utils.SoftKeyBoardListener;
import com.prilatec.owp.utils.TimeUtil;
import com.prilatec.owp.view.adapter.SocialAdapter;
import com.prilatec.owp.view.adapter.SocialComparator;
import com.prilatec.owp.view.wedgit.CustomProgressDrawable;
import com.prilatec.owp.view.wedgit.CustomSwipeRefreshLayout;
import com.prilatec.owp.view.wedgit.CustomWaitDialog;
import com.prilatec.owp.viewmodel.WeatherImageViewModel;
import com.itheima.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zlw.main.recorderlib.utils.DimensionUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

public class WeatherImageActivity extends AppCompatActivity {
    private final static String TAG = "WeatherImageActivity";
    /**
     * Request code for the Matisse picker; onActivityResult tells it apart from the cropper's
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE, so the two values must differ.
     */
    private final static int SELECTED_REQUEST_CODE = 8;
    /**
     * Wait dialog shown while a comment is sent; each reply branch of the like and comment
     * requests calls vanish on it.
     */
    public CustomWaitDialog customWaitDialog;
    private CustomSwipeRefreshLayout refresh;
    private RecyclerView list;
    private SocialAdapter pagingAdapter;
    /**
     * Holds the latest comment popup so the keyboard-hide listener and the send callbacks can
     * dismiss it; each showPopWindow call replaces it, and it stays null until the first comment
     * tap.
     */
    private PopupWindow pop;
    private WeatherImageViewModel viewModel;//数据中心
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Only the local database insert from saveData is kept here, because that chain is not bound
     * with AutoDispose; onDestroy disposes it, and each new save overwrites the previous handle.
     */
    private Disposable subscribe;//订阅数据流事件
    /**
     * Static, so it outlives this instance: 0 means open user details after login, 1 means
     * continue to image picking, -1 means nothing pending. It stays set after use, so a later
     * successful login callback replays the last value.
     */
    private static int LOGGING_CODE = -1;//正在进行的登录操作
    /**
     * Written by the saving thread and read by saveFileNet on the main thread; the join in
     * saveData's network chain orders the write before that read.
     */
    private String path;//图片保存到本地缓存的路径
    private ImageView imageView;
    private EditText content;
    private String weather;//天气信息
    private String sIcon;//天气图标代码
    /**
     * Last watermarked bitmap built in onActivityResult; saveData writes this bitmap to disk, not
     * the ImageView's drawable.
     */
    private Bitmap watermark;
    private ImageView userAvatar;
    private RoundedImageView tbAvatar;
    /**
     * Built in setAvatar and reused by onResume, so setAvatar has to run in onCreate before the
     * first resume loads avatars.
     */
    private RequestOptions options;
    private String avatarUrl;
    /**
     * Created during construction on the main thread, so posted tasks run on the main looper.
     */
    private final Handler handler = new Handler();
    private AppBarLayout appBarLayout;
    /**
     * Latitude and longitude pass through as strings from the intent straight into the AskSocial
     * request.
     */
    private String lat;//纬度
    private String lon;//经度


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_image);
        viewModel = new ViewModelProvider(this).get(WeatherImageViewModel.class);
        //沉浸式状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must follow setContentView because it looks up the toolbar in the inflated layout.
        setTooBar();
        onKeyBoardListener();//键盘监听
        //注册EventBus
        EventBus.getDefault().register(this);
        // Extras are null if the caller omits them; weather is later joined with "℃" for the
        // watermark, so a missing extra prints "null℃".
        weather = getIntent().getStringExtra("WEATHER");
        sIcon = getIntent().getStringExtra("ICON");
        lat = getIntent().getStringExtra("LAT");
        lon = getIntent().getStringExtra("LON");

        //设置头像
        setAvatar();

        //设置添加按钮
        findViewById(R.id.camera).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //判断登录情况
                if (ScyhAccountLib.getInstance().isLogin()) {
                    // The generated dispatcher calls getImage directly when storage permissions
                    // are already granted, otherwise it requests them first.
                    WeatherImageActivityPermissionsDispatcher.getImageWithPermissionCheck(WeatherImageActivity.this);
                } else {
                    //未登录，置为登录标志并传回
                    LOGGING_CODE = 1;
                    ScyhAccountLib.getInstance().login(WeatherImageActivity.this);
                }
            }
        });
        //初始化BottomSheetDialog
        initBottomDialog();
        //初始化等待页面
        customWaitDialog = new CustomWaitDialog(this);
        customWaitDialog.message("提交中...");
        list = findViewById(R.id.list);
        pagingAdapter = new SocialAdapter(new SocialComparator());
        pagingAdapter.setOnItemClickCallback(new SocialAdapter.OnItemClickCallback() {
            @Override
            public void onLike(SocialRowWhiteFile socialRowWhiteFile, final int position) {
                // position is the adapter position at bind time; doLike looks the row up again in
                // the current snapshot by that index.
                doLike(position);
            }

            @Override
            public void onComment(SocialRowWhiteFile socialRowWhiteFile, final int position) {
                showPopWindow(socialRowWhiteFile, position);
            }
        });
        list.setAdapter(pagingAdapter);

        //下拉刷新视图
        setRefreshView();
        //获取数据
        getImageData();

    }

    private void doLike(final int position) {
        // Reads the row from the adapter's current snapshot, so the like applies to whatever item
        // sits at that index now.
        SocialRowWhiteFile rowWhite = pagingAdapter.snapshot().getItems().get(position);
        SocialRowDB social = rowWhite.getSocialRowDB();
        // A praise flag of "1" marks a row already liked, so only a toast is shown and no request
        // is sent.
        if ("1".equals(social.getIs_praise_())) {
            Toast.makeText(WeatherImageActivity.this, "已经点过赞了", Toast.LENGTH_SHORT).show();
            return;
        }
        // Praise type 0 with null content is the like request; the comment path sends type 1 with
        // the text.
        NetWorkManager.getRequest3c().savePraise(new AskPraise(
                social.getId_(),
                ScyhAccountLib.getInstance().getLoginAccountId(),
                0,
                null
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeatherImageActivity.this)))
                .subscribe(
                        response3C -> {
                            // A non-zero header code is a refusal and its message is shown; zero
                            // means the like was stored.
                            if (response3C.getHeader().getCode() != 0) {
                                Toast.makeText(WeatherImageActivity.this, response3C.getHeader().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // Updates the row object in place and notifies with a "LIKE"
                                // payload instead of refreshing, so no page reload happens; a
                                // count of 4 becomes 5.
                                social.setIs_praise_("1");
                                social.setCount_praise_(social.getCount_praise_() + 1);
                                rowWhite.setSocialRowDB(social);
                                pagingAdapter.notifyItemChanged(position,"LIKE");
                            }
                            customWaitDialog.vanish();
                        },
                        throwable -> {
                            customWaitDialog.vanish();
                            Toast.makeText(WeatherImageActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "showPopWindow: ", throwable);
                        }
                );
    }

    /**
     * Builds a fresh popup with a comment field on each tap, anchors it to the bottom of the root
     * view, and sends the text as a praise request of type 1 for that row.
     */
    private void showPopWindow(SocialRowWhiteFile socialRowWhiteFile, final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_comment, null);
        //透明背景
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // A background drawable lets outside touches dismiss the popup on older Android versions.
        pop.setBackgroundDrawable(cd);
        pop.setOutsideTouchable(true);//设置外部点击监听
        pop.setFocusable(true);//获取焦点
        final EditText editText = view.findViewById(R.id.ev_comment);
        View send = view.findViewById(R.id.send);
        send.setOnClickListener(v -> {
                    //用户提交评论
                    String content = editText.getText().toString();
                    // Empty text sends nothing and leaves the popup open.
                    if (!content.isEmpty()) {
                        customWaitDialog.appear();
                        SocialRowDB social = socialRowWhiteFile.getSocialRowDB();
                        NetWorkManager.getRequest3c().savePraise(new AskPraise(
                                social.getId_(),
                                ScyhAccountLib.getInstance().getLoginAccountId(),
                                1,
                                content
                        ))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeatherImageActivity.this)))
                                .subscribe(
                                        response3C -> {
                                            if (response3C.getHeader().getCode() != 0) {
                                                Toast.makeText(WeatherImageActivity.this, response3C.getHeader().getMessage(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                // After a stored comment the whole paging source
                                                // reloads, then the list scrolls back to the
                                                // commented row's old position.
                                                pagingAdapter.refresh();
                                                list.scrollToPosition(position);
                                            }
                                            // The popup closes on success, refusal and network
                                            // error alike.
                                            if (pop.isShowing()) {
                                                pop.dismiss();
                                            }
                                            customWaitDialog.vanish();
                                        },
                                        throwable -> {
                                            if (pop.isShowing()) {
                                                pop.dismiss();
                                            }
                                            customWaitDialog.vanish();
                                            Toast.makeText(WeatherImageActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                                            Log.e(TAG, "showPopWindow: ", throwable);
                                        }
                                );
                    }
                }
        );
        pop.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
        // A zero-delay post runs the keyboard call after showAtLocation returns, on a later pass
        // of the main loop.
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // toggleSoftInput flips the keyboard's current state, so it opens the keyboard
                // only when it was hidden.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.requestFocus();
            }
        }, 0);
    }

    /*监听键盘高度*/
    private void onKeyBoardListener() {
        // Hiding the keyboard closes the comment popup, so the popup is not left open without its
        // keyboard; the show callback does nothing.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
    }

    private void setRefreshView() {
        refresh = findViewById(R.id.refresh);
        // Replaces the default spinner with a custom drawable that draws the refresh bitmap, on a
        // transparent background.
        CustomProgressDrawable drawable = new CustomProgressDrawable(this, refresh);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_refresh);
        drawable.setBitmap(bitmap);
        refresh.setProgressView(drawable);
        refresh.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.transparent));
        // The spinner follows the adapter's refresh load state, so both pull-to-refresh and
        // refresh() calls from code show it; the lambda returns null because the listener is a
        // Kotlin function returning Unit.
        pagingAdapter.addLoadStateListener(combinedLoadStates -> {
            refresh.setRefreshing(combinedLoadStates.getRefresh() instanceof LoadState.Loading);
            return null;
        });
        refresh.setOnRefreshListener(() -> pagingAdapter.refresh());
    }

    private void setAvatar() {
        //顶部头像
        userAvatar = findViewById(R.id.iv_avatar);
        //toolbar头像
        tbAvatar = findViewById(R.id.tb_avatar);

        ImageView ivBg = findViewById(R.id.iv_bg);
        //背景
        Glide.with(this).load(R.drawable.rain).into(ivBg);
        //获取头像路径
        avatarUrl = ScyhAccountLib.getPortraitPathStart() + ScyhAccountLib.getInstance().getLoginAccountId();
        //头像加载配置
        options = RequestOptions.bitmapTransform(new RoundedCorners(8))//圆角
                .error(R.drawable.libic_user_unlogin)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存

        //设置头像监听
        userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                skip();
            }
        });
        tbAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                skip();
            }
        });
        //跟随布局变换头像透明度
        appBarLayout = findViewById(R.id.app_bar);
        // Maps collapse progress to avatar state. Offset 0 gives process 0: full-size 56dp opaque
        // avatar, pull-to-refresh allowed, toolbar avatar gone. With range 400 and offset -300,
        // process 0.75: alpha 0.25, 14dp, toolbar avatar still gone. At offset -360, process 0.9
        // and the toolbar avatar shows at alpha 0.9.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //未完全展开时不允许下拉刷新
            refresh.setEnabled(verticalOffset == 0);
            //完全展开为0,缩进为1
            float process = Math.abs(verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
            //将头像透明度设置为相反，完全展开不透明
            userAvatar.setAlpha(1f - process);
            //接近透明时禁止点击
            userAvatar.setEnabled(!((1f - process) < 0.1));
            //隐藏toolbar的头像
            if (process < 0.8) {
                tbAvatar.setVisibility(View.GONE);
            } else {
                tbAvatar.setVisibility(View.VISIBLE);
                tbAvatar.setAlpha(process);
            }
            //两个按钮的点击控制
            if (process > 0.5) {
                // Only one avatar is clickable at a time, switching at half collapse; this
                // overrides the alpha-based setEnabled just above.
                userAvatar.setEnabled(false);
                tbAvatar.setEnabled(true);
            } else {
                userAvatar.setEnabled(true);
                tbAvatar.setEnabled(false);
            }
            //头像大小伸缩
            ViewGroup.LayoutParams layoutParams = userAvatar.getLayoutParams();
            // Width and height shrink linearly from 56dp to 0; at process 0.5 both are 28dp in
            // pixels.
            layoutParams.height = (int) (DimensionUtils.dip2px(getApplicationContext(), 56) * (1f - process));
            layoutParams.width = (int) (DimensionUtils.dip2px(getApplicationContext(), 56) * (1f - process));
            userAvatar.setLayoutParams(layoutParams);
        });
    }

    /**
     * Reloads both avatars on each resume so a login or portrait change made in another activity
     * shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        avatarUrl = ScyhAccountLib.getPortraitPathStart() + ScyhAccountLib.getInstance().getLoginAccountId();
        Glide.with(this).load(avatarUrl).apply(options).into(userAvatar);
        Glide.with(this).load(avatarUrl).apply(options).into(tbAvatar);
    }

    /**
     * Logged-in users go to UserDetailsActivity using this activity's own intent retargeted with
     * setClass, so the WEATHER, ICON, LAT and LON extras travel along.
     */
    private void skip() {
        //判断是否已经登陆
        if (ScyhAccountLib.getInstance().isLogin()) {
            Intent intent = getIntent();
            intent.setClass(WeatherImageActivity.this, UserDetailsActivity.class);
            startActivity(intent);
        } else {
            //未登录，置为登录标志并传回
            LOGGING_CODE = 0;
            ScyhAccountLib.getInstance().login(WeatherImageActivity.this);
        }
    }

    /**
     * Each emitted PagingData is submitted with the activity lifecycle; AutoDispose ends the
     * subscription at the lifecycle event matching onCreate, which is destroy.
     */
    private void getImageData() {
        viewModel.getPageData()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeatherImageActivity.this)))
                .subscribe(data -> pagingAdapter.submitData(getLifecycle(), data));
    }

    /**
     * EventBus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any other String posted on the bus is ignored; only "RFS" reloads the list.
        if ("RFS".equals(message)) {
            pagingAdapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposes the local insert chain, the only one not bound to the lifecycle through
        // AutoDispose.
        if (subscribe != null) subscribe.dispose();
    }

    /**
     * Built once and reused for every post; back press and outside taps cannot cancel it, so it
     * closes only through closeDialog or the save paths.
     */
    private void initBottomDialog() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_weather);
        //配图预览
        imageView = bottomSheetDialog.findViewById(R.id.image);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        content = bottomSheetDialog.findViewById(R.id.content);
        // Dismissing clears the description so the next post starts blank; the preview image stays
        // until the next watermark replaces it.
        bottomSheetDialog.setOnDismissListener(dialog -> content.setText(""));
    }

    private void setTooBar() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // The window draws under a translucent status bar (flag set in onCreate), so the toolbar
        // is pushed down by the status bar height.
        params.topMargin = DimensionUtils.getStatusBarHeight(getApplicationContext());
        toolbar.setLayoutParams(params);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The navigation icon acts as back, through the repeated-tap filter of
                // OnMultiClickListener.
                onBackPressed();
            }
        });
    }


    /**
     * Opens Matisse for one JPEG or PNG with camera capture allowed; the result comes back in
     * onActivityResult under SELECTED_REQUEST_CODE. Reached only through the generated dispatcher.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getImage() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .capture(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, "LSB"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(SELECTED_REQUEST_CODE);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(PermissionRequest request) {
        // Asks whether to go on with the pending permission request: proceed requests it again,
        // cancel drops it.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("我们需要您打开权限，是否打开权限")
                .setPositiveButton("允许", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("拒绝", (dialogInterface, i) -> request.cancel())
                .show();

    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        Toast.makeText(this, "权限被拒绝，无法使用该功能", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        Toast.makeText(this, "再次获取权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        WeatherImageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Handles picker, cropper and login results in one pass; a result with null data is ignored
     * entirely, including a login result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == SELECTED_REQUEST_CODE) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris == null || uris.size() == 0) {
                    return;
                }
                // Only a single selected uri starts the cropper; maxSelectable(1) makes that the
                // normal case.
                if (uris.size() == 1) {
                    //裁剪图片
                    CropImage.activity(uris.get(0))
                            .setAspectRatio(DimensionUtils.dip2px(getApplicationContext(), 300), DimensionUtils.dip2px(getApplicationContext(), 240))
                            .start(this);
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//图片将要在裁剪后成为水印底图
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                // The cropped image is decoded as a bitmap through a target on the sheet's
                // ImageView; onResourceReady does not set it there, showBottomSheetDialog shows
                // the watermarked copy instead.
                Glide.with(this)
                        .asBitmap()
                        .load(resultUri)
                        .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                //图标
                                try {
                                    // The icon code from the intent selects a drawable; any
                                    // exception here or in watermark creation is logged and the
                                    // sheet is not shown.
                                    int id = IconUtils.getDayIconLightColor(sIcon);
                                    Bitmap icon = BitmapFactory.decodeResource(getResources(), id);
                                    //水印
                                    watermark = BitmapExtKt.createWatermark(resource, icon, weather + "℃");
                                    showBottomSheetDialog(watermark);
                                } catch (Exception e) {
                                    Log.e(TAG, "onActivityResult: ", e);
                                }
                            }

                            // Load failure and clearing are no-ops, so a failed crop load shows
                            // nothing to the user.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            }

                            @Override
                            protected void onResourceCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }

            //判断是否需要继续执行操作
            ScyhAccountLib.getInstance().onLoginCallback(new ScyhAccountLib.ILoginCallback() {
                @Override
                public void success() {
                    // 0 reopens user details with this intent; 1 restarts image picking through
                    // the permission check.
                    if (LOGGING_CODE == 0) {
                        Intent intent = getIntent();
                        intent.setClass(WeatherImageActivity.this, UserDetailsActivity.class);
                        startActivity(intent);
                    } else if (LOGGING_CODE == 1) {
                        WeatherImageActivityPermissionsDispatcher.getImageWithPermissionCheck(WeatherImageActivity.this);
                    }
                }

                @Override
                public void failed() {
                    Toast.makeText(WeatherImageActivity.this, "登录失败了", Toast.LENGTH_SHORT).show();
                }
            }, requestCode, resultCode, data);

        }

    }

    private void showBottomSheetDialog(Bitmap bitmap) {
        // Sets the preview before showing, so saveData's drawable check passes once a watermark
        // has been built.
        imageView.setImageBitmap(bitmap);
        bottomSheetDialog.show();
    }

    public void closeDialog(View view) {

        // Dismissing triggers the listener from initBottomDialog, which clears the description
        // text.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Needs a watermark built first. Logged-out users only get a local copy; logged-in users also
     * get a server post with the file uploaded to it.
     */
    public void saveData(View view) {
        //获取数据
        if (imageView.getDrawable() == null) {
            Toast.makeText(this, "请选择一张配图", Toast.LENGTH_SHORT).show();
            return;
        }

        final ScyhAccountLib instance = ScyhAccountLib.getInstance();
        // An empty id means not logged in; it is read once here and used both for the local row
        // and the network branch below.
        final String loginAccountId = instance.getLoginAccountId();

        // The worker thread writes the bitmap file and builds the row; the database insert itself
        // runs on the io scheduler.
        Thread saving = new Thread(() -> {
            //保存图片到本地路径
            path = BitmapUtils.saveBitmapCache(
                    "weather" + UUID.randomUUID(), watermark, getApplicationContext());
            //保存失败弹窗，子线程中需切回主线程
            if (TextUtils.isEmpty(path)) {
                // The toast goes through the view's main-thread queue because this code runs on
                // the worker thread.
                imageView.post(() -> Toast.makeText(WeatherImageActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
                //连本地数据都保存不成功，直接返回
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                return;
            }

            //保存到本地数据库
            WeatherImage weatherImage = new WeatherImage();
            // Each row gets a fresh random id, separate from the random file name used above.
            weatherImage.setId(UUID.randomUUID().toString());
            // An empty account id is stored as a fixed guest name instead of an empty string.
            weatherImage.setAccountId(TextUtils.isEmpty(loginAccountId) ? "游客" : loginAccountId);
            weatherImage.setDescribe(content.getText().toString());
            Log.e(TAG, "saveData: " + Arrays.toString(content.getText().toString().toCharArray()));
            weatherImage.setUrl(path);
            weatherImage.setTime(TimeUtil.getTimeNow());
            //保存到本地
            Completable completable = modifyData(weatherImage);
            if (completable != null) {
                // The handle is kept in subscribe so onDestroy can dispose an insert still in
                // flight.
                subscribe = completable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            if (bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                        }, throwable -> {
                            if (bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                            Log.e(TAG, "saveData: ", throwable);
                        });
            }


        });
        // Started before the network request so the file write and the server post overlap.
        saving.start();

        //用户未登录，只需要保存到本地
        if (TextUtils.isEmpty(loginAccountId)) return;
        //保存到网络数据库,保存成功后上传文件
        NetWorkManager.getRequest3c().saveSocial(new AskSocial(
                instance.getAppId(),
                loginAccountId,
                "1",
                lon,
                lat,
                content.getText().toString()
        ))
                .subscribeOn(Schedulers.io())
                // The upload needs the file's path, so the reply waits for the file to be written.
                .doOnNext(response3C -> saving.join())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeatherImageActivity.this)))
                .subscribe(
                        response3C -> {
                            int code = response3C.getHeader().getCode();
                            String message = response3C.getHeader().getMessage();
                            if (code == 0) {
                                // Code 0 returns the new post's id in data, which keys the file
                                // upload.
                                saveFileNet(response3C.getData());
                            } else {
                                Log.e(TAG, "saveData: " + message);
                            }
                        },
                        throwable -> Log.e(TAG, "saveData: ", throwable)
                );
    }

    /**
     * Uploads the file at path as multipart part "file" to the given post id; on success reloads
     * the feed, collapses the app bar and scrolls to the top. An empty path shows a toast and
     * uploads nothing.
     */
    private void saveFileNet(String id_) {
        Log.e(TAG, "saveFileNet: sart");
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(WeatherImageActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        //封装请求体
        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("multipart/form-data"));
        //MultipartBody.Part
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        //启动网络请求
        NetWorkManager.getRequest3c().saveFileNet(id_, "bitmap", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WeatherImageActivity.this)))
                .subscribe(
                        response3C -> {
                            if (response3C.getHeader().getCode() == 0) {
                                pagingAdapter.refresh();
                                appBarLayout.setExpanded(false);
                                list.scrollToPosition(0);
                            } else {
                                Log.e(TAG, "saveFileNet: " + response3C.getHeader().getMessage());
                            }
                        },
                        throwable -> Log.e(TAG, "saveData: ", throwable)
                );
    }

    private Completable modifyData(WeatherImage weatherImage) {
        // Inserts through the database singleton's DAO; the returned Completable is subscribed in
        // saveData on the io scheduler.
        return WeatherDatabase.getInstance(getApplicationContext()).weatherImageDao().insert(weatherImage);
    }

}
