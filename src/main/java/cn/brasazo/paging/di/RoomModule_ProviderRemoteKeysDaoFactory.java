/*
 * Supplies RemoteKeysDao objects for injection; get() resolves an AppDataBase from its provider
 * and delegates to RoomModule.INSTANCE.providerRemoteKeysDao through the static helper below.
 */
package cn.brasazo.paging.di;

import cn.brasazo.paging.data.local.AppDataBase;
import cn.brasazo.paging.data.local.RemoteKeysDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProviderRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoomModule_ProviderRemoteKeysDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RemoteKeysDao get() {
    return providerRemoteKeysDao(appDataBaseProvider.get());
  }

  public static RoomModule_ProviderRemoteKeysDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoomModule_ProviderRemoteKeysDaoFactory(appDataBaseProvider);
  }

  public static RemoteKeysDao providerRemoteKeysDao(AppDataBase appDataBase) {
    // A null from the module fails here with a NullPointerException and the given message, so
    // callers of get() never receive a null DAO.
    return Preconditions.checkNotNull(RoomModule.INSTANCE.providerRemoteKeysDao(appDataBase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
