/*
 * A Dagger module that builds a Repository from the PokemonService and AppDataBase that the graph
 * provides.
 */
package cn.brasazo.paging.di

import cn.brasazo.paging.data.local.AppDataBase
import cn.brasazo.paging.data.remote.PokemonService
import cn.brasazo.paging.data.repository.Repository
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun provideTasksRepository(api: PokemonService, db: AppDataBase): Repository = Repository(api, db)
}
