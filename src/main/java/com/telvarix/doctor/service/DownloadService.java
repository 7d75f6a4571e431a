package com.telvarix.doctor.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.telvarix.doctor.util.InstallUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads an app update in the background. A bound screen starts the download through
 * DownloadBinder and hears through OnCompleteListen once the package is on disk (as
 * InstallUtil.getApkFile(apkName)).
 */
public class DownloadService extends Service {

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private OnCompleteListen onCompleteListen;
    private Call currentCall;

    public interface OnCompleteListen {
        void onComplete();
    }

    public class DownloadBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }

        public void startDownload(String url, String apkName) {
            DownloadService.this.startDownload(url, apkName);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setOnCompleteListen(OnCompleteListen onCompleteListen) {
        this.onCompleteListen = onCompleteListen;
    }

    /**
     * Fetches url into the download folder under apkName, replacing an earlier download still
     * running. The file appears under its name only when complete; then the listener runs on the
     * main thread. A failure shows a toast.
     */
    public void startDownload(String url, String apkName) {
        synchronized (this) {
            if (currentCall != null) {
                currentCall.cancel();
            }
        }
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            fail();
            return;
        }
        final File target = InstallUtil.getApkFile(apkName);
        final Call call = client.newCall(request);
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    fail();
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail();
                        return;
                    }
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    File part = new File(target.getPath() + ".part");
                    try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                        sink.writeAll(body.source());
                    }
                    synchronized (DownloadService.this) {
                        if (c.isCanceled()) {
                            return;
                        }
                        if (target.exists()) {
                            target.delete();
                        }
                        if (!part.renameTo(target)) {
                            throw new IOException("cannot move " + part + " to " + target);
                        }
                    }
                    mainHandler.post(() -> {
                        if (onCompleteListen != null) {
                            onCompleteListen.onComplete();
                        }
                    });
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        fail();
                    }
                }
            }
        });
    }

    private void fail() {
        mainHandler.post(() -> Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onDestroy() {
        if (currentCall != null) {
            currentCall.cancel();
        }
        onCompleteListen = null;
        super.onDestroy();
    }
}
