package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * STAND-IN for the PhotoView library's zoomable image view (no registry serves it by this name).
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
