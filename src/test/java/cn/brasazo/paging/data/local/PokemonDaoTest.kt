/*
 * Tests the Pokemon DAO on an in-memory Room database under Robolectric. The tests call load on
 * its paging sources directly instead of going through a Pager. Each test gets the DAO from the
 * generated DI factory and inserts rows. It then checks page contents and keys across inserts,
 * replaces, clears and searches. The page helper loads again from a fresh source whenever the one
 * it used was invalidated.
 */
package cn.brasazo.paging.data.local

import androidx.paging.PagingSource
import androidx.room.Room
import cn.brasazo.paging.data.entity.PokemonEntity
import cn.brasazo.paging.di.NetWorkModule_ProvidePokemonServiceFactory
import cn.brasazo.paging.di.NetWorkModule_ProvideRetrofitFactory
import cn.brasazo.paging.di.RepositoryModule
import cn.brasazo.paging.di.RepositoryModule_ProvideTasksRepositoryFactory
import cn.brasazo.paging.di.RoomModule_ProviderPokemonDaoFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PokemonDaoTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own empty database, which
     * close() shuts afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AppDataBase::class.java
    ).build()

    @After
    fun close() = db.close()

    // As in the README: like a Pager, asks for a new PagingSource when a write invalidated the one
    // it loaded from (such a source loads nothing).
    private suspend fun page(
        source: () -> PagingSource<Int, PokemonEntity>,
        params: PagingSource.LoadParams<Int>
    ): PagingSource.LoadResult.Page<Int, PokemonEntity> {
        val pagingSource = source()
        // The cast expects a Page. An Error or Invalid result would throw ClassCastException and
        // fail the test.
        val page = pagingSource.load(params) as PagingSource.LoadResult.Page
        return if (pagingSource.invalid) page(source, params) else page
    }

    /**
     * A refresh with no key starts at the first row, loads size rows and has placeholders off.
     */
    private fun refresh(size: Int) = PagingSource.LoadParams.Refresh<Int>(null, size, false)

    // The README's example.
    @Test
    fun readmeExample() = runBlocking {
        val dao = RoomModule_ProviderPokemonDaoFactory.providerPokemonDao(db)
        val api = NetWorkModule_ProvidePokemonServiceFactory.providePokemonService(
            NetWorkModule_ProvideRetrofitFactory.provideRetrofit(OkHttpClient())
        )
        // The repository is built only to show that the DI wiring holds together; it is checked
        // for non-null and not used again.
        val repository = RepositoryModule_ProvideTasksRepositoryFactory
            .provideTasksRepository(RepositoryModule(), api, db)
        assertNotNull(repository)

        dao.insertPokemon(
            listOf(
                PokemonEntity("ember", 1, 0, "pokemon/1/", "pokemon"),
                PokemonEntity("frost", 2, 0, "pokemon/2/", "pokemon"),
                PokemonEntity("emberling", 3, 0, "pokemon/3/", "pokemon")
            )
        )
        val first = page({ dao.getPokemon() }, PagingSource.LoadParams.Refresh(null, 2, false))
        assertEquals(listOf("ember", "frost"), first.data.map { it.name })
        // Keys are row offsets. Two rows were returned, so the next page starts at offset 2. In
        // the second test, Append with key 2 returns the third row.
        assertEquals(2, first.nextKey)
        // "mber" occurs inside "ember" and "emberling" but not "frost", so the search matches
        // substrings.
        val found = page({ dao.pokemonInfoByParameter("mber") }, PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("ember", "emberling"), found.data.map { it.name })
        dao.clearPokemon("pokemon")
        // A fresh source after the clear finds no rows. The page helper deals with the source that
        // the clear invalidated.
        assertEquals(0, page({ dao.getPokemon() }, PagingSource.LoadParams.Refresh(null, 10, false)).data.size)
    }

    // The next page starts at nextKey; a name inserted again replaces its row; clearing takes only
    // the rows of the named remote list; the search ignores case.
    @Test
    fun nextPageReplaceClearAndSearchCase() = runBlocking {
        val dao = RoomModule_ProviderPokemonDaoFactory.providerPokemonDao(db)
        dao.insertPokemon(
            listOf(
                PokemonEntity("a", 1, 0, "1/", "first"),
                PokemonEntity("b", 2, 0, "2/", "first"),
                PokemonEntity("c", 3, 1, "3/", "second")
            )
        )
        // Key 2 skips a and b. Only c is left, so the page holds one row even though the load size
        // is 2.
        val next = page({ dao.getPokemon() }, PagingSource.LoadParams.Append(2, 2, false))
        assertEquals(listOf("c"), next.data.map { it.name })
        // b is inserted again under remote list second. Because it replaces the old row, clearing
        // first then removes only a.
        dao.insertPokemon(listOf(PokemonEntity("b", 2, 1, "2/", "second")))
        dao.clearPokemon("first")
        // The names are sorted so that the check does not depend on where the replaced row ends
        // up.
        assertEquals(listOf("b", "c"), page({ dao.getPokemon() }, refresh(10)).data.map { it.name }.sorted())
        assertEquals(listOf("b"), page({ dao.pokemonInfoByParameter("B") }, refresh(10)).data.map { it.name })
    }
}
