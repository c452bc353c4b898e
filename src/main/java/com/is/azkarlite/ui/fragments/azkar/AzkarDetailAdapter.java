/*
 * Shows the azkar of one group as rows, each with the text, optional info, a share button and a
 * repeat counter. Binding reads the language and text size from SettingsManager, so a full rebind
 * after a settings change redraws every row. Tapping the row or its repeat button counts down a
 * counter that is written back into the Azkar model. When the counter reaches zero the row is
 * removed from the list.
 */
package com.is.azkarlite.ui.fragments.azkar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

import com.is.azkarlite.R;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.data.model.Azkar;
import com.is.azkarlite.utils.ResourceUtils;

import java.util.List;

public class AzkarDetailAdapter extends RecyclerView.Adapter  {

    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private List<Azkar> items;
    private Context context;
    private SettingsManager settings;

    /**
     * The list is held by reference, so removals made by decrementRepeat also change the caller's
     * list.
     */
    public AzkarDetailAdapter(Context context, List<Azkar> items, String title, SettingsManager settings) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.settings = settings;
    }

    /**
     * Clicks on the whole item view go to the OnItemClickListener with the adapter position, so
     * setOnItemClickListener must have been called before any tap.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textZikr;
        TextView textInfo;
        TextView btnShare;
        TextView btnRepeat;
        RelativeLayout rootLayout;

         public DetailViewHolder(View itemView) {
            super(itemView);
            textZikr = itemView.findViewById(R.id.text_zikr);
            textInfo = itemView.findViewById(R.id.text_info);
            btnShare = itemView.findViewById(R.id.btn_share);
            btnRepeat = itemView.findViewById(R.id.btn_repeat);
             rootLayout = itemView.findViewById(R.id.lyt_root);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
    /**
     * The counter is a one-element array so the listeners created in bindDetail can share and
     * change it. With a repeat of 3, three taps show 2, 1 and 0, and the third tap removes the
     * row. Notifying the range after the removal rebinds the later rows, which replaces the
     * positions they captured with their new ones.
     */
    private void decrementRepeat(int[] repeatCount, DetailViewHolder detailHolder, int position){
        repeatCount[0]--;
        // Kept in the model, so the rebind below shows later rows with the count they reached.
        items.get(position).setRepeat(repeatCount[0]);
        detailHolder.btnRepeat.setText(context.getString(R.string.repeat)+ " " +repeatCount[0]);
        if(repeatCount[0] == 0){
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which setItems(null) relies on when the loader resets.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDetail((DetailViewHolder) holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called for every bind, including rebinds after a removal or a text size change, so each call
     * reads the current model and settings again.
     */
    public void bindDetail(DetailViewHolder holder, int position) {

        Azkar mDetail = items.get(position);
        if (mDetail != null) {
            holder.btnShare.setText(context.getString(R.string.share));

            // The size is read from settings in SP units, so the fragment's size buttons take
            // effect on the next rebind.
            holder.textZikr.setTextSize(Dimension.SP, settings.getTextSize());
            holder.btnRepeat.setText(context.getString(R.string.repeat)+ " " +mDetail.getRepeat());
            // Only "ar" selects the Arabic text; any other language code shows the English text.
            if (settings.getLang().equals("ar")) {
                holder.textZikr.setText(mDetail.getArAzkar());
            } else {
                holder.textZikr.setText(mDetail.getEnAzkar());
            }

            // Info is shown only when the English info is non-null. For a language other than
            // "en", the Arabic info is used even in that case.
            if (mDetail.getEnInfo() != null ){
                if (settings.getLang().equals("en")) {
                    holder.textInfo.setText(mDetail.getEnInfo());
                } else {
                    holder.textInfo.setText(mDetail.getArInfo());
                }
            } else {
                // Clearing the text stops a recycled holder from still showing the previous row's
                // info.
                holder.textInfo.setText(null);
            }

            // The counter starts from the model value, which decrementRepeat keeps current.
            final int[] repeatCount = {mDetail.getRepeat()};
            // This listener and the root layout listener share the same repeatCount, so taps on
            // either one count down the same value.
            holder.btnRepeat.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    decrementRepeat(repeatCount, holder, position);
                }
            });

            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    decrementRepeat(repeatCount, holder, position);
                }
            });

            holder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared text is always the Arabic text, whatever the language setting.
                    ResourceUtils.share(context, mDetail.getArAzkar());
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves the list empty.
     */
    public void setItems(List<Azkar> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The row is inflated without attaching it, because RecyclerView attaches its item views
     * itself.
     */
    public DetailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_azkar_detail, parent, false);
        return new DetailViewHolder(view);
    }
}
