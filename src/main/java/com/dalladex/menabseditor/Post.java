/*
 * Holds one public counter; the empty constructor leaves likes at 0 until the database fills it.
 */
package com.dalladex.menabseditor;

/**
 * A like counter as stored in the Realtime Database; read and written whole by onLikeClicked.
 */
public class Post {
    public int likes;

    public Post() {
        // Needed by the database to build a Post from a stored value
    }
}
