/*
 * Pages feed rows out of the app database through socialDao().getData(). When paging reaches the
 * edges of what is stored, the Pager asks SocialRemoteMediator to fetch more from the server. The
 * result is a single Flowable, cached in the view model's scope.
 */
package com.prilatec.owp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava2.PagingRx;

import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;
import com.prilatec.owp.net.page.SocialRemoteMediator;

import io.reactivex.Flowable;

/**
 * 天气圈数据中心：数据库中的动态分页读出，SocialRemoteMediator 从服务器补充
 */
public class WeatherImageViewModel extends AndroidViewModel {
    private static final int PAGE_SIZE = 10;
    private final Flowable<PagingData<SocialRowWhiteFile>> pageData;

    public WeatherImageViewModel(@NonNull Application application) {
        super(application);
        WeatherDatabase database = WeatherDatabase.getInstance(application);
        // There is no initial key, so loading starts at the first stored row. After each
        // invalidation, for example a write by the mediator, the Pager calls the lambda again to
        // get a fresh PagingSource.
        Pager<Integer, SocialRowWhiteFile> pager = new Pager<>(new PagingConfig(PAGE_SIZE), null,
                new SocialRemoteMediator(application), () -> database.socialDao().getData());
        pageData = PagingRx.cachedIn(PagingRx.getFlowable(pager), ViewModelKt.getViewModelScope(this));
    }

    public Flowable<PagingData<SocialRowWhiteFile>> getPageData() {
        return pageData;
    }
}
