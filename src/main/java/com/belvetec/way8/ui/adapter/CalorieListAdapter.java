/*
 * Adapts a caller-supplied list of training items into rows showing the creation time and calories
 * burned. The list is held by reference, so later changes to it are read directly by getCount and
 * getView.
 */
package com.belvetec.way8.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetec.way8.R;
import com.belvetec.way8.model.entity.TrainingItem;

import java.util.List;

public class CalorieListAdapter extends BaseAdapter {
    List<TrainingItem> mList;
    Context mContext;
    public CalorieListAdapter(Context context, List<TrainingItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Recycled rows reuse the ViewHolder stored in the tag instead of looking up the two
            // text views again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.calorie_item, null);
            viewHolder = new ViewHolder();
            viewHolder.time = convertView.findViewById(R.id.record_date);
            viewHolder.value = convertView.findViewById(R.id.original_weight_value);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TrainingItem data = mList.get(position);
        String value = String.format("%.0f", data.getCalories()) + "Cal";
        // Values above 1000 switch to kilocalories with two decimals: 1500 gives "1.50Kcal", while
        // exactly 1000 stays "1000Cal", and 999.6 also rounds to "1000Cal".
        if(data.getCalories() > 1000) {
            value = String.format("%.2f", 1.0 * data.getCalories() / 1000.0) + "Kcal";
        }
        viewHolder.value.setText(value);
        viewHolder.time.setText(data.getCreate_time());
        return convertView;
    }


    class ViewHolder {
        public TextView time;
        public TextView value;
    }
}
