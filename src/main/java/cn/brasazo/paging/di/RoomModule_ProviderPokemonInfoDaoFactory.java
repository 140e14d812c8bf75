/*
 * Supplies PokemonInfoDao objects for injection by pulling an AppDataBase from its provider on
 * each get() and passing it to RoomModule.INSTANCE.providerPokemonInfoDao, failing with a
 * NullPointerException if that returns null.
 */
package cn.brasazo.paging.di;

import cn.brasazo.paging.data.local.AppDataBase;
import cn.brasazo.paging.data.local.PokemonInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProviderPokemonInfoDaoFactory implements Factory<PokemonInfoDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoomModule_ProviderPokemonInfoDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PokemonInfoDao get() {
    // The database provider is queried on every call, so whether callers share one database
    // depends on how that provider is bound, not on this factory.
    return providerPokemonInfoDao(appDataBaseProvider.get());
  }

  public static RoomModule_ProviderPokemonInfoDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoomModule_ProviderPokemonInfoDaoFactory(appDataBaseProvider);
  }

  public static PokemonInfoDao providerPokemonInfoDao(AppDataBase appDataBase) {
    return Preconditions.checkNotNull(RoomModule.INSTANCE.providerPokemonInfoDao(appDataBase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
