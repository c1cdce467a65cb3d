/*
 * Single callback object that captures a selector int and two values and forwards whichever
 * callback interface fires to a static method on the captured object. b is always the receiver and
 * c the argument. The selector picks the target only in execute and onComplete; attachCompleter
 * and then ignore it.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public final class a_2 implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, OnCompleteListener, Continuation {
    /**
     * Selector: in execute, 1 calls Uploader.g and any other value calls Uploader.c. In
     * onComplete, 3 calls TransactionRunner.a and any other value calls TransactionRunner.b. For
     * example, new a_2(1, uploader, events).execute() runs Uploader.g(uploader, events).
     */
    public final int a;
    public final Object b;
    /**
     * The casts on b and c happen only when a callback runs, so a mismatched pairing fails with
     * ClassCastException then, not at construction.
     */
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is passed through, so the future resolves when the Deferred in b
        // completes.
        return CoroutineAdapterKt.a((Deferred) this.b, this.c, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.a;
        Object obj = this.c;
        Uploader uploader = (Uploader) this.b;
        switch (i) {
            case 1:
                return Uploader.g(uploader, (Iterable) obj);
            default:
                return Uploader.c(uploader, (Map) obj);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.a;
        Object obj = this.c;
        TransactionRunner transactionRunner = (TransactionRunner) this.b;
        switch (i) {
            case 3:
                TransactionRunner.a(transactionRunner, (Transaction) obj, task);
                return;
            default:
                TransactionRunner.b(transactionRunner, (Task) obj, task);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The completed task is handed on together with the Date in c, and the handler's return
        // value becomes this continuation's result.
        return ConfigFetchHandler.c((ConfigFetchHandler) this.b, (Date) this.c, task);
    }
}
