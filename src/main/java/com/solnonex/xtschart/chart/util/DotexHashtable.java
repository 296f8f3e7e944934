/*
 * A Hashtable that remembers key insertion order. put records a key in keysOrder only the first
 * time it appears, remove and clear keep keysOrder in step, and keys() enumerates in that recorded
 * order.
 */
package com.solnonex.xtschart.chart.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DotexHashtable extends Hashtable {

    public Vector keysOrder = new Vector();

    @Override
    public void clear() {
        super.clear();
        keysOrder.clear();
    }

    @Override
    public Object put(Object key, Object value) {
        if (!keysOrder.contains(key)) {
            keysOrder.addElement(key);
        }
        return super.put(key, value);
    }

    @Override
    public Enumeration keys() {
        return keysOrder.elements();
    }

    @Override
    public Object remove(Object key) {
        if (keysOrder.indexOf(key) != -1) {
            keysOrder.removeElement(key);
        }
        return super.remove(key);
    }
}
