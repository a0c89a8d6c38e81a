/*
 * Renders a sectioned list of tag groups, with each item section laying out its TagBean list in a
 * DragFlowLayout, and supports an edit mode switched by setDrag. The section at index 1 holds the
 * followed tags. setNewData marks matching tags in later sections, and in edit mode clicks and
 * drags write changes straight into that section of the list given to the constructor. Outside
 * edit mode, a tag click opens SearchActivity with the tag name. setDrag does not rebind anything,
 * so rows that are already bound keep their old look until the next bind.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagSection;
import com.syvira.cliped.mvp.ui.activity.SearchActivity;

import java.util.List;

import timber.log.Timber;

public class TagAdapter extends BaseSectionQuickAdapter<TagSection, BaseViewHolder> {

    private boolean isDrag;
    /**
     * The list passed to the constructor. The click and drag handlers treat its index 1 as the
     * followed-tag section.
     */
    private List<TagSection> tagSectionList;
    private View.OnClickListener mClickListener;
    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public TagAdapter(int layoutResId, int sectionHeadResId, List<TagSection> data) {
        super(layoutResId, sectionHeadResId, data);
        tagSectionList = data;
    }

    @Override
    public void setNewData(@Nullable List<TagSection> data) {
        //兼容热门标签中有个别关注标签
        if (data != null && data.size() >= 4) {
            // Only odd indices from 3 upward are scanned; with six sections, indices 3 and 5 are
            // processed. Each tag's added flag is reset, then set true only when its id equals the
            // id of a tag in section 1.
            for (int i = 3; i < data.size(); i++) {
                if (i % 2 == 1) {//标记更多（非关注）标签中已关注的标签
                    List<TagBean> tagBeanList = data.get(i).t;
                    for (TagBean tagBean : tagBeanList) {
                        tagBean.setAdd(false);
                        for (TagBean originFocusTag : data.get(1).t) {
                            if (tagBean.getTagId() == originFocusTag.getTagId()) {
                                tagBean.setAdd(true);
                                break;
                            }
                        }
                    }

                }
            }
        }
        super.setNewData(data);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, TagSection item) {
        TextView tvTitle = holder.getView(R.id.tv_tag_title);
        // Padding is applied only while the top padding is still 0, so a header view keeps the
        // padding chosen at its first bind: 30dp above for a header with a description, 20dp
        // otherwise, and 10dp below in both cases.
        if (tvTitle.getPaddingTop() == 0) {
            if (item.isDesc()) {
                tvTitle.setPadding(0, QMUIDisplayHelper.dpToPx(30), 0, QMUIDisplayHelper.dpToPx(10));
            } else {
                tvTitle.setPadding(0, QMUIDisplayHelper.dpToPx(20), 0, QMUIDisplayHelper.dpToPx(10));
            }
        }

        tvTitle.setText(item.header);
        holder.setVisible(R.id.tv_tag_title_desc, item.isDesc());
        if (item.isDesc() && mClickListener != null) {
            TextView tvEdit = holder.getView(R.id.tv_tag_title_desc);
            tvEdit.setOnClickListener(mClickListener);
            // In drag mode, visibility is restored when an Integer was stored in the tag; otherwise
            // the value set by setVisible stays.
            if (isDrag && tvEdit.getTag() instanceof Integer) {
                tvEdit.setVisibility((int) tvEdit.getTag());//恢复tag中保存的可见状态
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TagSection item) {
        if (item == null) {
            return;
        }
        DragFlowLayout dragFlowLayout = helper.getView(R.id.dfl_tag);
        // A new DragAdapter is set on every bind. Its onBindData stores each TagBean as the
        // child's tag, and getData and the click listener below read it back.
        dragFlowLayout.setDragAdapter(new DragAdapter<TagBean>() {

            @Override
            public void onBindData(View child, int position, TagBean data) {
                child.setTag(data);
                // The close icon shows only for followed, draggable tags in edit mode. In edit
                // mode, tags that are neither followed nor added get the highlighted background
                // and white text.
                if (data.isFocus()) {
                    child.findViewById(R.id.iv_close).setVisibility(data.isDraggable() && isDrag ? View.VISIBLE : View.INVISIBLE);
                } else {
                    child.findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
                }
                TextView tvTag = child.findViewById(R.id.tv_text);
                tvTag.setText(data.getTagName());
                tvTag.setBackgroundResource(isDrag && !data.isAdd() && !data.isFocus() ? R.drawable.shape_tag_focus_bg : R.drawable.shape_tag_bg);
                tvTag.setTextColor(mContext.getResources().getColor(isDrag && !data.isAdd() && !data.isFocus() ? R.color.text_color_white : R.color.text_color_999999));
            }

            @NonNull
            @Override
            public TagBean getData(View view) {
                return (TagBean) view.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow;
            }
        });

        // Dragging starts only when edit mode is on and the section's first tag is a followed tag.
        if (item.t.size() > 0 && item.t.get(0).isFocus() && isDrag) {
            dragFlowLayout.setDraggable(true);
            dragFlowLayout.beginDrag();
        }

        // Old child views are removed before the section's tags are added again, so a reused
        // layout drops the tags from its previous bind.
        dragFlowLayout.removeAllViews();
        dragFlowLayout.getDragItemManager().addItems(item.t);

        List<TagBean> list = item.t;
        if (list != null && list.size() > 0 && list.get(0).isFocus()) {
            dragFlowLayout.setOnDragStateChangeListener((layout, dragState) -> {
                Timber.i("on drag state change : dragState = " + dragState);
                // 拖拽后按布局中的顺序同步关注标签
                if (dragState == 3) {
                    tagSectionList.get(1).t.clear();
                    tagSectionList.get(1).t.addAll(layout.getDragItemManager().getItems());
                }
            });
        }

        // The checks below are independent, and the listener returns false on every path. In edit
        // mode, tapping a followed, draggable tag removes it from both the layout and section 1.
        dragFlowLayout.setOnItemClickListener((layout, child, event, position) -> {
            TagBean tagBean = (TagBean) child.getTag();
            Timber.i(tagBean.getTagName());
            if (tagBean.isFocus() && tagBean.isDraggable() && isDrag) {
                dragFlowLayout.getDragItemManager().removeItem(child);
                tagSectionList.get(1).t.remove(tagBean);
            }

            // In edit mode, a tag that is not followed is copied into section 1 as a new TagBean.
            // If a tag with the same id is already there, a toast is shown and nothing changes.
            // notifyDataSetChanged rebinds every section so the copy appears.
            if (!tagBean.isFocus() && isDrag) {
                for (TagBean item1 : tagSectionList.get(1).t){
                    if (item1.getTagId() == tagBean.getTagId()){
                        Toast.makeText(mContext, "已有该标签", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                TagBean bean = new TagBean(tagBean.getTagId(), tagBean.getTagName(), true,
                        tagBean.isDraggable(), isDrag);
                tagSectionList.get(1).t.add(bean);
                notifyDataSetChanged();
            }

            // Outside edit mode, every tapped tag opens SearchActivity with its name under the
            // "searchKey" extra.
            if (!isDrag) {
                Intent i = new Intent(mContext, SearchActivity.class);
                i.putExtra("searchKey", tagBean.getTagName());
                mContext.startActivity(i);
            }
            return false;
        });
    }
}
