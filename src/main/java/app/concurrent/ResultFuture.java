/*
 * Holds a future's state, result and waiter-queue head in volatile fields, and picks the AtomicOps
 * that updates them once, at class load. The static block first tries the reflective field-updater
 * version. If building any of the five updaters throws, it uses the lock-based SynchronizedQueue
 * instead.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sync.AtomicOps;

public class ResultFuture {

    public static final AtomicOps ATOMIC_OPS;

    /**
     * Must stay volatile and of this type. newUpdater rejects any other field, and that would
     * switch ATOMIC_OPS to the locking fallback.
     */
    public volatile FutureState state;

    public volatile Object result;

    public volatile QueueWaiter head;

    static {
        AtomicOps ops;
        try {
            ops = new FieldUpdaterQueue(
                    AtomicReferenceFieldUpdater.newUpdater(QueueWaiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueWaiter.class, QueueWaiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, QueueWaiter.class, "head"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, FutureState.class, "state"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "result"));
        } catch (final RuntimeException | Error e) {
            // The field updaters can't be made here: fall back to locking.
            ops = new SynchronizedQueue();
        }
        ATOMIC_OPS = ops;
    }
}
