/*
 * Wraps a remote IBinder and, in zzc, writes a parameter object and then a callback into a Parcel
 * before handing the parcel on through the inherited helpers.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder);
    }

    public final void zzc(com.google.android.gms.appset.zza params, zzf callback) {
        Parcel parcel = a();
        // Parcels are read back in the order they were written, so the parameters must stay ahead
        // of the callback here.
        zzc.zzb(parcel, params);
        zzc.zzc(parcel, callback);
        b(parcel);
    }
}
