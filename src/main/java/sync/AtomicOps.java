/*
 * The atomic writes ResultFuture relies on: unconditional sets of a waiter's next and thread
 * links, and compare-and-set of a future's state, result and head. ResultFuture's static block
 * picks the implementation.
 */
package sync;

import app.concurrent.FutureState;
import app.concurrent.QueueWaiter;
import app.concurrent.ResultFuture;

public abstract class AtomicOps {

    /**
     * i is not used.
     */
    public AtomicOps(final int i) {}

    public abstract void setNext(QueueWaiter node, QueueWaiter next);

    public abstract void setThread(QueueWaiter node, Thread t);

    public abstract boolean casState(ResultFuture f, FutureState oldState, FutureState newState);

    public abstract boolean casResult(ResultFuture f, Object oldResult, Object newResult);

    public abstract boolean casHead(ResultFuture f, QueueWaiter oldHead, QueueWaiter newHead);
}
