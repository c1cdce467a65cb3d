package com.google.android.gms.internal.ads;

import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for an internal of play-services-ads, named by MiscHelpers.tagSizeSum3: the varint size
 * of a tag, from protobuf-javalite.
 */
public final class zzgvt {
    public static int zzA(int tag) {
        return CodedOutputStream.computeUInt32SizeNoTag(tag);
    }
}
