/*
 * Both constructors set a fixed corner radius of 8 dp, converted to pixels with the display
 * density (for example 16 px at density 2); the library draws the rounding.
 */
package com.dallevex.rtjp.Utils.view.Rounded;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners; com.makeramen:roundedimageview does the work.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
        setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
    }
}
