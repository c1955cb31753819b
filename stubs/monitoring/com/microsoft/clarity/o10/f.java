// STAND-IN for the scheduling library (see b.java): builds a named scheduler with a number of threads.
package com.microsoft.clarity.o10;

public final class f {
    private final String name;
    private final int threads;

    private f(String name, int threads) {
        this.name = name;
        this.threads = threads;
    }

    public static f b(String name, int threads) {
        return new f(name, threads);
    }

    public e a(b store) {
        return new e(name, threads, store);
    }
}
