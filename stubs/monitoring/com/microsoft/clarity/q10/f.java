// STAND-IN for the monitoring library (see d.java): d() the monitor, a() a set-up, a(source) adds a
// source of readings, b(scheduler) starts it on a scheduler. The stand-in keeps them and does no work.
package com.microsoft.clarity.q10;

import com.microsoft.clarity.o10.e;

import java.util.ArrayList;
import java.util.List;

public final class f {
    private static final f INSTANCE = new f();
    private final List<d.a_2> sources = new ArrayList<>();
    private e scheduler;

    private f() {
    }

    public static f d() {
        return INSTANCE;
    }

    public f a() {
        return this;
    }

    public f a(d.a_2 source) {
        sources.add(source);
        return this;
    }

    public void b(e scheduler) {
        this.scheduler = scheduler;
    }
}
