// STAND-IN for the decoder of the app's hidden strings (a_2.a(-61644348043402L) and the like). The
// strings stay hidden: each call answers the placeholder "hidden:" + its number, not the text.
package com.microsoft.clarity.jx;

public final class a_2 {
    private a_2() {
    }

    public static String a(long id) {
        return "hidden:" + id;
    }
}
