/*
 * Supplies the pages of a swipeable pager, one page per BatteryTipModel in the list. For each
 * requested position, instantiateItem inflates a tip layout, fills the title, content, icon and a
 * page counter from that model, and adds it to the container. The inflated view itself is returned
 * as the page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package elsadex.fastcharging.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import elsadex.fastcharging.BatteryTipModel;
import elsadex.fastcharging.R;

import java.util.ArrayList;

public class BatteryTipAdapter extends PagerAdapter {
    public Context mContext;
    public ArrayList<BatteryTipModel> batteryTipModels;

    public BatteryTipAdapter(Context context, ArrayList<BatteryTipModel> batteryTipModels) {
        mContext = context;
        this.batteryTipModels = batteryTipModels;
    }

    @Override
    public int getCount() {
        return batteryTipModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // its key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached here (attachToRoot is false) because it is added to the
        // container explicitly below.
        View layout = inflater.inflate(R.layout.item_battery_tip, container, false);

        TextView tvContent, tvFloat;
        ImageView ivDes;

        tvContent = layout.findViewById(R.id.tvContent);
        tvFloat = layout.findViewById(R.id.tvFloat);
        ivDes = layout.findViewById(R.id.ivDes);

        TextView tvTitle = layout.findViewById(R.id.tvTitle);

        tvTitle.setText(batteryTipModels.get(position).title);
        // The trailing blank lines pad the text below its last line.
        tvContent.setText(batteryTipModels.get(position).content + "\n\n\n");
        ivDes.setImageResource(batteryTipModels.get(position).resIcon);
        // The counter is one-based, so position 0 of 5 tips shows "1 / 5".
        tvFloat.setText((position + 1) + " / " + batteryTipModels.size());

        // The page must be added before it is returned, or the pager would have no view to display
        // for this key.
        container.addView(layout);
        return layout;
    }
}
