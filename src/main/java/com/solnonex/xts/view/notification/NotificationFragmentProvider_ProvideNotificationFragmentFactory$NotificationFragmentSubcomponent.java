/*
 * Connects NotificationFragment to Dagger Android. The Builder is given one fragment and yields an
 * injector whose inject call fills that fragment's fields.
 */
package com.solnonex.xts.view.notification;

import dagger.android.AndroidInjector;

/**
 * Injector for one NotificationFragment; its Builder receives that fragment instance.
 */
public interface NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent
    extends AndroidInjector<NotificationFragment> {

    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
}
