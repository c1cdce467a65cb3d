package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's InitializationStatus: handed to the completion listener; no one reads it.
 */
public interface InitializationStatus {
}
