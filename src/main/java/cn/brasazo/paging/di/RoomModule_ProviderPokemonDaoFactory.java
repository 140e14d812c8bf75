/*
 * Supplies PokemonDao objects for injection: each get() takes an AppDataBase from its provider and
 * hands it to RoomModule.INSTANCE.providerPokemonDao.
 */
package cn.brasazo.paging.di;

import cn.brasazo.paging.data.local.AppDataBase;
import cn.brasazo.paging.data.local.PokemonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProviderPokemonDaoFactory implements Factory<PokemonDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoomModule_ProviderPokemonDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PokemonDao get() {
    return providerPokemonDao(appDataBaseProvider.get());
  }

  public static RoomModule_ProviderPokemonDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoomModule_ProviderPokemonDaoFactory(appDataBaseProvider);
  }

  public static PokemonDao providerPokemonDao(AppDataBase appDataBase) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so no null DAO reaches the injection site.
    return Preconditions.checkNotNull(RoomModule.INSTANCE.providerPokemonDao(appDataBase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
