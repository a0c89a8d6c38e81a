/*
 * Shows a list of ShareMode entries, each inflated from share_item_view as an icon with a name,
 * and passes item taps to a ShareOnclick callback. Entries are filled through setData.
 * setShareOnclick must be called before any item is tapped, because the click handler calls the
 * callback with no null check.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.ShareMode;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Holder> {

    /**
     * Created from the first parent's context on first use, then reused for every later holder.
     */
    LayoutInflater layoutInflater;
    private ArrayList<ShareMode> shareModes = new ArrayList<>();

    public class Holder extends RecyclerView.ViewHolder{
        private TextView share_tv;
        private ImageView share_img;

        public Holder(@NonNull View itemView) {
            super(itemView);
            share_img = itemView.findViewById(R.id.share_img);
            share_tv = itemView.findViewById(R.id.share_tv);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new Holder(layoutInflater.inflate(R.layout.share_item_view,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShareMode shareMode = shareModes.get(position);
        holder.share_img.setImageResource(shareMode.getImgview());
        holder.share_tv.setText(shareMode.getName());
        // The callback receives the position from this bind, which indexes the list last given to
        // setData.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareOnclick.shareOnclick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shareModes.size();
    }

    private ShareOnclick shareOnclick;
    public void setShareOnclick(ShareOnclick shareOnclick){
        this.shareOnclick = shareOnclick;
    }

    /**
     * Clears the current entries, copies in the given ones and redraws every row; the list must
     * not be null.
     */
    public void setData(ArrayList<ShareMode> list){
        shareModes.clear();
        shareModes.addAll(list);
        notifyDataSetChanged();
    }

    public interface ShareOnclick{
        void shareOnclick(View view,int position);
    }
}
