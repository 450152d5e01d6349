// Stand-in for RotationRatingBar of its rating bar library (outside code that can't be had): a plain
// star bar without the rotation animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.RatingBar;

public class RotationRatingBar extends RatingBar {
    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
