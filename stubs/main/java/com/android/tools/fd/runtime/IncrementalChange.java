// Stand-in for the Instant Run runtime's IncrementalChange, which no registry serves. A patch
// installed in a class's $change field takes over its calls; this app installs none.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object access$dispatch(String signature, Object... args);
}
