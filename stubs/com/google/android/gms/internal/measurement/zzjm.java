package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for an internal of play-services-measurement, named by MiscHelpers.enumVarintSizeSum3
 * and varintSizeSum4: the varint size of a tag, from protobuf-javalite.
 */
public final class zzjm {
    public static int zzA(int tag) {
        return CodedOutputStream.computeUInt32SizeNoTag(tag);
    }
}
