/*
 * Turns a caller-supplied list of training items into rows showing the training mode, the creation
 * time and a "duration/calories" summary. The list is kept by reference. The mode label comes from
 * a lookup in the static ModeTraining.modeParaMap, keyed by the item's training mode.
 */
package com.belvetec.way8.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetec.way8.R;
import com.belvetec.way8.model.entity.ModeTraining;
import com.belvetec.way8.model.entity.TrainingItem;

import java.util.List;

public class TrainingListAdapter extends BaseAdapter {

    List<TrainingItem> mList;
    Context mContext;

    public TrainingListAdapter(Context context, List<TrainingItem> list) {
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
            // Inflated without a parent; the ViewHolder stored in the tag lets recycled rows skip
            // the three lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_training_data, null);
            viewHolder = new ViewHolder();
            viewHolder.recordMode = convertView.findViewById(R.id.record_mode);
            viewHolder.recordDate = convertView.findViewById(R.id.record_date);
            viewHolder.recordDescription = convertView.findViewById(R.id.record_data);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TrainingItem data = mList.get(position);

        String value = String.format("%.0f", data.getCalories()) + "Cal";
        // Above 1000 calories, the value switches to kilocalories: 1234 gives "1.23Kcal", while
        // 1000 stays "1000Cal".
        if (data.getCalories() > 1000) {
            value = String.format("%.2f", 1.0 * data.getCalories() / 1000.0) + "Kcal";
        }

        // The period is printed with one decimal, so 12.54 minutes and 350 calories give
        // "12.5min/350Cal".
        String content = String.format("%.1f", data.getPeriod()) + "min" + "/" + value;
        viewHolder.recordDescription.setText(content);
        viewHolder.recordDate.setText(data.getCreate_time());
        ///模式
        String modeString = ModeTraining.modeParaMap.get(data.getTraining_mode());
        // A mode missing from the map gives null from get, which leaves the row's mode label
        // empty.
        viewHolder.recordMode.setText(modeString);

        return convertView;
    }


    class ViewHolder {
        public TextView recordDate;
        public TextView recordDescription;
        public TextView recordMode;
    }
}
