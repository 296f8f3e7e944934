package com.solnonex.xts.utils.linq.delegate;

/**
 * The interface Predicate.
 *
 * @param <T> the type parameter
 */
public interface Predicate<T> {

    /**
     * Apply boolean.
     *
     * @param value the value
     * @return the boolean
     */
    boolean apply(T value);
}
