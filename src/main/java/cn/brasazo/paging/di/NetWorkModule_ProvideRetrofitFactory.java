/*
 * Supplies Retrofit objects for injection: get() pulls an OkHttpClient from its provider and
 * passes it to NetWorkModule.INSTANCE.provideRetrofit, and the static provideRetrofit throws a
 * NullPointerException with the given message if the module returns null.
 */
package cn.brasazo.paging.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetWorkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every call reaches the module with whatever client the provider
    // returns.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(NetWorkModule.INSTANCE.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
