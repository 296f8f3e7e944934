/*
 * Static wrappers over BinaryReader that each read one value from the reader's current position,
 * with a presence flag in front of strings.
 */
package com.solnonex.xts.data.live.binaryHelper;

public class BinaryHelper {

    // A leading boolean flag tells whether a string follows; null when absent.
    public static String readString(BinaryReader reader) throws Exception {
        String res;
        if (reader.ReadBoolean()) {
            res = reader.ReadString();
        } else {
            res = null;
        }
        return res;
    }

    public static short readShort(BinaryReader reader) {
        return reader.ReadInt16();
    }

    public static int readInt(BinaryReader reader) {
        return reader.ReadInt32();
    }

    public static long readLong(BinaryReader reader) {
        return reader.ReadInt64();
    }

    public static double readDouble(BinaryReader reader) {
        return reader.ReadDouble();
    }

    /**
     * The unsigned readers here read the same bytes as the signed ones and return them unchanged
     * in Java's signed types, so a value with its top bit set comes back negative.
     */
    public static short readUshort(BinaryReader reader) {
        short var = reader.ReadInt16();
        return var;
    }

    public static int readUInt(BinaryReader reader) {
        return reader.ReadInt32();
    }

    public static long readULong(BinaryReader reader) {
        return reader.ReadInt64();
    }

}
