/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds its ButterKnife
 * fields, then hands off to initViews. onAttach captures the host activity's navigator,
 * toolbar-title and advert interfaces, and each one stays null when the activity does not
 * implement it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected FragmentNavigator navigator;
    protected ToolbarTitleHost pageListener;
    protected AdvertHost advertHost;

    protected abstract int getLayoutResId();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes in XML are not applied.
        View rootView = inflater.inflate(getLayoutResId(), null);
        ButterKnife.bind(this, rootView);
        // Runs after bind, so bound views are already set.
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (requireActivity() instanceof ToolbarTitleHost)
            pageListener = (ToolbarTitleHost) requireActivity();
        if (requireActivity() instanceof FragmentNavigator)
            navigator = (FragmentNavigator) requireActivity();
        if (requireActivity() instanceof AdvertHost)
            advertHost = (AdvertHost) requireActivity();
    }
}
