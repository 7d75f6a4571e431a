// Stand-in for BGAPhotoPicker 1.2 (cn.bingoogolapple.photopicker, not served here): a grid of the
// device's pictures (MediaStore, plus those in the camera folder) where up to maxChooseCount are
// ticked; 确定 returns their paths. Taking a new photo is left out: the camera is a device.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** The grid loads small thumbnails and never pauses loading, so this changes nothing. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    private final ArrayList<String> photos = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxChooseCount;
    private TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (preselected != null) selected.addAll(preselected);
        loadPhotos((File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR));

        float density = getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        // The title is fixed text, whereas the library's title lets the user switch between
        // picture folders.
        title.setText("所有图片");
        submit = new TextView(this);
        submit.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(selected)));
            finish();
        });
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        int gap = (int) (4 * density);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        PhotoAdapter adapter = new PhotoAdapter((int) (110 * density));
        grid.setAdapter(adapter);
        // Tapping anywhere on a cell toggles its selection here, whereas in the library tapping
        // the picture opens a full-screen preview and only its check mark toggles selection.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position);
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= maxChooseCount) {
                Toast.makeText(this, "您最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selected.add(path);
            }
            adapter.notifyDataSetChanged();
            updateSubmit();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateSubmit();
    }

    private void updateSubmit() {
        submit.setText("确定(" + selected.size() + "/" + maxChooseCount + ")");
        submit.setEnabled(!selected.isEmpty());
    }

    /** Pictures of the media store, newest first, then any in the camera folder not yet listed. */
    private void loadPhotos(File cameraFileDir) {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) photos.add(path);
            }
        } catch (RuntimeException e) {
            // No media store or no permission to read it: only the camera folder is listed.
        }
        File[] files = cameraFileDir == null ? null : cameraFileDir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName().toLowerCase();
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
            if (file.isFile() && image && !photos.contains(file.getAbsolutePath())) photos.add(file.getAbsolutePath());
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        private final int size;

        PhotoAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(parent.getContext());
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                TextView mark = new TextView(parent.getContext());
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x99000000);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = photos.get(position);
            Glide.with(BGAPhotoPickerActivity.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
            int index = selected.indexOf(path);
            ((TextView) cell.getChildAt(1)).setText(index >= 0 ? " " + (index + 1) + " " : " ○ ");
            return cell;
        }
    }
}
