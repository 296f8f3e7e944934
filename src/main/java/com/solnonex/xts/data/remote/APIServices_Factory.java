/*
 * Dagger factory for APIServices: each get() call builds a new APIServices from whatever RestApi
 * the stored provider returns at that moment.
 */
package com.solnonex.xts.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIServices_Factory implements Factory<APIServices> {
  public final Provider<RestApi> restApiProvider;

  public APIServices_Factory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public APIServices get() {
    // Nothing is cached, so repeated calls give distinct instances.
    return new APIServices(restApiProvider.get());
  }

  public static APIServices_Factory create(Provider<RestApi> restApiProvider) {
    return new APIServices_Factory(restApiProvider);
  }
}
