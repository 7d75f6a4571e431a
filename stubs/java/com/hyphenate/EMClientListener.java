// Stand-in for the Hyphenate IM SDK 3.x: client listener. The in-memory client calls it with true
// on the main looper after each login, when the user's local conversations are ready.
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
