/*
 * Binds a list of languages to rows that show the language name and a check mark. A row is marked
 * when its name equals the name of selectedLanguage. setSelectedLanguage redraws the whole list
 * only when a different object is passed in.
 */
package com.hd.trans.framework.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.SolneRoLanguage;

import java.util.List;

public class TransLanguageAdapter extends BaseQuickAdapter<SolneRoLanguage, BaseViewHolder> {

    public SolneRoLanguage selectedLanguage;

    public void setSelectedLanguage(SolneRoLanguage selectedLanguage) {
        // The check is by reference, so passing the same instance again skips the full refresh.
        if (this.selectedLanguage != selectedLanguage) {
            this.selectedLanguage = selectedLanguage;
            notifyDataSetChanged();
        }
    }

    public TransLanguageAdapter(List<SolneRoLanguage> data) {
        super(R.layout.item_trans_lang, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SolneRoLanguage item) {
        if (item != null) {
            // Rows are matched by name rather than by object. selectedLanguage must be set before
            // the first bind, or this line throws.
            boolean isCheck = item.getName().equals(selectedLanguage.getName());
            helper.setVisible(R.id.img_check_lang, isCheck);
            // The row is also set as selected, so a selector background can follow the check mark.
            helper.getView(R.id.rl_item_lang).setSelected(isCheck);
            helper.setText(R.id.txt_name_lang, item.getName());
        }
    }

}
