/*
 * Static helpers that callers use in place of repeated inline code: summing byte counts from
 * library encoders, building strings with a preset buffer capacity, resolving a color resource
 * onto a view, registering new lists and forwarding log messages. The class has no fields, so each
 * method works only on its arguments.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalladex.menabseditor.EraseImageSelection.EraserImageSel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.ads.zzgvt;
import com.google.android.gms.internal.firebase_auth_api.zzacn;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.internal.play_billing.zzee;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.protobuf.CodedOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.UInt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class MiscHelpers {
    /**
     * Adds zzjm.zzA(tag) to the other counts with plain int addition, so a very large total wraps
     * negative instead of failing.
     */
    public static int enumVarintSizeSum3(int tag, int body, int children) { return zzjm.zzA(tag) + body + children; }
    public static int varintSizeSum4(int tag, int body, int children, int third) { return zzjm.zzA(tag) + body + children + third; }
    public static int int32SizeSum3(int w1, int w2, int w3) { return zzee.zzx(w1) + w2 + w3; }
    /**
     * computeUInt32SizeNoTag counts the varint bytes needed for w1 read as unsigned, from 1 to 5;
     * for w1 = 300 that is 2, so (300, 4, 6, 1) returns 13.
     */
    public static int uint32SizeSum4(int w1, int w2, int w3, int w4) { return CodedOutputStream.computeUInt32SizeNoTag(w1) + w2 + w3 + w4; }
    public static int tagSizeSum3(int tag, int w1, int w2) { return zzgvt.zzA(tag) + w1 + w2; }
    /**
     * Multiplies before dividing so that fractions survive integer truncation: (50, 255, 100, 10)
     * gives 12750 / 100 = 127, plus 10 = 137. A maxVal of zero throws ArithmeticException, and
     * value * scale can overflow int first.
     */
    public static int scaleAndOffset(int value, int scale, int maxVal, int offset) { return value * scale / maxVal + offset; }
    /**
     * A null s counts as "null", four characters, instead of throwing.
     */
    public static int stringLengthPlus(String s, int n) { return String.valueOf(s).length() + n; }
    /**
     * The addition wraps modulo 2^32 the same way UInt arithmetic does.
     * UInt's unbox-impl/constructor-impl can't be called from Java; its toString gives the
     * unsigned value, which parseUnsignedInt turns back into the same int.
     */
    public static int addUnsignedValue(UInt val, int n) { return Integer.parseUnsignedInt(val.toString()) + n; }
    public static Context getAppContext(JobInfoSchedulerService service) { return service.getApplicationContext(); }
    /**
     * Logs msg and t through zzcbn.zzh, then returns a new exception that carries neither, for the
     * caller to throw.
     */
    public static RemoteException logRemoteError(String msg, Throwable t) {
        zzcbn.zzh(msg, t);
        return new RemoteException();
    }
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The binder is read before the parcel is recycled; after this call the parcel must not be
        // used again.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }
    public static Object getListItem(zzbl descriptor, int port, List list, int idx) {
        // zzh.zzh runs first with the descriptor's name, port and list; an idx outside the list
        // then makes list.get throw IndexOutOfBoundsException.
        zzh.zzh(descriptor.name(), port, list);
        return list.get(idx);
    }
    /**
     * cap only sizes the builder's first buffer, and longer results grow it; a null string appends
     * as "null".
     */
    public static String concatWithInt(int cap, String prefix, int value) { return new StringBuilder(cap).append(prefix).append(value).toString(); }
    public static String concatTwo(int cap, String first, String second) { return new StringBuilder(cap).append(first).append(second).toString(); }
    public static String concatThree(int cap, String first, String second, String third) { return new StringBuilder(cap).append(first).append(second).append(third).toString(); }
    public static String concatFour(int cap, String first, String second, String third, String fourth) { return new StringBuilder(cap).append(first).append(second).append(third).append(fourth).toString(); }
    public static String concatLong(String prefix, long value) { return new StringBuilder(prefix).append(value).toString(); }
    /**
     * Returns the builder rather than a string so that the caller can keep appending.
     */
    public static StringBuilder newStringBuilderFour(int cap, String first, String second, String third, String fourth) { return new StringBuilder(cap).append(first).append(second).append(third).append(fourth); }
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList newList = new ArrayList();
        // Replaces any list already stored under key; the returned list is the stored one, so
        // later additions show in the map.
        map.put(key, newList);
        return newList;
    }
    /**
     * Both ends are inclusive: (2, 4) yields 2, 3, 4, and a first value greater than last yields
     * nothing.
     */
    public static IntIterator intIteratorOf(int first, int last) { return new IntRange(first, last).iterator(); }
    /**
     * Each color helper resolves colorRes through the given component's resources with the
     * one-argument getColor, then sets the result on the view.
     */
    public static void setEffectsTextColor(EffectsActivity act, int colorRes, TextView view) { view.setTextColor(act.getResources().getColor(colorRes)); }
    public static void applyEraserSelColorFilter(EraserImageSel img, int colorRes, ImageButton button) { button.setColorFilter(img.getResources().getColor(colorRes)); }
    public static void applyEraserColorFilter(Eraser eraser, int colorRes, ImageButton button) { button.setColorFilter(eraser.getResources().getColor(colorRes)); }
    public static void applyImageSelectionColorFilter(Imageselection img, int colorRes, ImageButton button) { button.setColorFilter(img.getResources().getColor(colorRes)); }
    public static void setSideButtonTextColor(SideActivity act, int colorRes, Button button) { button.setTextColor(act.getResources().getColor(colorRes)); }
    public static void setSideImageColorFilter(SideActivity act, int colorRes, ImageButton button) { button.setColorFilter(act.getResources().getColor(colorRes)); }
    public static void logMeasurementDebug(zzfr measurement, String msg) { measurement.zzay().zzd().zza(msg); }
    /**
     * The message is prefix followed by code, so "err" and 7 give "err7"; tag is passed to
     * zzez.zzf as the first argument.
     */
    public static void reportErrorCode(String prefix, int code, String tag) { zzez.zzf(tag, new StringBuilder(prefix).append(code).toString()); }
    /**
     * Same sum shape as the helpers above, with zzacn.zzE applied to the first value.
     */
    public static int enumSizeSum3(int w1, int w2, int w3) { return zzacn.zzE(w1) + w2 + w3; }
    public static int enumSizeSum4(int w1, int w2, int w3, int w4) { return zzacn.zzE(w1) + w2 + w3 + w4; }
}
