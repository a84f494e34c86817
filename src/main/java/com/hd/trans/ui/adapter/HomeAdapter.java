/*
 * Renders home-screen icon entries as tiles in a RecyclerView and sends a tap on any tile back to
 * the hosting activity. onCreateViewHolder inflates the tile layout. The ViewHolder looks up the
 * background container, image and label once per view. onBindViewHolder fills those views from the
 * entry at the bound position and installs a click listener. The context given to the constructor
 * must be a MainActivity, because the click handler casts it in order to call start with the
 * tapped position.
 */
package com.hd.trans.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.ui.activity.MainActivity;
import com.hd.trans.ui.bean.HomeIconBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * Kept only for click dispatch, where it is cast to MainActivity; any other Context type makes
     * the cast throw.
     */
    private Context context;
    private ArrayList<HomeIconBean> list;

    public HomeAdapter(Context context, ArrayList<HomeIconBean> list){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size sets how many tiles the RecyclerView asks for.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int mPosition) {
        HomeIconBean myBean = list.get(mPosition);
        // Color.parseColor throws IllegalArgumentException unless the background string is a
        // colour it accepts, such as "#RRGGBB".
        viewHolder.button.setBackgroundColor(Color.parseColor(myBean.getBackgroud()));
        viewHolder.image.setImageResource(myBean.getIcon());
        viewHolder.text.setText(myBean.getText());
        // The listener captures mPosition at bind time, so start receives the index the row had
        // when it was last bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ((MainActivity) context).start(mPosition);
                // Reports the click to the analytics auto-track helper after the activity has
                // handled it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemIcon = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon_layout, parent, false);
        return new ViewHolder(itemIcon);
    }

    //继承RecyclerView的ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout button;
        private final ImageView image;
        private final TextView text;

        //构造方法
        public ViewHolder (View view){
            super(view);
            button = view.findViewById(R.id.home_icon_button);
            image = view.findViewById(R.id.home_icon_image);
            text = view.findViewById(R.id.home_icon_text);
        }
    }
}
