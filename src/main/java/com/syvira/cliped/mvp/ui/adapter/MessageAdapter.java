/*
 * Supplies message rows to a list widget from a list of MsgBean.Msg, filling in the title, time,
 * content and the NumImageView flag for each row. Rows are recycled through convertView, and a
 * MsgHolder kept in the view's tag saves repeated view lookups.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.MsgBean;
import com.syvira.cliped.widge.NumImageView;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<MsgBean.Msg> data;

    public MessageAdapter(Context context, List<MsgBean.Msg> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the widget never calls getItem or getView
        // for it.
        return data == null || data.size() == 0 ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgHolder holder = null;
        // The first time a row is built its child views are found and cached in the tag; recycled
        // rows reuse that holder.
        if (convertView == null) {
            holder = new MsgHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, null);
            holder.ivPic = convertView.findViewById(R.id.item_msg_iv);
            holder.tvTitle = convertView.findViewById(R.id.item_msg_tv_title);
            holder.tvDate = convertView.findViewById(R.id.item_msg_tv_date);
            holder.tvDes = convertView.findViewById(R.id.item_msg_tv_des);
            convertView.setTag(holder);
        } else {
            holder = (MsgHolder) convertView.getTag();
        }
        MsgBean.Msg msg = data.get(position);
        holder.tvTitle.setText(msg.getMsgTitle());
        holder.tvDate.setText(msg.getCreateTime());
        holder.tvDes.setText(msg.getMsgContent());
        // Passes true only when the status is 0.
        holder.ivPic.setShow(msg.getMsgStatus() == 0);
        return convertView;
    }

    private class MsgHolder {
        NumImageView ivPic;
        TextView tvTitle;
        TextView tvDate;
        TextView tvDes;
    }
}
