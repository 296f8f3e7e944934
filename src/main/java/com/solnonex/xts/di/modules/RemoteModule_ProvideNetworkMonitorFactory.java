/*
 * Creates a NetworkMonitor for injection from an Android Context. get() resolves the Context
 * provider, then the static proxy calls RemoteModule.provideNetworkMonitor and throws a
 * NullPointerException if it returns null.
 */
package com.solnonex.xts.di.modules;

import android.content.Context;

import com.solnonex.xts.utils.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  public final RemoteModule module;

  public final Provider<Context> contextProvider;

  public RemoteModule_ProvideNetworkMonitorFactory(RemoteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The Context is fetched on every call rather than stored, so this factory keeps no Context
    // reference beyond the provider itself.
    return proxyProvideNetworkMonitor(module, contextProvider.get());
  }

  public static RemoteModule_ProvideNetworkMonitorFactory create(RemoteModule module,
      Provider<Context> contextProvider) {
    return new RemoteModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  public static NetworkMonitor proxyProvideNetworkMonitor(RemoteModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkMonitor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
