/*
 * Entry point that wraps a List in a ListStream to start a query chain.
 */
package com.solnonex.xts.utils.linq;

import java.util.List;

public final class Linq  {

    public static <T> Stream<T> stream(List<T> list) {
        return new ListStream<>(list);
    }

}
