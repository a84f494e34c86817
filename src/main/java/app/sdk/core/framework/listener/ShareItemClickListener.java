package app.sdk.core.framework.listener;

import android.view.View;

import com.hd.trans.framework.languages.ShareResultAdapter;

/** A tap on one share choice, handed to the dialog's listener with its position. */
public class ShareItemClickListener implements View.OnClickListener {
    private final ShareResultAdapter adapter;
    private final int position;

    public ShareItemClickListener(ShareResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no data or no listener the tap is ignored. The position is fixed when this listener
        // is made.
        if (adapter.data != null && adapter.data.listener != null) {
            adapter.data.listener.OnItemClick(adapter.dialog, adapter, position);
        }
    }
}
