/*
 * Implements the atomic operations on a future's state, result and waiter-list head, plus the
 * writes to waiter nodes, using reflective field updaters supplied by the caller. Node writes use
 * lazySet, an ordered store that is not published to other threads at once. Each compare-and-set
 * method reports success, or failure once another thread has installed a different value.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sync.AtomicOps;

public final class FieldUpdaterQueue extends AtomicOps {

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater resultUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Parameters come in a different order from the fields: thread, next, head, state, result;
     * swapping two updaters would write the wrong field.
     */
    public FieldUpdaterQueue(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater headUpdater, final AtomicReferenceFieldUpdater stateUpdater, final AtomicReferenceFieldUpdater resultUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public void setNext(final QueueWaiter node, final QueueWaiter next) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public void setThread(final QueueWaiter node, final Thread t) {
        threadUpdater.lazySet(node, t);
    }

    @Override
    public boolean casState(final ResultFuture future, FutureState expected, FutureState updated) {
        // The loop only repeats while the field still reads as expected, so false means another
        // thread really changed it.
        for (;;) {
            if (stateUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
            if (stateUpdater.get(future) != expected) {
                return false;
            }
        }
    }

    @Override
    public boolean casResult(final ResultFuture future, Object expected, Object updated) {
        for (;;) {
            if (resultUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
            // Comparison is by reference, as with compareAndSet.
            if (resultUpdater.get(future) != expected) {
                return false;
            }
        }
    }

    @Override
    public boolean casHead(final ResultFuture future, QueueWaiter expected, QueueWaiter updated) {
        for (;;) {
            if (headUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
            if (headUpdater.get(future) != expected) {
                return false;
            }
        }
    }
}
