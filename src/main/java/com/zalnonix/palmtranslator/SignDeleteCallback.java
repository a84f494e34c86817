/*
 * Reacts to operations on one signature view in a page preview. An edit-state change is forwarded
 * to the adapter's selectSign for this page index. A tap on the icon removes the signature from
 * the page's OCR result and refreshes that page. The refresh re-enables vertical scrolling and
 * posts a PAYLOAD_REFRESH change so the page rebinds with the updated sign list.
 */
package com.zalnonix.palmtranslator;

import android.view.ViewGroup;

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.model.bean.RCSignBean;
import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment;
import com.zalnonix.palmtranslator.ui.view.sign.SignView;
import com.zalnonix.palmtranslator.utils.ScrollControlLinerLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class SignDeleteCallback implements SignView.OperationListener {
    public final RCSignBean sign;
    public final RCSetSignFragment.PagePreviewAdapter owner;
    public final RCOcrResultBean ocrResult;
    public final int index;

    public SignDeleteCallback(RCSignBean rCSignBean, RCSetSignFragment.PagePreviewAdapter ztVar, ViewGroup.LayoutParams layoutParams, RCOcrResultBean rCOcrResultBean, ItemPagePreviewEditBinding zuVar, int i) {
        this.sign = rCSignBean;
        this.owner = ztVar;
        this.ocrResult = rCOcrResultBean;
        this.index = i;
    }

    @Override
    public void onEditChanged(boolean z) {
        RCSetSignFragment.PagePreviewAdapter.selectSign(this.owner, this.index, this.sign, z);
    }

    @Override
    public void onIconClick() {
        List<RCSignBean> signManage = this.ocrResult.getSigns();
        if (signManage != null) {
            // The list is cast to ArrayList, so getSigns must return that type here or the cast
            // throws; remove matches by equals and drops only the first match.
            ArrayList arrayList = (ArrayList) signManage;
            arrayList.remove(this.sign);
            RCSetSignFragment.PagePreviewAdapter ztVar = this.owner;
            int position = this.index;
            ScrollControlLinerLayoutManager layoutManager = ztVar.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setVerticalScrollEnabled(true);
            }
            // The payload lets the adapter do a partial rebind of this one page instead of a full
            // redraw.
            ztVar.notifyItemChanged(position, RCSetSignFragment.PagePreviewAdapter.PAYLOAD_REFRESH);
            return;
        }
        // A missing sign list raises an exception instead of being ignored.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
