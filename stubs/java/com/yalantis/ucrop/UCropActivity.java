package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image crop library's crop screen: shows nothing, copies the source image
 * unchanged to the destination file (unless it is that file) and returns RESULT_OK with the
 * destination, or {@link UCrop#RESULT_ERROR} when the copy fails.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            copy(source, destination);
            Intent data = new Intent();
            data.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
            setResult(RESULT_OK, data);
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }

    private void copy(Uri source, Uri destination) throws IOException {
        if ("file".equals(source.getScheme()) && source.getPath().equals(destination.getPath())) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination.getPath())) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
