package com.google.android.gms.common.internal;

/** The state a store starts in before its first read. */
public final class B_2 {
}
