package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings: the app builds it with no options. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
