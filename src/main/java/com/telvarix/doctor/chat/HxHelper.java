package com.telvarix.doctor.chat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * IM helper: the logged-in IM user, the contacts learnt from received messages (nickname and
 * avatar), and the new-message notifier.
 */
public class HxHelper {

    private static HxHelper instance;

    private final Map<String, EaseUser> contacts = new HashMap<>();
    private final Notifier notifier = new Notifier();
    private String currentUserName;

    public static synchronized HxHelper getInstance() {
        if (instance == null) {
            instance = new HxHelper();
        }
        return instance;
    }

    /** Contacts belong to one IM user, so a different user starts with none. */
    public synchronized void setCurrentUserName(String userName) {
        if (currentUserName != null && !currentUserName.equals(userName)) {
            contacts.clear();
        }
        currentUserName = userName;
    }

    public synchronized String getCurrentUserName() {
        return currentUserName;
    }

    public synchronized void saveContact(EaseUser user) {
        contacts.put(user.getUsername(), user);
    }

    /** The saved contact of an IM user name, or null. */
    public synchronized EaseUser getContact(String userName) {
        return contacts.get(userName);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Tells the user of a new message: vibrates (when the doctor keeps vibration on) and plays the
     * default notification sound, unless the phone is silent. At most once a second.
     */
    public static class Notifier {
        private static final long[] VIBRATION_PATTERN = {0, 180, 80, 120};
        private long lastNotifyTime;

        public synchronized void vibrateAndPlayTone(EMMessage message) {
            Context context = SampleApplicationLike.instance;
            if (context == null || System.currentTimeMillis() - lastNotifyTime < 1000) {
                return;
            }
            lastNotifyTime = System.currentTimeMillis();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (UserManager.Companion.getPhoneVibrate() && vibrator != null
                    && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                vibrator.vibrate(VIBRATION_PATTERN, -1);
            }
            if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
        }
    }
}
