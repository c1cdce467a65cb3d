package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError: the in-memory tree never fails, so none is made. */
public class DatabaseError {
    private DatabaseError() {
    }
}
