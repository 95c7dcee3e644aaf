// Stand-in for RongCloud imlib's MessageContent (io.rong.imlib.model), not served by any registry: the base of
// every message body; subclasses encode themselves to bytes and back.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
