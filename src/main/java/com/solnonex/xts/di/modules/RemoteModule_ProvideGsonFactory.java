/*
 * Hands out the Gson instance made by RemoteModule.provideGson. That method takes no inputs, so
 * this factory needs no providers and only holds the module. Each get() calls the module again,
 * and a null result throws a NullPointerException.
 */
package com.solnonex.xts.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteModule_ProvideGsonFactory implements Factory<Gson> {
  public final RemoteModule module;

  public RemoteModule_ProvideGsonFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static RemoteModule_ProvideGsonFactory create(RemoteModule module) {
    return new RemoteModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(RemoteModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
