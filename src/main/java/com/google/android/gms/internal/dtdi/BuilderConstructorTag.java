package com.google.android.gms.internal.dtdi;

/**
 * Marker parameter of the builders' constructors; always passed as null.
 */
public final class BuilderConstructorTag {
    private BuilderConstructorTag() {
    }
}
