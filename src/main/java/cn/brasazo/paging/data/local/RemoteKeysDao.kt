package cn.brasazo.paging.data.local

import androidx.room.Dao

// The DAO of the RemoteKeysEntity table.
@Dao
interface RemoteKeysDao
