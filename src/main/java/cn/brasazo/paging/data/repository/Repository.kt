/*
 * Holds the network service and database that RepositoryModule hands in.
 */
package cn.brasazo.paging.data.repository

import cn.brasazo.paging.data.local.AppDataBase
import cn.brasazo.paging.data.remote.PokemonService

class Repository(
    private val api: PokemonService,
    private val db: AppDataBase
)
