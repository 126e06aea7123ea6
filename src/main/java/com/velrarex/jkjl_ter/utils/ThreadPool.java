package com.velrarex.jkjl_ter.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池
 * Work that can't run on the main thread (database reads, file and network I/O). Threads are
 * daemons, so an idle pool never keeps the process alive.
 */
public class ThreadPool {

    private static final int POOL_SIZE = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    private static ThreadPoolExecutor executor;

    private static synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null || executor.isShutdown()) {
            final AtomicInteger count = new AtomicInteger();
            executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "jkjl-pool-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    /**
     * 执行任务
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }

    /**
     * 移除任务
     * Takes a task that has not started yet out of the queue; a running task is not affected.
     */
    public static void remve(Runnable runnable) {
        if (runnable != null && executor != null) {
            executor.remove(runnable);
        }
    }
}
