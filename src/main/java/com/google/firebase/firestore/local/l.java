/*
 * Consumer tied to a rolling sequence-number buffer. It either hands TargetData with the buffer to
 * a garbage-collector helper or passes a Long straight to the buffer.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Consumer;

public final class l implements Consumer {
    // Selects which buffer call this instance forwards to.
    public final int a;
    public final LruGarbageCollector.RollingSequenceNumberBuffer b;

    public l(LruGarbageCollector.RollingSequenceNumberBuffer rollingSequenceNumberBuffer, int i) {
        this.a = i;
        this.b = rollingSequenceNumberBuffer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                LruGarbageCollector.a(this.b, (TargetData) obj);
                return;
            default:
                // Any nonzero selector expects Long input; TargetData here would throw
                // ClassCastException.
                this.b.b((Long) obj);
                return;
        }
    }
}
