/*
 * Shows a fixed list of four question and answer string pairs in a vertical list and reports the
 * FAQ title to the page listener when its views are set up.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter.FaqRvAdapter;
import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.FaqItem;

public class FaqFragment extends BaseFragment {

    /**
     * Filled once when the class loads, by the static block, and shared by every instance; items
     * carry indices 0 to 3 in insertion order.
     */
    private static final List<FaqItem> faqItems = new ArrayList<>();

    @BindView(R.id.rvFaq)
    RecyclerView rvFAQ;

    static {
        faqItems.add(new FaqItem(0, R.string.faq_1_question, R.string.faq_1_answer));
        faqItems.add(new FaqItem(1, R.string.faq_2_question, R.string.faq_2_answer));
        faqItems.add(new FaqItem(2, R.string.faq_3_question, R.string.faq_3_answer));
        faqItems.add(new FaqItem(3, R.string.faq_4_question, R.string.faq_4_answer));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faq;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        pageListener.onPageSelected(R.string.toolbar_faq_title);

        // A new adapter is created each time the views are set up and is handed the shared static
        // list.
        final FaqRvAdapter faqRvAdapter = new FaqRvAdapter();
        faqRvAdapter.setItems(faqItems);

        rvFAQ.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvFAQ.setAdapter(faqRvAdapter);
    }
}
