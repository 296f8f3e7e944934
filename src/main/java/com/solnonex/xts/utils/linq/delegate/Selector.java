package com.solnonex.xts.utils.linq.delegate;

/**
 *
 * Selector.
 *
 * @param <T> the type parameter
 * @param <R> the type parameter
 */
public interface Selector<T, R> {

    /**
     * Select r.
     *
     * @param next the next
     * @return the r
     */
    R select(T next);
}
