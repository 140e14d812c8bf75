/*
 * Supplies PokemonService objects for injection by handing a Retrofit taken from the injected
 * provider to NetWorkModule.INSTANCE.providePokemonService, and rejecting a null result with a
 * NullPointerException that carries the message below.
 */
package cn.brasazo.paging.di;

import cn.brasazo.paging.data.remote.PokemonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProvidePokemonServiceFactory implements Factory<PokemonService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvidePokemonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PokemonService get() {
    // Each call asks the provider for a Retrofit and the module for a service again; this factory
    // keeps no cached instance.
    return providePokemonService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvidePokemonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvidePokemonServiceFactory(retrofitProvider);
  }

  public static PokemonService providePokemonService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetWorkModule.INSTANCE.providePokemonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
