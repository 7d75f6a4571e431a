// Stand-in for the Hyphenate IM SDK 3.x: group manager. The in-memory IM has single chats only,
// so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
