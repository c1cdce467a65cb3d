/*
 * Comparator that orders either DocumentViewChange pairs through a View helper or Document pairs
 * through a DocumentSet helper that also receives a wrapped comparator.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

public final class i_2 implements Comparator {
    // Selects which comparison this instance forwards to.
    public final int a;
    /**
     * Holds the View for selector 0 and the inner Comparator for any other value; the held type
     * must match the selector.
     */
    public final Object b;

    public i_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                return View.a((View) this.b, (DocumentViewChange) left, (DocumentViewChange) right);
            default:
                return DocumentSet.a((Comparator) this.b, (Document) left, (Document) right);
        }
    }
}
