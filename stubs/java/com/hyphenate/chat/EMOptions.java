// Stand-in for the Hyphenate IM SDK 3.x: client options (the in-memory client needs none of them).
package com.hyphenate.chat;

public class EMOptions {
}
