/*
 * Routes messages with what 0 or 1 to Failures.fail with the message object; any other code
 * returns false, leaving the message to default handling.
 */
package app.messages;

import android.os.Handler;
import android.os.Message;

import errors.Failures;

public final class MessageCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 0: {
                // The helper never returns normally.
                Failures.fail(message.obj);
                throw null;
            }
            case 1: {
                Failures.fail(message.obj);
                throw null;
            }
        }
        return false;
    }
}
