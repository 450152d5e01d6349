/*
 * Gives subclasses a dialog whose content comes from a layout resource id they return, with fields
 * bound by ButterKnife once the view exists, and a one-argument show that picks the fragment tag
 * itself.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Dialog fragment that inflates getLayoutResId() as its content and binds it with ButterKnife.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the dialog framework, while still letting the
        // container's layout parameters apply.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void show(FragmentManager manager) {
        // The simple class name is the tag, so every instance of one subclass shares a tag.
        show(manager, getClass().getSimpleName());
    }
}
