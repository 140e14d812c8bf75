/*
 * A Dagger module that hands out each DAO of the graph's AppDataBase. Injected code can then ask
 * for a single DAO instead of the whole database.
 */
package cn.brasazo.paging.di

import cn.brasazo.paging.data.local.AppDataBase
import cn.brasazo.paging.data.local.PokemonDao
import cn.brasazo.paging.data.local.PokemonInfoDao
import cn.brasazo.paging.data.local.RemoteKeysDao
import dagger.Module
import dagger.Provides

@Module
object RoomModule {

    @Provides
    fun providerPokemonDao(appDataBase: AppDataBase): PokemonDao = appDataBase.pokemonDao()

    @Provides
    fun providerRemoteKeysDao(appDataBase: AppDataBase): RemoteKeysDao = appDataBase.remoteKeysDao()

    @Provides
    fun providerPokemonInfoDao(appDataBase: AppDataBase): PokemonInfoDao = appDataBase.pokemonInfoDao()
}
