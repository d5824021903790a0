// Stand-in for MultiImageSelector's picker screen: the system's picker (ACTION_GET_CONTENT, image/*) chooses
// the picture; it is kept as a file of the app and its path goes back to the caller under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File picked = new File(getCacheDir(), System.currentTimeMillis() + "_" + data.getData().getLastPathSegment());
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Files.copy(in, picked.toPath());
                ArrayList<String> paths = new ArrayList<>();
                paths.add(picked.getPath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
