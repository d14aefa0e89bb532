// Stand-in for the image viewer (com.flyjingfish.openimagelib): the chain that opens an image full screen.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;

import com.flyjingfish.openimagelib.enums.MediaType;

public class OpenImage {
    private final Context context;
    private String url;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** No clicked view to open from; this viewer never animates its opening. */
    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        this.url = url;
        return this;
    }

    public void show() {
        context.startActivity(new Intent(context, ImageViewerActivity.class).putExtra(ImageViewerActivity.EXTRA_URL, url));
    }
}
