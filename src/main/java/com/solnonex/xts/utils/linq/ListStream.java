/*
 * Answers LINQ-style queries over a list held in memory. Each query runs at once, building a new
 * ArrayList wrapped in a new ListStream. Only a stream made by a sort keeps its comparator, which
 * thenBy extends with a tie-breaking key. Filtering, projecting, taking or making distinct from a
 * sorted stream drops that comparator.
 */
package com.solnonex.xts.utils.linq;

import com.solnonex.xts.utils.linq.delegate.Predicate;
import com.solnonex.xts.utils.linq.delegate.Selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The Stream of Linq.stream(list). Each query returns a new stream over a copy, so the source list
 * is never changed. orderBy sorts stably (null keys first) and thenBy adds a key for ties.
 */
final class ListStream<T> implements OrderedStream<T> {
    private final List<T> list;
    /**
     * The comparator of the sort that made this stream, or null when no sort made it.
     */
    private final Comparator<T> order;

    ListStream(List<T> list) {
        this(list, null);
    }

    private ListStream(List<T> list, Comparator<T> order) {
        this.list = list;
        this.order = order;
    }

    @Override
    public Stream<T> where(Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return new ListStream<>(result);
    }

    @Override
    public <TResult> Stream<TResult> select(Selector<T, TResult> selector) {
        List<TResult> result = new ArrayList<>();
        for (T item : list) {
            result.add(selector.select(item));
        }
        return new ListStream<>(result);
    }

    @Override
    public Stream<T> distinct() {
        // LinkedHashSet drops later duplicates by equals and hashCode and keeps the order of first
        // occurrences.
        return new ListStream<>(new ArrayList<>(new LinkedHashSet<>(list)));
    }

    @Override
    public T first() {
        if (list.isEmpty()) {
            throw new NoSuchElementException("The stream is empty");
        }
        return list.get(0);
    }

    @Override
    public T firstOrDefault(T defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    @Override
    public T firstOrNull() {
        return firstOrDefault(null);
    }

    @Override
    public T last() {
        if (list.isEmpty()) {
            throw new NoSuchElementException("The stream is empty");
        }
        return list.get(list.size() - 1);
    }

    @Override
    public int count() {
        return list.size();
    }

    @Override
    public Stream<T> take(int count) {
        // count is clamped to 0..size, so take(-3) is empty and take(10) on four items gives all
        // four. The sublist is copied, so the result keeps no view into this stream's list.
        return new ListStream<>(new ArrayList<>(list.subList(0, Math.max(0, Math.min(count, list.size())))));
    }

    @Override
    public List<T> toList() {
        return new ArrayList<>(list);
    }

    @Override
    public <TKey extends Comparable<TKey>> OrderedStream<T> orderBy(Selector<T, TKey> selector) {
        return sorted(byKey(selector));
    }

    @Override
    public <TKey extends Comparable<TKey>> OrderedStream<T> orderByDescending(Selector<T, TKey> selector) {
        // Reversing the whole comparator also reverses the null rule, so null keys come last in
        // descending order.
        return sorted(Collections.reverseOrder(byKey(selector)));
    }

    @Override
    public <TKey extends Comparable<TKey>> OrderedStream<T> thenBy(Selector<T, TKey> selector) {
        // With no earlier sort this acts as orderBy. Otherwise the old comparator decides first,
        // the new key only breaks its ties, and a copy of the whole list is sorted again.
        return order == null ? orderBy(selector) : sorted(order.thenComparing(byKey(selector)));
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }

    private OrderedStream<T> sorted(Comparator<T> comparator) {
        List<T> result = new ArrayList<>(list);
        // Collections.sort is stable, so items that compare equal keep their current relative
        // order.
        Collections.sort(result, comparator);
        return new ListStream<>(result, comparator);
    }

    private static <T, TKey extends Comparable<TKey>> Comparator<T> byKey(final Selector<T, TKey> selector) {
        // The selector runs again on every comparison, and nullsFirst puts null keys before all
        // others.
        return Comparator.comparing(selector::select, Comparator.nullsFirst(Comparator.<TKey>naturalOrder()));
    }
}
