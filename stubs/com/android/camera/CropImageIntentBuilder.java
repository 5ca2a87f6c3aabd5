// Stand-in for the crop library's intent builder: builds a crop intent for the source image, with the output
// size, quality and file it was given.
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class CropImageIntentBuilder {
    private final int outputX;
    private final int outputY;
    private final Uri output;
    private int quality = 100;
    private Uri source;

    public CropImageIntentBuilder(int outputX, int outputY, Uri output) {
        this.outputX = outputX;
        this.outputY = outputY;
        this.output = output;
    }

    public CropImageIntentBuilder setOutputQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public CropImageIntentBuilder setSourceImage(Uri source) {
        this.source = source;
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("outputQuality", quality);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }
}
