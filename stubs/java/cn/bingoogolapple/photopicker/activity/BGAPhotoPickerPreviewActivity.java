// Stand-in for BGAPhotoPicker 1.2 (cn.bingoogolapple.photopicker, not served here): the preview
// screen's result reader. Nothing here starts the preview, so only the reader is kept; it reads the
// same extra as the picker.
package cn.bingoogolapple.photopicker.activity;

import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity {
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return BGAPhotoPickerActivity.getSelectedPhotos(intent);
    }
}
