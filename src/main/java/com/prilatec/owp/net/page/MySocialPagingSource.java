/*
 * Loads the logged-in account's own social posts page by page from the server for the Paging
 * library, with no local cache. loadSingle turns the page key into a list request on the IO
 * scheduler. toLoadResult builds the page and decides the next key. Any failure in the request or
 * the mapping becomes LoadResult.Error. The page number is kept in a field so toLoadResult can
 * compute the next key.
 */
package com.prilatec.owp.net.page;

import androidx.annotation.NonNull;
import androidx.paging.rxjava2.RxPagingSource;

import cn.rennolor.scyh_account.ScyhAccountLib;

import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.SocialBean;
import com.prilatec.owp.net.bean.SocialRowBean;
import com.prilatec.owp.net.response.Response3C;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MySocialPagingSource extends RxPagingSource<Integer, SocialRowBean> {

    private Integer nextPageNumber;

    @Override
    public Single<LoadResult<Integer, SocialRowBean>> loadSingle(
            @NonNull LoadParams<Integer> params) {
        nextPageNumber = params.getKey();
        // A null key means the initial load, so numbering starts at page 1.
        if (nextPageNumber == null) nextPageNumber = 1;
        return NetWorkManager.getRequest3c().getSocialListByAccount(ScyhAccountLib.getInstance().getAppId(), ScyhAccountLib.getInstance().getLoginAccountId(),
                ScyhAccountLib.getInstance().getLoginAccountId(), 1, nextPageNumber, params.getLoadSize())
                .subscribeOn(Schedulers.io())
                .map(response -> toLoadResult(response, params))
                .onErrorReturn(LoadResult.Error::new);
    }

    private LoadResult<Integer, SocialRowBean> toLoadResult(@NonNull Response3C<SocialBean> response, @NonNull LoadParams<Integer> params) {

        List<SocialRowBean> list = response.getData().getRows();
        // A short page means the server has no more rows, so nextKey is null and appending stops;
        // e.g. loadSize 20 with 12 rows returned ends the list, while 20 rows on page 3 yields
        // next key 4. prevKey is always null, so nothing is ever prepended.
        if (list.size() < params.getLoadSize())
            return new LoadResult.Page<>(response.getData().getRows(), null, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        return new LoadResult.Page<>(response.getData().getRows(), null, nextPageNumber + 1, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
