/*
 * Provider that builds a new LogoDraftRepository on every get() call, pulling the Context from the
 * wrapped provider at that moment; create() wraps a provider and newInstance() builds one directly
 * from a Context.
 */
package com.norbelia.logo.data;

import android.content.Context;

import dagger.internal.Provider;

public final class LogoDraftRepository_Factory implements Provider {
  private final Provider contextProvider;

  private LogoDraftRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoDraftRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LogoDraftRepository_Factory create(Provider contextProvider) {
    return new LogoDraftRepository_Factory(contextProvider);
  }

  public static LogoDraftRepository newInstance(Context context) {
    return new LogoDraftRepository(context);
  }
}
