package com.telvarix.doctor.manger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telvarix.doctor.util.SJKJ;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.schedulers.Schedulers;

/**
 * Shares links and pictures to a WeChat chat, and saves pictures of views to storage.
 */
public class SaveOrShareUtils {

    /** Edge of the thumbnail sent with a share; WeChat takes thumbnails under 32 KB. */
    private static final int THUMB_SIZE = 120;
    /** Folder at the storage root that saved pictures go to. */
    private static final String SAVE_DIR = "zfy";

    private static SaveOrShareUtils instance;

    private final Context context;
    private final IWXAPI api;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SaveOrShareUtils(Context context) {
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, SJKJ.INSTANCE.getWX_APP_ID(), true);
        api.registerApp(SJKJ.INSTANCE.getWX_APP_ID());
    }

    public static synchronized SaveOrShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SaveOrShareUtils(context);
        }
        return instance;
    }

    /**
     * Sends a link card (title, description and a thumbnail of imgUrl) to a WeChat chat. The
     * thumbnail is fetched off the main thread; without it the card goes out bare.
     */
    public void shareToWeChat(final String url, final String title, final String imgUrl, final String desc) {
        if (!api.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            WXWebpageObject webpage = new WXWebpageObject(url);
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = desc;
            Bitmap thumb = loadThumb(imgUrl);
            if (thumb != null) {
                message.setThumbImage(thumb);
            }
            send(message, "webpage");
        });
    }

    /**
     * Draws the view as it is laid out now into a new bitmap.
     */
    public static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG named after the current time in the "zfy" folder of the storage
     * root and adds it to the gallery. With share the picture is then sent to a WeChat chat,
     * otherwise a toast confirms the save.
     */
    public static void saveBitmap(Bitmap bitmap, Context context, boolean share) {
        File dir = new File(Environment.getExternalStorageDirectory(), SAVE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        if (!saveBitmap(bitmap, file, context)) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (share) {
            getInstance(context).shareImageToWeChat(bitmap);
        } else {
            Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap to the file (JPEG for .jpg/.jpeg names, PNG otherwise) and tells the media
     * scanner about it. False if the file could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Context context) {
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private void shareImageToWeChat(Bitmap bitmap) {
        if (!api.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true));
        send(message, "img");
    }

    private void send(WXMediaMessage message, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private Bitmap loadThumb(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(imgUrl).submit(THUMB_SIZE, THUMB_SIZE).get();
            return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        } catch (Exception e) {
            return null;
        }
    }

    private void toast(String text) {
        mainHandler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
