/*
 * Shows the logged-in user's profile header (avatar, nickname, signature) above a paged list of
 * that user's social posts, where tapping a post asks for confirmation and then deletes it on the
 * server. onCreate wires things in order: view model and toolbar, then the adapter with its delete
 * callback, then the swipe-to-refresh spinner bound to the adapter's refresh load state, then the
 * header and the paging stream. The app bar's scroll offset fades and shrinks the avatar and
 * decides whether swipe-to-refresh is allowed. Network and paging subscriptions are tied to this
 * activity's lifecycle through AutoDispose, so they are disposed when the activity is destroyed.
 */
package com.prilatec.owp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.model.account.AccountModel;
import cn.rennolor.scyh_account.onClick.OnMultiClickListener;
import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prilatec.owp.R;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.view.adapter.MySocialAdapter;
import com.prilatec.owp.view.adapter.MySocialComparator;
import com.prilatec.owp.viewmodel.MyImageViewModel;
import com.itheima.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zlw.main.recorderlib.utils.DimensionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户中心
 */
public class UserDetailsActivity extends AppCompatActivity {
    private static  final String TAG = "UserDetailsActivity";
    private AppBarLayout appBarLayout;

    /**
     * Shared by the load-state listener, which drives the spinner, and the app-bar listener, which
     * enables pulling only at offset 0.
     */
    private SwipeRefreshLayout refresh;

    /**
     * One instance used by the delete callback, the refresh listener and getImageData, so a
     * refresh from any of them reloads the same list.
     */
    private MySocialAdapter mySocialAdapter;
    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes; it must
     * exist before getImageData runs.
     */
    private MyImageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        viewModel = new ViewModelProvider(this).get(MyImageViewModel.class);
        setTooBar();
        RecyclerView list = findViewById(R.id.list);
        mySocialAdapter = new MySocialAdapter(new MySocialComparator());
        // Each item click opens a confirmation dialog; only the positive button sends the delete
        // request, using the clicked item's id.
        mySocialAdapter.setOnItemClickCallback((bean,position)->{
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("温馨提示：")
                    .setMessage("删除后将无法恢复，真的要删除吗？")
                    .setNegativeButton("取消",(dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定",(dialog, which) -> {
                        // The request runs on the IO scheduler and its result is delivered on the
                        // main thread, so the adapter refresh and the toast can touch views.
                        NetWorkManager.getRequest3c()
                                .removeSocial(bean.getId_())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                                .subscribe(c->{
                                    // On success the paged list reloads from its source and the
                                    // "RFS" event tells other subscribers; on error a toast says so.
                                    mySocialAdapter.refresh();
                                    EventBus.getDefault().post("RFS");
                                    dialog.dismiss();
                                },throwable -> {
                                    Toast.makeText(this, "删除失败，请检查网络", Toast.LENGTH_SHORT).show();
                                    Log.e(TAG, "onCreate: ",throwable);
                                });
                    }).create().show();
        });
        list.setAdapter(mySocialAdapter);
        // Assigned before setAvatar registers the app-bar listener, which calls setEnabled on it.
        refresh = findViewById(R.id.refresh);
        // 监听刷新
        mySocialAdapter.addLoadStateListener(states -> {
            // Only the refresh load state drives the spinner, so loading more pages at the list
            // end does not show it; returning null satisfies the Kotlin Unit-returning listener
            // type.
            refresh.setRefreshing(states.getRefresh() instanceof LoadState.Loading);
            return null;
        });
        // Pull-to-refresh only asks the adapter to reload; the spinner is turned off by the
        // load-state listener above once loading ends.
        refresh.setOnRefreshListener(() -> mySocialAdapter.refresh());
        setAvatar();
        getImageData();
        setAvatar();
    }

    /**
     * Subscribes to the view model's paging stream and hands each PagingData to the adapter
     * together with this activity's lifecycle, so submission is bound to the screen's lifetime.
     */
    private void getImageData() {
        viewModel.getPageData()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(pagingData -> mySocialAdapter.submitData(getLifecycle(), pagingData));
    }


    /**
     * Sets dark status bar content, installs the toolbar as the action bar and makes its
     * navigation icon behave like the back button through an OnMultiClickListener.
     */
    private void setTooBar() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UserDetailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Fills the header from ScyhAccountLib: the avatar URL is the portrait path prefix joined
     * directly to the login account id, and nickname and signature come from the logged-in account
     * model. Disk caching is off, so a new portrait at the same URL is fetched again; a failed
     * load shows the not-logged-in drawable. Tapping the avatar opens the library's user center.
     */
    private void setAvatar() {
        RoundedImageView ivAvatar = findViewById(R.id.iv_avatar);
        String portraitPathStart = ScyhAccountLib.getPortraitPathStart();
        String loginAccountId = ScyhAccountLib.getInstance().getLoginAccountId();
        String avatarPath = portraitPathStart + loginAccountId;
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(8))
                .error(R.drawable.libic_user_unlogin)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(avatarPath).apply(requestOptions).into(ivAvatar);
        ivAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ScyhAccountLib.getInstance().userCenter(UserDetailsActivity.this);
            }
        });
        TextView tvNickName = findViewById(R.id.nick_name);
        TextView tvSign = findViewById(R.id.sign);
        AccountModel loingAccount = ScyhAccountLib.getInstance().getLoingAccount();
        // With no logged-in account, the name and sign views keep whatever text the layout gives
        // them.
        if (loingAccount != null) {
            String nickname = loingAccount.getNickname();
            // A null or empty value becomes an empty string, so the view shows nothing rather than
            // stale text.
            tvNickName.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
            String sign = loingAccount.getSign();
            tvSign.setText(TextUtils.isEmpty(sign) ? "" : sign);
        }

        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pulling down refreshes only while the app bar is fully expanded, at offset 0.
            refresh.setEnabled(verticalOffset == 0);
            // With a scroll range of 200 px and an offset of -50, collapsed = 0.25 and
            // visible = 0.75.
            float collapsed = Math.abs(1f * verticalOffset / appBarLayout.getTotalScrollRange());
            float visible = 1 - collapsed;
            ivAvatar.setAlpha(visible);
            ivAvatar.setEnabled(visible < 0.1 ? false : true);
            // This later call sets the final state: the avatar accepts taps only while the header
            // is at most half collapsed, e.g. collapsed 0.6 disables it.
            ivAvatar.setEnabled(collapsed > 0.5 ? false : true);

            // The avatar shrinks from 56 dp by the same factor. At visible = 0.75 each side is
            // 42 dp, converted to px.
            ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
            params.height = (int) (DimensionUtils.dip2px(getApplicationContext(), 56) * visible);
            params.width = (int) (DimensionUtils.dip2px(getApplicationContext(), 56) * visible);
            ivAvatar.setLayoutParams(params);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
