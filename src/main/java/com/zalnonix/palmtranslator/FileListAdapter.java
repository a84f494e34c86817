/*
 * Shows a list of local file entries in a RecyclerView, one row per entry with an icon, name, path
 * and size text. onCreateViewHolder inflates one row layout and FileViewHolder caches its child
 * views. onBindViewHolder then picks the icon and action image from the file type of the entry's
 * path and wires row taps and action taps to the two listener fields. Callers fill the public
 * fileList and set the listeners; the listeners are read at click time, so they can be assigned
 * after rows are bound.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.utils.FileUtils;
import com.zalnonix.palmtranslator.utils.LocalFileLoader;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps on the whole row; while it is null, row taps do nothing.
     */
    public OnItemClickListener clickListener;
    /**
     * Receives taps on the row's action image; while it is null, those taps do nothing.
     */
    public OnItemActionListener actionListener;
    /**
     * Backing data, public so callers can refill or replace it; getItemCount tolerates it being
     * set to null.
     */
    public List<LocalFileLoader.FileEntry> fileList = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public interface OnItemActionListener {
        void onItemAction(LocalFileLoader.FileEntry fileEntry, int i);
    }

    public interface OnItemClickListener {
        void onItemClick(LocalFileLoader.FileEntry fileEntry, int i);
    }

    /**
     * The inflater is built once from the given context and reused for every row created in
     * onCreateViewHolder.
     */
    public FileListAdapter(Context context) {
        this.fileList.clear();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // Reports an empty list instead of throwing when fileList has been replaced with null.
        if (this.fileList == null) {
            return 0;
        }
        return this.fileList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        LocalFileLoader.FileEntry fileEntry = this.fileList.get(i);
        // Visibility 0 is View.VISIBLE; it is reset on every bind because a recycled holder may
        // still have the action hidden from an earlier entry.
        fileViewHolder.actionView.setVisibility(0);
        // Type checks run in a fixed order and the first match wins; document types share one
        // action image while audio gets a different one.
        if (FileUtils.INSTANCE.isPdfFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624340);
            fileViewHolder.actionView.setImageResource(2131624597);
        } else if (FileUtils.INSTANCE.isWordFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624509);
            fileViewHolder.actionView.setImageResource(2131624597);
        } else if (FileUtils.INSTANCE.isPptFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624359);
            fileViewHolder.actionView.setImageResource(2131624597);
        } else if (FileUtils.INSTANCE.isExcelFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624216);
            fileViewHolder.actionView.setImageResource(2131624597);
        } else if (FileUtils.INSTANCE.isTxtFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624468);
            fileViewHolder.actionView.setImageResource(2131624597);
        } else if (FileUtils.INSTANCE.isAudioFile(fileEntry.getPath())) {
            fileViewHolder.iconView.setImageResource(2131624141);
            fileViewHolder.actionView.setImageResource(2131624656);
        } else {
            // 8 is View.GONE, so entries of no recognised type show no action button at all.
            fileViewHolder.actionView.setVisibility(8);
        }
        fileViewHolder.nameView.setText(fileEntry.getName());
        fileViewHolder.pathView.setText(fileEntry.getPath());
        fileViewHolder.sizeView.setText(fileEntry.getSizeText());
        // Both lambdas capture the entry and position from this bind, so a click reports them as
        // they were when the row was last bound.
        fileViewHolder.itemView.setOnClickListener(view -> {
            if (this.clickListener != null) {
                this.clickListener.onItemClick(fileEntry, i);
            }
        });
        fileViewHolder.actionView.setOnClickListener(view -> {
            if (this.actionListener != null) {
                this.actionListener.onItemAction(fileEntry, i);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the row's layout params apply; the view type is ignored, so every row uses
        // this layout.
        return new FileViewHolder(this.inflater.inflate(2131493221, viewGroup, false));
    }

    /**
     * Looks up the row's child views once per holder, so binding only has to set their contents.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView actionView;
        public ImageView iconView;
        public TextView nameView;
        public TextView pathView;
        public TextView sizeView;

        public FileViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(2131298636);
            this.pathView = (TextView) view.findViewById(2131298622);
            this.sizeView = (TextView) view.findViewById(2131298654);
            this.iconView = (ImageView) view.findViewById(2131297133);
            this.actionView = (ImageView) view.findViewById(2131296572);
        }
    }
}
