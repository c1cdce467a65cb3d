package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database: no network; one in-memory tree shared in the process.
 * The tree is nested Maps of child keys, with the values that were set as leaves.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The whole tree; null while it is empty. */
    Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
