/*
 * Supplies Repository objects for injection by calling provideTasksRepository on a
 * RepositoryModule held by the factory, with a PokemonService and an AppDataBase pulled from their
 * providers on each get(). Unlike the network and Room factories, the module is passed in rather
 * than reached through a static INSTANCE, so create() and the constructor need it.
 */
package cn.brasazo.paging.di;

import cn.brasazo.paging.data.local.AppDataBase;
import cn.brasazo.paging.data.remote.PokemonService;
import cn.brasazo.paging.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<Repository> {
  private final RepositoryModule module;

  private final Provider<PokemonService> apiProvider;

  private final Provider<AppDataBase> dbProvider;

  public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module,
      Provider<PokemonService> apiProvider, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Repository get() {
    // Both providers are resolved on every call, api first and then db, and a null repository from
    // the module fails in provideTasksRepository.
    return provideTasksRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module,
      Provider<PokemonService> apiProvider, Provider<AppDataBase> dbProvider) {
    return new RepositoryModule_ProvideTasksRepositoryFactory(module, apiProvider, dbProvider);
  }

  public static Repository provideTasksRepository(RepositoryModule instance, PokemonService api,
      AppDataBase db) {
    return Preconditions.checkNotNull(instance.provideTasksRepository(api, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
