/*
 * Stand-in for the ad SDK's WebEventHandle message (outside code, not served). Its fields are not modelled:
 * ADAPTER keeps all of them as unknown fields and writes them back unchanged.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.UnknownFieldsAdapter;
import com.sigmob.wire.okio.ByteString;

public final class WebEventHandle extends Message {
    public static final ProtoAdapter<WebEventHandle> ADAPTER = new UnknownFieldsAdapter<>(WebEventHandle.class, WebEventHandle::new);

    public WebEventHandle(ByteString unknownFields) {
        super(unknownFields);
    }
}
