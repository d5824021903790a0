// Stand-in for PictureSelector's picker screen: the system's picker (ACTION_GET_CONTENT, image/*) chooses the
// picture; it is kept as a file of the app and goes back after the pictures picked before, as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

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
                ArrayList<LocalMedia> media = new ArrayList<>(PictureSelector.obtainMultipleResult(getIntent()));
                media.add(new LocalMedia(picked.getPath(), getContentResolver().getType(data.getData())));
                setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
