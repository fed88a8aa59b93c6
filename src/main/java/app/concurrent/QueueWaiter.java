/*
 * Waiter nodes are built either on the calling thread, recording it, or empty like SENTINEL.
 */
package app.concurrent;

/*
 * Node of a singly linked list of waiting threads.
 * The no-argument constructor records the current thread.
 */
public final class QueueWaiter {

    public static final QueueWaiter SENTINEL = new QueueWaiter(0);

    public volatile Thread thread;

    public volatile QueueWaiter next;

    public QueueWaiter() {
        // The store goes through the shared ResultFuture.ATOMIC_OPS, so it follows whichever
        // AtomicOps implementation is installed.
        ResultFuture.ATOMIC_OPS.setThread(this, Thread.currentThread());
    }

    // Creates a node without recording a thread.
    public QueueWaiter(int i) {}
}
