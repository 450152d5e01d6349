// Stand-in for the base star bar of the RotationRatingBar library (outside code that can't be had).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A platform star bar that passes each rating the user sets to one listener. Ratings set from
 * code are not reported.
 */
public class RatingBar extends android.widget.RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser)
                listener.onRatingChange(this, rating);
        });
    }
}
