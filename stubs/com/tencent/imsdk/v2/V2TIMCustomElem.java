// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central; an outside service): the custom bytes of a message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
