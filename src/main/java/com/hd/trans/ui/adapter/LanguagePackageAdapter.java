/*
 * Binds each offline language package to a row that shows its name and a download button whose
 * label and styling reflect the package's state. That state comes from two collections the caller
 * owns: the translate codes already downloaded, and a map from translate code to a progress string
 * for downloads in progress. convert styles the button in a fixed order: visibility first, then
 * delete or download styling, then a progress override. Taps on the row and the button go out
 * through the base adapter's child-click mechanism. To change what is shown, the caller updates
 * the collections and refreshes the adapter.
 */
package com.hd.trans.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.SolneRoLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LanguagePackageAdapter extends BaseQuickAdapter<SolneRoLanguage, BaseViewHolder> {

    /**
     * Holds the caller's list and map by reference, so changes made outside take effect on the
     * next bind of a row.
     */
    private ArrayList<String> downloadedModelList;
    private HashMap<String, String> downloadMap;

    public LanguagePackageAdapter(List<SolneRoLanguage> data, ArrayList<String> downloadedModelList, HashMap<String, String> downloadMap) {
        super(R.layout.item_language_packe, data);
        this.downloadedModelList = downloadedModelList;
        this.downloadMap = downloadMap;
        // Registers both the whole row and the button as child-click targets, so a click listener
        // can tell the two apart by view id.
        addChildClickViewIds(R.id.rl_parent);
        addChildClickViewIds(R.id.tv_download);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SolneRoLanguage entity) {
        if (entity != null) {
            // getTranslateCode must be non-null or equals throws. The "en" package hides its
            // button but is still styled below.
            if (entity.getTranslateCode().equals("en")) {
                baseViewHolder.getView(R.id.tv_download).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tv_download).setVisibility(View.VISIBLE);
            }
            // A downloaded package offers deletion with outlined styling; any other package shows
            // the filled download button.
            if (downloadedModelList.contains(entity.getTranslateCode())) {
                baseViewHolder.setText(R.id.tv_download, R.string.offline_delete);
                baseViewHolder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.color_282A43));
                baseViewHolder.setBackgroundResource(R.id.tv_download, R.drawable.shape_stroke_9da9b9_x8);
            } else {
                baseViewHolder.setText(R.id.tv_download, R.string.download);
                baseViewHolder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.white));
                baseViewHolder.setBackgroundResource(R.id.tv_download, R.drawable.shape_corner_bule_x8);
            }
            // The format string takes the package name as its single argument, using the device
            // locale.
            String languageName = String.format(Locale.getDefault(), getContext().getResources().getString(R.string.language_package_str), entity.getName());
            baseViewHolder.setText(R.id.tv_language_name, languageName);

            // Applied last, so a progress entry overrides the downloaded or download label and
            // colours set above.
            String progress = downloadMap.get(entity.getTranslateCode());
            if (progress != null) {
                baseViewHolder.setText(R.id.tv_download, progress);
                baseViewHolder.setTextColor(R.id.tv_download, getContext().getResources().getColor(R.color.primary_color));
                baseViewHolder.setBackgroundResource(R.id.tv_download, R.drawable.shape_stroke_blue_x8);
            }

        }
    }
}
