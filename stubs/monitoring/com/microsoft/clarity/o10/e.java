// STAND-IN for the scheduling library (see b.java): a scheduler that runs tasks on its own threads.
package com.microsoft.clarity.o10;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class e {
    private final ScheduledExecutorService executor;
    final b store;

    e(String name, int threads, b store) {
        this.store = store;
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }
}
