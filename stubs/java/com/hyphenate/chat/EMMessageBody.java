// Stand-in for the Hyphenate IM SDK 3.x: base of message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
