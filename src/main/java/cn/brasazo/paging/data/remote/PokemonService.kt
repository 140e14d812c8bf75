package cn.brasazo.paging.data.remote

// The Retrofit service that NetWorkModule creates.
interface PokemonService
