package com.obromex.dravora.screens.faq.list;

import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.BaseToolbarActivity;

/**
 * Host of the FAQ list (faq/FaqPresenter.kt and FaqAdapter.kt): its fragment goes into the
 * content frame once the list's view is written.
 */
public class FaqActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.faq_title);
    }
}
