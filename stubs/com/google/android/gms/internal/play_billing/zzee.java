package com.google.android.gms.internal.play_billing;

import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for an internal of Play Billing, named by MiscHelpers.int32SizeSum3: the varint size of
 * an int32, from protobuf-javalite.
 */
public final class zzee {
    public static int zzx(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }
}
