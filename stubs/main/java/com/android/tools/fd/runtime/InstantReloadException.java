// Stand-in for the Instant Run runtime's InstantReloadException, which no registry serves. The
// app's classes throw it, undeclared, when reloaded code names a signature they do not know.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
