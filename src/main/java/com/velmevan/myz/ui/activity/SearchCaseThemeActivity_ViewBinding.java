/*
 * Binds the four view fields of SearchCaseThemeActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and unbind may
 * run only once.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class SearchCaseThemeActivity_ViewBinding implements Unbinder {
    private SearchCaseThemeActivity target;

    @UiThread
    public SearchCaseThemeActivity_ViewBinding(SearchCaseThemeActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCaseThemeActivity_ViewBinding(SearchCaseThemeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.mTitleSearchText = Utils.findRequiredViewAsType(source, R.id.title_search_text, "field 'mTitleSearchText'", EditText.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mIvBro = Utils.findRequiredViewAsType(source, R.id.iv_bro, "field 'mIvBro'", ImageView.class);
        target.mSearchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'mSearchRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchCaseThemeActivity target = this.target;
        // A second unbind throws, since target is set to null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleSearchText = null;
        target.mTextView = null;
        target.mIvBro = null;
        target.mSearchRecycle = null;
    }
}
