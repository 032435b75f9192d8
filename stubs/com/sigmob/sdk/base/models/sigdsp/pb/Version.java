/*
 * Stand-in for the ad SDK's Version message (outside code, not served). Its fields are not modelled:
 * ADAPTER keeps all of them as unknown fields and writes them back unchanged.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.UnknownFieldsAdapter;
import com.sigmob.wire.okio.ByteString;

public final class Version extends Message {
    public static final ProtoAdapter<Version> ADAPTER = new UnknownFieldsAdapter<>(Version.class, Version::new);

    public Version(ByteString unknownFields) {
        super(unknownFields);
    }
}
