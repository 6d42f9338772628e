package com.google.android.gms.internal.dtdi;

/**
 * Marker shared by the messages and their builders.
 */
public interface MessageOrBuilder {
}
