package com.xdlm.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide helpers (written for this project in place of the maker's base module).
 */
public class GlideUtils {

    /** Loads a resource id or URL into the view, cropped to a circle. */
    public static void loadCircleBitmap(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
