// Stand-in for the image viewer (com.flyjingfish.openimagelib): the chain that opens an image full screen.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;

import com.flyjingfish.openimagelib.iiIIiu4e2811.ILil_2;

public class ILLu4e28Ii {
    private final Context context;
    private String url;

    private ILLu4e28Ii(Context context) {
        this.context = context;
    }

    public static ILLu4e28Ii L丨lLLL(Context context) {
        return new ILLu4e28Ii(context);
    }

    /** A viewer option of the real chain; this viewer has none. */
    public ILLu4e28Ii 丨l丨() {
        return this;
    }

    public ILLu4e28Ii I11L(String url, ILil_2 type) {
        this.url = url;
        return this;
    }

    public void 丨丨丨1丨() {
        context.startActivity(new Intent(context, ImageViewerActivity.class).putExtra(ImageViewerActivity.EXTRA_URL, url));
    }
}
