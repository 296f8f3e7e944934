/*
 * AndroidInjector.Builder.create(fragment) seeds that AuthWebViewFragment and builds the injector,
 * and inject(fragment) on the result then sets its injected fields.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView;

import dagger.android.AndroidInjector;

/**
 * Injector for one AuthWebViewFragment; its Builder receives that fragment instance.
 */
public interface AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent
    extends AndroidInjector<AuthWebViewFragment> {

    abstract class Builder extends AndroidInjector.Builder<AuthWebViewFragment> {}
}
