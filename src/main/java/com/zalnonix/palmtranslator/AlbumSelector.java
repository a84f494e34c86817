/*
 * Builds a MediaStore-style SQL selection from the current MediaOptions and an album, then loads
 * matching media on a background AsyncTask and reports the result to a SelectionListener.
 * loadMedia is the entry point: it calls onLoadStart, cancels any earlier task, wraps the
 * selection in a MediaQuery2 sorted newest-modified first, and runs a new MediaLoadTask. The task
 * hands its list to onMediaLoaded on the main thread. activity, options and callback must be set
 * before loadMedia is called, since each is dereferenced on that path.
 */
package com.zalnonix.palmtranslator;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalnonix.album.MediaOptions;
import com.zalnonix.album.bean.Album;
import com.zalnonix.album.bean.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelector {
    public FragmentActivity activity;
    public MediaOptions options;
    public SelectionListener callback;
    public MediaLoadTask loadTask;

    public interface SelectionListener {
        void onMediaLoaded(List<MediaItem> items);
        void onLoadStart();
    }

    public void loadMedia(Album ai) {
        callback.onLoadStart();
        // Cancelling the previous task before replacing it keeps an older query from delivering
        // its list after a newer album was chosen, since AsyncTask does not run onPostExecute for
        // a cancelled task.
        if (loadTask != null) loadTask.cancel(true);
        loadTask = new MediaLoadTask(callback);
        MediaQuery2 mediaQuery = new MediaQuery2(activity, MediaQuery2.PROJECTION
                , getSelectionWhereString(ai));
        mediaQuery.sortOrder = "date_modified DESC";
        if (loadTask != null) loadTask.execute(mediaQuery);
    }

    /**
     * mediaType 1 selects MediaStore videos (media_type 3) and 2 selects images (media_type 1).
     * Any other value selects both, limiting videos to video/mp4 and applying the primary and
     * secondary filters only to images. The OR is wrapped in parentheses so the later AND clauses
     * bind to both branches.
     */
    private String getSelectionWhereString(Album ai) {
        StringBuilder builder = new StringBuilder();
        if (options.mediaType == 1) {
            builder.append("media_type" + "=").append(3);
            SelectionFilters.appendPrimaryFilter(builder, options.primaryFilter);
            SelectionFilters.appendSecondaryFilter(builder, options.secondaryFilter);
        } else if (options.mediaType == 2){
            builder.append("media_type" + "=").append(1);
            SelectionFilters.appendPrimaryFilter(builder, options.primaryFilter);
            SelectionFilters.appendSecondaryFilter(builder, options.secondaryFilter);
        } else {
            builder.append("(");
            builder.append("(").append("media_type" + "=").append(3)
                    .append(" AND mime_type = 'video/mp4'").append(")");
            builder.append(" OR ");

            builder.append("(").append("media_type" + "=").append(1);
            SelectionFilters.appendPrimaryFilter(builder, options.primaryFilter);
            SelectionFilters.appendSecondaryFilter(builder, options.secondaryFilter);
            builder.append(")");
            builder.append(")");
        }

        // An albumId of "-1" skips the bucket filter; albumId "123" instead adds " AND bucket_id
        // =123", with the id appended unquoted.
        if (!TextUtils.equals("-1", ai.albumId)) {
            builder.append(" AND ").append("bucket_id").append(" =").append(ai.albumId);
        }
        // In every mode, only rows whose size is greater than zero pass.
        builder.append(" AND ").append("_size").append(">0");
        // limit images to an aspect ratio of at most 10:1
        if (options.mediaType == 2) {
            builder.append(" AND ");
            builder.append("IFNULL(").append("width").append(",0)").append("<=").append("IFNULL(");
            builder.append("height").append(",0)").append("*10");
            builder.append(" AND ");
            builder.append("IFNULL(").append("height").append(",0)").append("<=").append("IFNULL(");
            builder.append("width").append(",0)").append("*10");
        }
        builder.append(" AND ").append("lower(").append("_data").append(")").append(" NOT LIKE  '%.dng'");
        return builder.toString();
    }

    public static class MediaLoadTask extends AsyncTask<MediaQuery2, Void, List<MediaItem>> {
        public final SelectionListener callback;

        public MediaLoadTask(SelectionListener listener) {
            super();
            this.callback = listener;
        }

        @Override
        protected List<MediaItem> doInBackground(MediaQuery2... queries) {
            List<MediaItem> items;
            // A missing query yields an empty list, and any exception from loadItems is replaced
            // by an empty list the same way, so the listener gets a list rather than an error.
            if (queries == null || queries.length == 0 || queries[0] == null) {
                return new ArrayList<>();
            }
            try {
                items = queries[0].loadItems();
            } catch (Exception e) {
                items = new ArrayList<>();
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<MediaItem> result) {
            callback.onMediaLoaded(result);
        }
    }
}
