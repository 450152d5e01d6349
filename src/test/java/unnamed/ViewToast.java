/*
 * Robolectric shadow whose makeText first builds the toast through ShadowToast and then attaches a
 * TextView, so Toast.getView() returns a view; the resource-id version resolves the string and
 * calls the text version.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** A target-28 toast has a view (the app reads Toast.getView()); Robolectric's makeText gives none. */
@Implements(Toast.class)
public class ViewToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(new TextView(context));
        return toast;
    }

    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getString(resId), duration);
    }
}
