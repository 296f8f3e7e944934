package com.solnonex.xts.utils.linq.delegate;

/**
 * Aggregator.
 *
 *
 * @param <T> the type parameter
 * @param <R> the type parameter
 */
public interface Aggregator<T, R> {
    /**
     * Aggregate r.
     *
     * @param res  the res
     * @param next the next
     * @return the r
     */

    R aggregate(R res, T next);
}
