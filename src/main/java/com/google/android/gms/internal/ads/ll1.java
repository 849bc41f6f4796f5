/*
 * Immutable value made of a status code and a token that may be null. Equality accepts any am1 and
 * compares a() and b(), so it can equal another am1 implementation that holds the same values.
 */
package com.google.android.gms.internal.ads;

import app.dispatch.WidgetCallbacks;

public final class ll1 extends am1 {
    public final int a;
    public final String b;

    public ll1(int statusCode, String sessionToken) {
        this.a = statusCode;
        this.b = sessionToken;
    }

    @Override
    public final int a() {
        return this.a;
    }

    @Override
    public final String b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing through the accessors lets other am1 subclasses match as well.
        if (obj instanceof am1) {
            am1 other = (am1) obj;
            if (this.a == other.a()) {
                String str = this.b;
                String sessionToken = other.b();
                // Two null tokens count as equal, while a null token and a non-null token do not.
                if (str == null) {
                    if (sessionToken == null) return true;
                } else if (str.equals(sessionToken)) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.b;
        // A null token contributes 0 to the hash, which keeps it consistent with equals treating
        // two nulls as equal.
        int hashCode = str == null ? 0 : str.hashCode();
        return ((this.a ^ 1000003) * 1000003) ^ hashCode;
    }

    @Override
    public final String toString() {
        return WidgetCallbacks.appendBoth(new StringBuilder("OverlayDisplayState{statusCode=").append(this.a).append(", sessionToken="), this.b, "}");
    }
}
