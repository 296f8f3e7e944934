/*
 * Result of a sort that lets thenBy chain an extra sort key after orderBy or orderByDescending.
 */
package com.solnonex.xts.utils.linq;

import com.solnonex.xts.utils.linq.delegate.Selector;

public interface OrderedStream<T> extends Stream<T> {
    <TKey extends Comparable<TKey>> OrderedStream<T> thenBy(final Selector<T, TKey> selector);
}
