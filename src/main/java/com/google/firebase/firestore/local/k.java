/*
 * Consumer that applies each received FieldIndex to the captured IndexManager, so a whole batch of
 * indexes can be added or removed by passing one instance to an iteration.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class k implements Consumer {
    // 0 adds the accepted index, anything else deletes it.
    public final int a;
    public final IndexManager b;

    public k(IndexManager indexManager, int i) {
        this.a = i;
        this.b = indexManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                // An input that is not a FieldIndex throws ClassCastException before it reaches
                // the manager.
                this.b.addFieldIndex((FieldIndex) obj);
                return;
            default:
                this.b.deleteFieldIndex((FieldIndex) obj);
                return;
        }
    }
}
