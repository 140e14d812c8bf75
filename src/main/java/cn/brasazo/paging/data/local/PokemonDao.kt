/*
 * Room access to PokemonEntity rows. It stores fetched pages, clears the rows of one remote list,
 * and serves paging sources over the whole table or over a name search.
 */
package cn.brasazo.paging.data.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.brasazo.paging.data.entity.PokemonEntity

@Dao
interface PokemonDao {

    /**
     * A row whose name is already stored is replaced, because name is the entity's primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPokemon(pokemonList: List<PokemonEntity>)

    @Query("SELECT * FROM PokemonEntity")
    fun getPokemon(): PagingSource<Int, PokemonEntity>

    @Query("DELETE FROM PokemonEntity where remoteName = :remoteName")
    suspend fun clearPokemon(remoteName: String)

    /**
     * The name is wrapped in % wildcards, so any row whose name contains it matches.
     */
    @Query("SELECT * FROM PokemonEntity where name LIKE '%' || :name || '%'")
    fun pokemonInfoByParameter(name: String): PagingSource<Int, PokemonEntity>
}
