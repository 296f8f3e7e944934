package com.solnonex.xts.utils.linq.delegate;

/**
 * The interface Comparator.
 *
 * @param <T> the type parameter
 */
public interface Comparator<T> {

    /**
     * Compare int.
     *
     * @param lhs the lhs
     * @param rhs the rhs
     * @return the int
     */
    int compare(T lhs, T rhs);
}
