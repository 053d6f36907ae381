// Stand-in for Pix (com.fxn.pix), which no registry serves: picks images through the system's document picker,
// copies them into the app's cache and hands their paths back under IMAGE_RESULTS.
package com.fxn.pix;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Pix extends AppCompatActivity {
    public static final String IMAGE_RESULTS = "image_results";
    private static final String COUNT = "count";
    private static final int PICK = 1;

    public static void start(Fragment fragment, Options options) {
        fragment.startActivityForResult(intent(fragment.requireContext(), options), options.getRequestCode());
    }

    public static void start(FragmentActivity activity, Options options) {
        activity.startActivityForResult(intent(activity, options), options.getRequestCode());
    }

    private static Intent intent(android.content.Context context, Options options) {
        return new Intent(context, Pix.class).putExtra(COUNT, options.getCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // Only the system picker is offered here, where the library shows its own screen that can
        // also take new pictures with the camera.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(COUNT, 1) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int count = getIntent().getIntExtra(COUNT, 1);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(count, uris.size()))) {
            try {
                paths.add(copy(uri).getAbsolutePath());
            } catch (IOException ignored) {
                // an image that can't be read is left out
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
        finish();
    }

    private File copy(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "pix");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("No folder " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Can't open " + uri);
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        }
        return file;
    }
}
