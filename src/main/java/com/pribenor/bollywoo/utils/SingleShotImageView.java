package com.pribenor.bollywoo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The product image view of the list rows: a plain ImageView.
 */
public class SingleShotImageView extends ImageView {

    public SingleShotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
