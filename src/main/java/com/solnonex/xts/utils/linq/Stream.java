/*
 * Query-style interface over an Iterable. where, select, distinct and take return new Stream
 * stages for chaining, while first, last, count and toList end the chain with a value.
 */
package com.solnonex.xts.utils.linq;

import com.solnonex.xts.utils.linq.delegate.Predicate;
import com.solnonex.xts.utils.linq.delegate.Selector;

import java.util.List;

public interface Stream<T> extends Iterable<T> {
    Stream<T> where(final Predicate<T> predicate);
    <TResult> Stream<TResult> select(final Selector<T, TResult> selector);
    Stream<T> distinct();
    T first();
    T firstOrDefault(T defaultValue);
    T firstOrNull();
    T last();
    int count();
    Stream<T> take(int count);
    List<T> toList();
    <TKey extends Comparable<TKey>> OrderedStream<T> orderBy(final Selector<T, TKey> selector);
    <TKey extends Comparable<TKey>> OrderedStream<T> orderByDescending(final Selector<T, TKey> selector);
}
