package app.sdk.core.framework.model;

import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareItemBean;

import java.util.List;

/** The choices of a share dialog and who is told of the pick. */
public class ShareData {
    /**
     * The list is held as given, not copied, and both fields can be replaced later.
     */
    public List<ShareItemBean> items;
    public ShareDialog.OnShareItemClickListenner listener;

    public ShareData(List<ShareItemBean> items, ShareDialog.OnShareItemClickListenner listener) {
        this.items = items;
        this.listener = listener;
    }
}
