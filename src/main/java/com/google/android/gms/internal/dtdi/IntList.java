package com.google.android.gms.internal.dtdi;

import java.util.ArrayList;

/**
 * Repeated int field of a message. Encoded packed.
 */
public final class IntList extends ArrayList<Integer> {
}
