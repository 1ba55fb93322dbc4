/*
 * Renders a caller-supplied list of weight records as rows with the date, the weight in kilograms
 * and a BMI tag. The BMI uses the height of the user currently held by KanUserManager, so every
 * row is computed against that one height.
 */
package com.belvetec.way8.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetec.way8.R;
import com.belvetec.way8.kutil.BMIUtil;
import com.belvetec.way8.kutil.TimeUtil;
import com.belvetec.way8.model.KanUserManager;
import com.belvetec.way8.model.entity.User;
import com.belvetec.way8.model.entity.WeightRecord;

import java.util.List;

public class WeightListAdapter extends BaseAdapter {
    
    List<WeightRecord> mList;
    Context mContext;
    
    public WeightListAdapter(Context context, List<WeightRecord> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.weight_item, null);
            viewHolder = new ViewHolder();
            viewHolder.time = convertView.findViewById(R.id.record_date);
            viewHolder.weight = convertView.findViewById(R.id.original_weight_value);
            viewHolder.bmiTag = convertView.findViewById(R.id.bmi_tag);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The weight is held as a string and is shown as stored, with "kg" appended.
        viewHolder.weight.setText(mList.get(position).getWeight() + "kg");

        viewHolder.time.setText(TimeUtil.timeStampToDate(mList.get(position).getCreateTime()));

        User user = KanUserManager.getInstance().getUser();
        // Without a current user, or without a known height, the tag reads "none".
        if (user != null && user.getHeight() != null) {
            // Height and weight are both parsed from strings, so a non-numeric value makes
            // parseDouble throw NumberFormatException while the row is drawn.
            double bmi = BMIUtil.getBMI(Double.parseDouble(user.getHeight()),
                    Double.parseDouble(mList.get(position).getWeight()));
            String bmiCategory = BMIUtil.getBMICategory(bmi);

            // "%.0f" rounds the BMI, so 22.6 shows as "BMI 23" followed by the category label.
            viewHolder.bmiTag.setText("BMI "+String.format("%.0f",bmi)+" "+bmiCategory);
        }else {
            viewHolder.bmiTag.setText("none");
        }


      

        return convertView;
    }


    class ViewHolder {
        public TextView time;
        public TextView weight;
        public TextView bmiTag;
    }
}
