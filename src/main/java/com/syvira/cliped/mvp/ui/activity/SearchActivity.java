/*
 * Search screen that swaps a history-tag panel and a result panel inside one container, driven by
 * the text input. The fragments are added once in initView, after which changeFragment only hides
 * and shows them and passes the query into the result fragment. Each submitted query goes through
 * saveHistoryTags, which keeps historyTagBeans as a newest-first list of at most ten distinct
 * entries, persists it with SPUtils and refreshes the tag panel. initData restores that list and
 * can start a search at once from a "searchKey" intent extra.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerSearchComponent;
import com.syvira.cliped.mvp.contract.SearchContract;
import com.syvira.cliped.mvp.presenter.SearchPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.fragment.SearchResultFragment;
import com.syvira.cliped.mvp.ui.fragment.SearchTagFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.search_iv_delete)
    ImageView ivDeleteTxt;
    @BindView(R.id.search_auto_input)
    AutoCompleteTextView autoInput;
    @BindView(R.id.search_iv_exit)
    ImageView ivExit;

    /**
     * Replaced in initView by restored instances when the activity is recreated, so these defaults
     * are used only on a fresh start.
     */
    public SearchTagFragment searchTagFragment = SearchTagFragment.newInstance();
    public SearchResultFragment searchResultFragment = SearchResultFragment.newInstance();
    /**
     * In-memory copy of the persisted history; saveHistoryTags rewrites it in place and saves the
     * whole list each time.
     */
    public List<String> historyTagBeans = new ArrayList<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ivDeleteTxt.setOnClickListener(v -> {
            autoInput.setText("");
            // Clearing the text also fires onTextChanged, which switches panels anyway; this call
            // covers the same case directly.
            if (searchResultFragment.isVisible()) {
                changeFragment(searchTagFragment, null);
            }
        });
        // Empty input consumes every editor action and shows a toast; non-empty input is handled
        // only for the search action, and other actions return false so the keyboard's default
        // behaviour still applies.
        autoInput.setOnEditorActionListener((v, actionId, event) -> {
            //输入内容不为空，则可以进行搜索
            if (!TextUtils.isEmpty(autoInput.getText().toString())) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    saveHistory(autoInput.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // The query is saved to history before switching panels, so the tag list
                    // already includes it if the user returns to it.
                    changeFragment(searchResultFragment, autoInput.getText().toString());
                    return true;
                }
            } else {
                ArmsUtils.makeText(this, "请输入关键字！");
                return true;
            }
            return false;
        });
        //editText文本更改时，默认显示的内容
        autoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当输入文本为0时
                if (TextUtils.isEmpty(charSequence)) {
                    ivDeleteTxt.setVisibility(View.GONE);
                    changeFragment(searchTagFragment, null);
                } else {
                    ivDeleteTxt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ivExit.setOnClickListener(v -> {
            finish();
        });
        // Fragments restored after recreation are reused; missing ones are added once here.
        // changeFragment only toggles their visibility.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultFragment) searchResultFragment = (SearchResultFragment) f;
            else if (f instanceof SearchTagFragment) searchTagFragment = (SearchTagFragment) f;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!searchResultFragment.isAdded()) transaction.add(R.id.search_fm_content, searchResultFragment);
        if (!searchTagFragment.isAdded()) transaction.add(R.id.search_fm_content, searchTagFragment);
        transaction.commit();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored object is cast unchecked to List<String>; null means nothing was saved yet
        // and the list stays empty.
        List<String> tag_search_history = (List<String>) SPUtils.getObj(this, "tag_search_history");
        if (tag_search_history != null) {
            historyTagBeans.addAll(tag_search_history);
        }

        //如果有携带搜索关键字，则进行携带关键字进行搜索
        String searchKey = getIntent().getStringExtra("searchKey");
        // An empty or absent extra leaves the screen on its default panel without running a
        // search.
        if (searchKey != null && !searchKey.isEmpty()) {
            autoInput.setText(searchKey);
            saveHistory(searchKey);
            changeFragment(searchResultFragment, searchKey);
        }
    }

    /**
     * 保存搜索的关键字
     */
    private void saveHistory(String searchKey) {
        saveHistoryTags(searchKey);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hides both panels and then shows the requested one in a single transaction; only when the
     * result panel is chosen are the input text and the fragment's data set to result, so the tag
     * case may pass null.
     */
    public void changeFragment(Fragment fragment, String result) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(searchResultFragment);
        transaction.hide(searchTagFragment);
        transaction.show(fragment);
        transaction.commit();
        if (fragment == searchResultFragment) {
            autoInput.setText(result);
            searchResultFragment.setData(result);
        }
    }

    /**
     * 保存搜索的记录
     */
    public void saveHistoryTags(String data) {
        // data must be non-null; an empty string skips the update but the unchanged list is still
        // saved and pushed to the panel.
        if (!data.isEmpty()) {
            List<String> tagBeans = new ArrayList<>();
            tagBeans.addAll(historyTagBeans);
            // Iterates the original list while removing from the copy, so every earlier occurrence
            // of the query is dropped, not only the first.
            for (String s : historyTagBeans) {
                if (data.equals(s)) {
                    tagBeans.remove(s);
                }
            }
            historyTagBeans.clear();
            historyTagBeans.addAll(tagBeans);
            // Example: history [a, b, c] and query "b" gives [b, a, c]; with ten entries and a new
            // query, the list grows to eleven and index 10, the oldest, is removed.
            historyTagBeans.add(0, data);
            if (historyTagBeans.size() > 10)
                historyTagBeans.remove(10);
        }
        SPUtils.saveObj(this, "tag_search_history", historyTagBeans);
        // The tag fragment's view may not exist yet, for example when called from initData before
        // it has been created, so the visible list is refreshed only once it does.
        if (searchTagFragment.dflSearchTag != null) {
            searchTagFragment.dflSearchTag.getDragItemManager().replaceAll(historyTagBeans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying an "edit_result" string opens the player, which
        // receives it under the "视频路径" key; anything else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String edit_result = data.getStringExtra("edit_result");
                if (edit_result != null) {
                    Intent intent = new Intent(this, VideoPlayerActivity.class);
                    intent.putExtra("视频路径", edit_result);
                    startActivity(intent);

                }
            }
        }
    }
}
