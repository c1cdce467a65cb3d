/*
 * Comparator whose only state is a selector; it routes each pair to a static comparison for
 * document references, boxed Long sequence numbers, field indexes or mutation batches.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.mutation.MutationBatch;

import java.util.Comparator;

public final class a_2 implements Comparator {
    // Selects which comparison this instance forwards to.
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            // Cases 0 and 1 both take DocumentReference pairs but call different helpers, so the
            // same type can be sorted by either one.
            case 0:
                return DocumentReference.b((DocumentReference) left, (DocumentReference) right);
            case 1:
                return DocumentReference.a((DocumentReference) left, (DocumentReference) right);
            case 2:
                return LruGarbageCollector.RollingSequenceNumberBuffer.a((Long) left, (Long) right);
            case 3:
                return SQLiteIndexManager.d((FieldIndex) left, (FieldIndex) right);
            // Selectors of 4 and above, and negative ones, compare their arguments as
            // MutationBatch pairs.
            default:
                return SQLiteMutationQueue.k((MutationBatch) left, (MutationBatch) right);
        }
    }
}
