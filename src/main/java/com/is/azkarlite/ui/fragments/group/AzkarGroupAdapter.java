/*
 * Lists the azkar groups, titled in Arabic when the language setting is "ar" and in English
 * otherwise. Tapping a row's root layout reports its position and group to the
 * OnGroupItemClickListener, which AzkarGroupFragment uses to open that group's detail screen.
 * setItems swaps the list and redraws every row.
 */
package com.is.azkarlite.ui.fragments.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.is.azkarlite.R;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.data.model.AzkarGroup;

import java.util.List;

public class AzkarGroupAdapter extends RecyclerView.Adapter  {

    private LayoutInflater inflater;
    private OnGroupItemClickListener listener;
    private List<AzkarGroup> items;
    private Context context;
    private SettingsManager settings;

    public AzkarGroupAdapter(Context context, List<AzkarGroup> items, String title, SettingsManager settings) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.settings = settings;
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        TextView nameText;
        ImageView iconImage;

        public GroupViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.lyt_root);
            nameText = itemView.findViewById(R.id.txtDuaName);
            iconImage = itemView.findViewById(R.id.imgAzkarIcon);

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so setItems(null) empties the screen.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    public void setOnItemClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The position is captured by the click listener at bind time; a later rebind installs a new
     * listener with the current position.
     */
    public void bindGroup(GroupViewHolder holder, final int position) {

        AzkarGroup mGroup = items.get(position);
        if (mGroup != null) {
            if (settings.getLang().equals("ar")) {
                holder.nameText.setText(mGroup.getArTitle());
            } else {
                holder.nameText.setText(mGroup.getEnTitle());
            }
            // The listener is called directly, so setOnItemClickListener must run before the first
            // tap.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position, mGroup);
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setItems(List<AzkarGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnGroupItemClickListener {
        void onItemClick(View view, int position, AzkarGroup mGroup);
    }

    /**
     * The row is inflated unattached, because RecyclerView adds item views itself.
     */
    public GroupViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_azkar_group, parent, false);
        return new GroupViewHolder(view);
    }
}
