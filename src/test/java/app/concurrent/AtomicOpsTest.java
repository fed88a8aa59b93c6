/*
 * Runs one scenario against both AtomicOps implementations: the field-updater one ResultFuture
 * picked at class load, and a fresh SynchronizedQueue. Each compare-and-set must succeed once from
 * null. A second attempt that expects null must then fail and leave the first value in place.
 * setNext and setThread must write unconditionally, including null.
 */
package app.concurrent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sync.AtomicOps;

public class AtomicOpsTest {

    @Test
    public void updatesOnlyFromTheExpectedValue() {
        // Fails if any updater in ResultFuture's static block could not be built, because that
        // selects the lock-based fallback instead.
        assertTrue(ResultFuture.ATOMIC_OPS instanceof FieldUpdaterQueue);
        for (final AtomicOps ops : new AtomicOps[] {ResultFuture.ATOMIC_OPS, new SynchronizedQueue()}) {
            final ResultFuture future = new ResultFuture();
            final FutureState state = new FutureState();
            assertTrue(ops.casState(future, null, state));
            assertFalse(ops.casState(future, null, new FutureState()));
            assertSame(state, future.state);
            assertTrue(ops.casResult(future, null, "done"));
            assertFalse(ops.casResult(future, null, "other"));
            assertSame("done", future.result);
            final QueueWaiter waiter = new QueueWaiter();
            // A new waiter records the thread that made it, so the later setThread(null) is a
            // visible change.
            assertSame(Thread.currentThread(), waiter.thread);
            assertTrue(ops.casHead(future, null, waiter));
            assertFalse(ops.casHead(future, null, QueueWaiter.SENTINEL));
            assertSame(waiter, future.head);
            ops.setNext(waiter, QueueWaiter.SENTINEL);
            ops.setThread(waiter, null);
            assertSame(QueueWaiter.SENTINEL, waiter.next);
            assertNull(waiter.thread);
        }
    }
}
