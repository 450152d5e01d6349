package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Id of the offer list and its layout manager: a plain vertical list.
 */
public class RecyclerConfig {
    public int getRecyclerViewId() {
        return 7;
    }

    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
