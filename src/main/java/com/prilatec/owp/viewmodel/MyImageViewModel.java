/*
 * Publishes rows of MySocialPagingSource as a Flowable of PagingData, loaded from the server page
 * by page with no database in between.
 */
package com.prilatec.owp.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava2.PagingRx;

import com.prilatec.owp.net.bean.SocialRowBean;
import com.prilatec.owp.net.page.MySocialPagingSource;

import io.reactivex.Flowable;

/**
 * 我的动态：直接从服务器分页读取
 */
public class MyImageViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;
    private final Flowable<PagingData<SocialRowBean>> pageData;

    public MyImageViewModel() {
        // MySocialPagingSource counts pages of the load size, so the first load is one page too.
        Pager<Integer, SocialRowBean> pager = new Pager<>(
                new PagingConfig(PAGE_SIZE, PAGE_SIZE, false, PAGE_SIZE), MySocialPagingSource::new);
        // cachedIn keeps the loaded pages in the view model's scope, so a view that subscribes
        // again gets them without a reload. They are dropped when the view model is cleared.
        pageData = PagingRx.cachedIn(PagingRx.getFlowable(pager), ViewModelKt.getViewModelScope(this));
    }

    public Flowable<PagingData<SocialRowBean>> getPageData() {
        return pageData;
    }
}
