package cn.brasazo.paging.data.local

import androidx.room.Dao

// The DAO of the PokemonInfoEntity table.
@Dao
interface PokemonInfoDao
