/*
 * Rethrows a failure carried as a plain Object, and picks the cast from its runtime type.
 */
package errors;

public final class Failures {

    // Throws the failure it is given, as it is; never returns normally.
    public static void fail(final Object failure) {
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        throw (Error) failure;
    }
}
