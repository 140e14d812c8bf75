package cn.brasazo.paging.data.local

import androidx.room.RoomDatabase

// The schema (version 2) is the one AppDataBase_Impl creates and checks.
abstract class AppDataBase : RoomDatabase() {

    abstract fun pokemonDao(): PokemonDao

    abstract fun remoteKeysDao(): RemoteKeysDao

    abstract fun pokemonInfoDao(): PokemonInfoDao
}
