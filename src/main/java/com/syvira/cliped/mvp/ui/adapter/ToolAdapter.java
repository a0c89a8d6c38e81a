/*
 * Shows a sectioned list of tools. Header sections set their title text, and each other section
 * holds a single ToolBean whose name and image are bound into the item layout.
 */
package com.syvira.cliped.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.ToolBean;
import com.syvira.cliped.mvp.model.entity.ToolSection;

import java.util.List;

public class ToolAdapter extends BaseSectionQuickAdapter<ToolSection, BaseViewHolder> {

    public ToolAdapter(int layoutResId, int sectionHeadResId, List<ToolSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ToolSection item) {
        helper.setText(R.id.tv_school_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSection item) {
        // Here the section payload t is one ToolBean rather than a list, so each tool is bound as
        // its own item.
        ToolBean bean = item.t;
        helper.setText(R.id.item_vip_rights_tv_name, bean.getToolName());
        SimpleDraweeView ivImg = helper.getView(R.id.item_vip_rights_iv_img);
        ivImg.setImageURI(bean.getToolImg());
    }
}
