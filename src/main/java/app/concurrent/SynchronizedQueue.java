/*
 * Provides the same atomic operations as FieldUpdaterQueue by locking the future itself, so each
 * compare-and-set is a read, compare and write done under that future's monitor.
 */
package app.concurrent;

import sync.AtomicOps;

public final class SynchronizedQueue extends AtomicOps {

    public SynchronizedQueue() {
        super(0);
    }

    @Override
    public void setNext(final QueueWaiter node, final QueueWaiter next) {
        // Node writes are plain stores to the volatile fields, with no lock.
        node.next = next;
    }

    @Override
    public void setThread(final QueueWaiter node, final Thread t) {
        node.thread = t;
    }

    @Override
    public boolean casState(final ResultFuture f, final FutureState oldState, final FutureState newState) {
        synchronized (f) {
            // Comparison is by reference: a distinct but equal object fails the swap and leaves
            // the field untouched.
            if (f.state == oldState) {
                f.state = newState;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casResult(final ResultFuture f, final Object oldResult, final Object newResult) {
        synchronized (f) {
            if (f.result == oldResult) {
                f.result = newResult;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casHead(final ResultFuture f, final QueueWaiter oldHead, final QueueWaiter newHead) {
        synchronized (f) {
            if (f.head == oldHead) {
                f.head = newHead;
                return true;
            }
            return false;
        }
    }
}
