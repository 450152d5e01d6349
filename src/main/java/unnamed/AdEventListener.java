package unnamed;

/**
 * Picked up from the host activity in BaseFragment.onAttach when it implements this.
 */
public interface AdEventListener {
    void onPageSelected(int position);
}
