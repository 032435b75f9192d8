/*
 * Stand-in for the ad SDK's bundled okio ByteString (outside code, not served): an immutable run
 * of bytes, as the wire adapters and builders use it.
 */
package com.sigmob.wire.okio;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] data;

    private ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte... data) {
        return new ByteString(data.clone());
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(data, ((ByteString) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
