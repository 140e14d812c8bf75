package cn.brasazo.paging.di

import cn.brasazo.paging.data.remote.PokemonService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object NetWorkModule {

    // PokemonService declares no endpoint, so nothing is ever requested from this address.
    private const val BASE_URL = "http://localhost/"

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().client(okHttpClient).baseUrl(BASE_URL).build()

    @Provides
    fun providePokemonService(retrofit: Retrofit): PokemonService =
        retrofit.create(PokemonService::class.java)
}
