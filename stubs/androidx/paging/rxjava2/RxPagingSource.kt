/*
 * Replacement of paging-rxjava2's RxPagingSource (the library is not served): a PagingSource whose
 * page load is a Single, awaited through kotlinx-coroutines-rx2. Like the library's, it has no
 * refresh key of its own, so a refresh starts from the first page.
 */
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()

    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = null
}
