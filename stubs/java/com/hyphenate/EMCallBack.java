// Stand-in for the Hyphenate IM SDK 3.x (its served build needs native code and its cloud): result callback.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
