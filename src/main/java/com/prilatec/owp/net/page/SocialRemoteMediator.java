/*
 * Fills the local database with the social feed so a database-backed pager can show it offline.
 * Each load fetches one server page, then in a single transaction converts the rows into
 * SocialRowDB records plus their file and praise records, clearing all three tables first on
 * refresh. The page field is reset by REFRESH and advanced after each write, so APPEND continues
 * where the last write stopped, and prepends are never fetched. Without a network connection it
 * reports success instead of calling the server. IO and HTTP failures become MediatorResult.Error,
 * while other errors propagate.
 */
package com.prilatec.owp.net.page;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.rxjava2.RxRemoteMediator;

import cn.rennolor.scyh_account.ScyhAccountLib;

import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.FileBean;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialBean;
import com.prilatec.owp.net.bean.SocialRowBean;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;
import com.prilatec.owp.utils.ContextExtKt;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.HttpException;

public class SocialRemoteMediator extends RxRemoteMediator<Integer, SocialRowWhiteFile> {
    /**
     * Holds the application context, so the mediator does not keep the passed-in screen context
     * alive.
     */
    private final Context context;

    /**
     * Next server page to request, starting at 1; this field, not the page stored on each row, is
     * what APPEND uses.
     */
    private int page = 1;

    public SocialRemoteMediator(Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public Single<MediatorResult> loadSingle(@NonNull LoadType loadType, @NonNull PagingState<Integer, SocialRowWhiteFile> state) {
        WeatherDatabase instance = WeatherDatabase.getInstance(context);

        switch (loadType) {
            case REFRESH:
                page = 1;
                break;
            case PREPEND:
                //不加载上面的数据
                return Single.just(new MediatorResult.Success(true));
            case APPEND:
                //加载下一页：page 是上次写入后的下一页（刷新后补来的旧状态里，最后一条的page已过时）
                SocialRowWhiteFile lastItem = state.lastItemOrNull();
                if (lastItem == null) {
                    //数据库还没有数据（首次刷新尚未写入），不是终点：列表到底时会再次加载
                    return Single.just(new MediatorResult.Success(false));
                }
                break;
        }
        // Checked after the switch, so a REFRESH has already reset page to 1 even when offline.
        if (!ContextExtKt.isConnectedNetwork(context)) {
            SocialRowWhiteFile lastItem = state.lastItemOrNull();
            if (lastItem == null) {
                //第一页无网，直接返回标记成功已到达终点
                return Single.just(new MediatorResult.Success(true));
            }
            //没有网不往下加载了，直接返回标记成功但未到达终点
            return Single.just(new MediatorResult.Success(false));
        }
        // Page size comes from the PagingConfig, and is_show_ is fixed at 1, the same value the
        // per-account source sends.
        return NetWorkManager.getRequest3c()
                .getSocialAllList(ScyhAccountLib.getInstance().getAppId(), ScyhAccountLib.getInstance().getLoginAccountId(),
                        1, page, state.getConfig().pageSize)
                .subscribeOn(Schedulers.io())
                .<MediatorResult>map(response -> {
                    SocialBean data = response.getData();
                    // A missing body or row list is treated as the end of the list rather than an
                    // error, and nothing is written or cleared.
                    if (data == null) return new MediatorResult.Success(true);

                    List<SocialRowBean> rows = data.getRows();
                    if (rows == null) return new MediatorResult.Success(true);
                    // An empty page ends pagination, but the transaction still runs: the counter
                    // advances and a refresh with zero rows still empties the tables.
                    boolean endOfPaginationReached = rows.size() == 0;
                    //插入数据库
                    instance.runInTransaction(() -> {
                        //刷新时清空数据库，与新的第一页一起写入
                        if (loadType == LoadType.REFRESH) {
                            instance.socialDao().deleteAll();
                            instance.fileDao().deleteAll();
                            instance.praiseBeanDao().deleteAll();
                        }
                        List<SocialRowDB> socialList = new ArrayList<>();
                        // Incremented before the rows are built, so each stored row carries the
                        // number of the next page to load; e.g. a refresh requests page 1, stores
                        // rows tagged 2, and the following APPEND requests page 2.
                        page += 1;
                        for (int i = 0; i < rows.size(); i++) {
                            SocialRowBean socialRowBean = rows.get(i);
                            socialList.add(new SocialRowDB(
                                    socialRowBean.getId_(),
                                    socialRowBean.getApp_id_(),
                                    socialRowBean.getAccount_id_(),
                                    socialRowBean.getNick_name_(),
                                    socialRowBean.getContent_(),
                                    socialRowBean.getCount_content_(),
                                    socialRowBean.getCount_praise_(),
                                    socialRowBean.getIs_show_(),
                                    socialRowBean.getLat_(),
                                    socialRowBean.getLon_(),
                                    socialRowBean.getTime_(),
                                    socialRowBean.getPortrait_(),
                                    socialRowBean.getIs_praise_(),
                                    page
                            ));
                            if (socialRowBean.getFiles() != null) {
                                List<FileBean> files = new ArrayList<>();
                                for (String file : socialRowBean.getFiles()) {
                                    // Each file string gets a fresh random UUID key linked to the
                                    // post id, so the same file loaded twice gets two different
                                    // keys; the refresh delete is what removes earlier copies.
                                    files.add(new FileBean(UUID.randomUUID().toString(), socialRowBean.getId_(),
                                            file));
                                }
                                instance.fileDao().insert(files);
                            }

                            if (socialRowBean.getPraises() != null) {
                                List<PraiseBean> praises = new ArrayList<>();
                                for (PraiseBean praise : socialRowBean.getPraises()) {
                                    // Praises are copied field by field into new PraiseBean
                                    // objects before insertion.
                                    praises.add(new PraiseBean(
                                            praise.getId_(),
                                            praise.getCircle_id_(),
                                            praise.getAccount_id_(),
                                            praise.getContent_(),
                                            praise.getType_(),
                                            praise.getNick_name_(),
                                            praise.getTime_()
                                    ));
                                }
                                instance.praiseBeanDao().insert(praises);
                            }
                        }
                        // Posts go in as one batch after the loop, while files and praises were
                        // inserted per post. Everything sits inside runInTransaction, so an
                        // exception rolls back the whole page, including the refresh deletes.
                        instance.socialDao().insert(socialList);
                    });
                    //判断返回成功/失败是success还是error，是否加载到底
                    return new MediatorResult.Success(endOfPaginationReached);


                }).onErrorResumeNext(e -> {
                    // Only network and HTTP failures are turned into MediatorResult.Error for
                    // Paging to report. Anything else, such as an exception thrown while mapping,
                    // is passed on as a stream error.
                    if (e instanceof IOException || e instanceof HttpException) {
                        return Single.just(new MediatorResult.Error(e));
                    }
                    return Single.error(e);

                });
    }
}
