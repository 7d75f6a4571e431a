/*
 * One static helper that closes any number of Closeables in a single call, skipping nulls and
 * carrying on after a failed close.
 */
package com.telvarix.zfy_common.widget.utils;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtil {

    /**
     * Closes each stream given, skipping nulls and ignoring close errors.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    // An IOException from one close is swallowed so the remaining ones still
                    // close; other exception types are not caught here.
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
