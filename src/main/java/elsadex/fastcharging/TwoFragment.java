/*
 * Shows live battery state on one screen: charge level on an arc gauge, voltage, temperature, and
 * a charging-status label with an icon. onCreateView inflates the layout, caches the views in
 * fields, and registers receivers for the sticky ACTION_BATTERY_CHANGED broadcast; onDestroyView
 * unregisters them. mBatStatusReceiver maps the status extra to a label and drawable, while
 * mBatInfoReceiver formats level, voltage and temperature. Both receivers write to the cached
 * views, so they may only run while the view exists.
 */
package elsadex.fastcharging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class TwoFragment extends Fragment {
    TextView tvNhietDo;
    TextView tvVol;
    TextView tvCharge;
    ArcProgress progress;
    ImageView imgStatutCharge;

    public TwoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_two, container, false);
        tvNhietDo = rootView.findViewById(R.id.tvNhietDo);
        tvVol = rootView.findViewById(R.id.tvVon);
        progress = rootView.findViewById(R.id.arc_progress);
        tvCharge = rootView.findViewById(R.id.tvCharge);
        imgStatutCharge = rootView.findViewById(R.id.imgStatutCharging);


        // The view fields are assigned before this point because ACTION_BATTERY_CHANGED is sticky:
        // registering delivers its last value soon after, and the receivers write to those views.
        // If a registration in the try throws, a short toast appears and the view is still
        // returned.
        try {
            getActivity().registerReceiver(this.mBatStatusReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            getActivity().registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Can't register receiver", Toast.LENGTH_SHORT).show();
        }
        getActivity().registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        return rootView;

    }

    @Override
    public void onDestroyView() {
        // onCreateView registers both receivers again for the next view.
        getActivity().unregisterReceiver(this.mBatStatusReceiver);
        getActivity().unregisterReceiver(this.mBatInfoReceiver);
        super.onDestroyView();
    }

    private BroadcastReceiver mBatStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            // Uses -1 when the extra is missing; that value matches no case and falls to default,
            // which leaves the previous label and icon in place. Only the charging state shows
            // ic_charging, and every other listed state uses ic_battery.
            int status = i.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    tvCharge.setText("Charging");
                    imgStatutCharge.setImageDrawable(getResources().getDrawable(R.drawable.ic_charging));
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    tvCharge.setText("Discharging");
                    imgStatutCharge.setImageDrawable(getResources().getDrawable(R.drawable.ic_battery));
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    tvCharge.setText("Full Battery");
                    imgStatutCharge.setImageDrawable(getResources().getDrawable(R.drawable.ic_battery));
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    tvCharge.setText("Not Charging");
                    imgStatutCharge.setImageDrawable(getResources().getDrawable(R.drawable.ic_battery));
                    break;
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    tvCharge.setText("Unknown Chargin");
                    imgStatutCharge.setImageDrawable(getResources().getDrawable(R.drawable.ic_battery));
                    break;
                default:
                    break;
            }
        }


    };
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            // The raw level goes to the gauge unchanged, and EXTRA_SCALE is not read. A missing
            // extra gives 0.
            progress.setProgress(i.getIntExtra(BatteryManager.EXTRA_LEVEL, 0));
            // Voltage arrives in millivolts and temperature in tenths of a degree Celsius.
            // Dividing by float literals keeps the fraction: 4123 becomes 4.123V and 315 becomes
            // 31.5*C, while a missing extra shows 0.0V.
            tvVol.setText(String.valueOf(i.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000F) + "V");
            tvNhietDo.setText(String.valueOf(i.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10F) + "*C");
        }
    };

}
