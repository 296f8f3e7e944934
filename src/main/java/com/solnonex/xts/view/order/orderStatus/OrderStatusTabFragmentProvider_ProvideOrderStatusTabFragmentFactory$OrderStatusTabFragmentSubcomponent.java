/*
 * Connects OrderStatusTabFragment to Dagger Android. The Builder receives one fragment and yields
 * the injector that fills its fields.
 */
package com.solnonex.xts.view.order.orderStatus;

import dagger.android.AndroidInjector;

/**
 * Injector for one OrderStatusTabFragment; its Builder receives that fragment instance.
 */
public interface OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent
    extends AndroidInjector<OrderStatusTabFragment> {

    abstract class Builder extends AndroidInjector.Builder<OrderStatusTabFragment> {}
}
