/*
 * Gives an ArrayList of MarketProtectionListItem its own type; each override only calls the
 * ArrayList version, so it behaves like a plain ArrayList.
 */
package com.solnonex.xts.data.models.others

class MarketProtectionList : ArrayList<MarketProtectionListItem>() {
    /**
     * Matching in contains, indexOf, lastIndexOf and remove uses data-class equals, so items with
     * equal values in all four fields count as the same element.
     */
    override fun contains(element: MarketProtectionListItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: MarketProtectionListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MarketProtectionListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MarketProtectionListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MarketProtectionListItem {
        return super.removeAt(index)
    }
}
