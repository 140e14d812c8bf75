package cn.brasazo.paging.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// One row of a fetched page: remoteName names the list the row came from, page the page it was on.
@Entity
data class PokemonEntity(
    @PrimaryKey
    val name: String,
    val pokemonId: Int,
    val page: Int,
    val url: String,
    val remoteName: String
)
