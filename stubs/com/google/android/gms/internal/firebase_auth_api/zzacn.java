package com.google.android.gms.internal.firebase_auth_api;

import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for an internal of firebase-auth, named by MiscHelpers.enumSizeSum3/4: the size of an
 * enum value, from protobuf-javalite.
 */
public final class zzacn {
    public static int zzE(int value) {
        return CodedOutputStream.computeEnumSizeNoTag(value);
    }
}
