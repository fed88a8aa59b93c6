/*
 * Checks under Robolectric that MessageCallback.handleMessage rethrows the very RuntimeException
 * or Error carried in a message's obj. It uses what values 0 and 1 for these. A message with what
 * 2 and no obj must return false instead of throwing.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageCallbackTest {

    @Test
    public void rethrowsPostedFailuresUnchanged() {
        // Pins MessageHub.NONE at 0, the same what value the first message below uses.
        assertEquals(0, MessageHub.NONE);
        final MessageCallback callback = new MessageCallback();
        final RuntimeException runtime = new IllegalStateException();
        final Error error = new AssertionError();
        assertSame(runtime, assertThrows(RuntimeException.class, () -> callback.handleMessage(Message.obtain(null, 0, runtime))));
        assertSame(error, assertThrows(Error.class, () -> callback.handleMessage(Message.obtain(null, 1, error))));
        assertFalse(callback.handleMessage(Message.obtain(null, 2)));
    }
}
