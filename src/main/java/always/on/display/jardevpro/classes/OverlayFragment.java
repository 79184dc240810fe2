/*
 * Builds the always-on overlay screen from saved preferences and keeps it current. onCreateView
 * inflates the layout, stores its views in package-private fields that the helper listeners and
 * receivers read directly, and applies clock style, font, color and brightness. It then starts the
 * clock thread if needed and runs checks_conditions, which registers the notification and battery
 * receivers and asks the notification service for the current list. onDestroy stops the clock loop
 * and unregisters both receivers.
 */
package always.on.display.jardevpro.classes;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.adapters.NotificationAdapter;
import always.on.display.jardevpro.adapters.NotificationItem;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class OverlayFragment extends Fragment {
    
    /**
     * Set in onCreateView, not in newInstance, so it stays null until a view has been created and
     * then points to the latest such fragment.
     */
    public static OverlayFragment overlayFragment_obj;
    FontSettings fontSettings_obj;
    LinearLayout linearLayout_clock;
    ClockSettings clocksSetting_obj;
    TextView tvMemo, tvBatteryStatus, tvTitleSel, tvDataSel;
    RelativeLayout relBattery, rel_notifications;
    SharedPreference sharedPreference_obj;
    ArrayList<NotificationItem> notifi_list;
    ImageView imgSelecticon;
    GridView grv_noti;
    NotificationAdapter listNotifiAdapter;
    GestureDetector mGestureDetector;
    /**
     * Read by the ClockRefreshRunnable loop on a background thread and cleared in onDestroy to end
     * that loop.
     */
    boolean keepRunning = true;

    public static OverlayFragment getOverlayFragment_obj() {
        return overlayFragment_obj;
    }

    public static OverlayFragment newInstance() {
        return new OverlayFragment();
    }


    /**
     * Only clock style 1 uses the periodic refresh thread, and other styles get no timer.
     */
    public void check_newstyle_clock() {
        if (sharedPreference_obj.getClock_selected_number() == 1) {
            run_thread();
        }
    }


    /**
     * Built with this fragment at construction, so once registered it writes straight into
     * tvBatteryStatus.
     */
    private BroadcastReceiver mBatInfoReceiver = new BatteryReceiver(OverlayFragment.this);

    public void checks_conditions() {
        // The value "write memo text" counts as no memo and blanks the field, and the saved size
        // is applied only to real memo text.
        if (sharedPreference_obj.getClock_memo_text().equals("write memo text"))
            tvMemo.setText("");
        else {
            tvMemo.setText(sharedPreference_obj.getClock_memo_text());
            tvMemo.setTextSize(sharedPreference_obj.getClock_memo_size());
        }

        if (sharedPreference_obj.getBattery_status())
            relBattery.setVisibility(View.VISIBLE);
        else
            relBattery.setVisibility(View.GONE);
        // The notification receiver is registered before the list request is sent, so an answer on
        // the same action can already be received, and only senders holding the named permission
        // reach it.
        getActivity().registerReceiver(getNotificationreceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"), "always.on.display.jardevpro.permission.NOTIFICATIONS", null);
        // Asks GetNotiService for the notifications already present.
        getActivity().sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "list"));
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last battery state
        // immediately and the percentage appears without waiting for a change.
        getActivity().registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }

    public void finish_layout() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay, container, false);
        overlayFragment_obj = OverlayFragment.this;
        clocksSetting_obj = new ClockSettings();
        fontSettings_obj = new FontSettings();

        GestureListener gestureListener = new GestureListener(getActivity());
        mGestureDetector = new GestureDetector(getActivity(), gestureListener);
        linearLayout_clock = view.findViewById(R.id.linear_clock);
        relBattery = view.findViewById(R.id.rel_battery);
        imgSelecticon = view.findViewById(R.id.img_select_icon);
        tvTitleSel = view.findViewById(R.id.txt_select_title);
        tvDataSel = view.findViewById(R.id.txt_select_data);
        rel_notifications = view.findViewById(R.id.relative_notidata);
        grv_noti = view.findViewById(R.id.grv_noti);
        tvBatteryStatus = view.findViewById(R.id.txt_battery);

        // The preferences must exist before the clock, font, color and condition steps below read
        // them.
        sharedPreference_obj = new SharedPreference(getActivity());
        clocksSetting_obj.set_clocks_list(sharedPreference_obj.getClock_selected_number(), linearLayout_clock, getActivity());
        tvMemo = view.findViewById(R.id.txt_memo);
        tvMemo.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
        tvBatteryStatus.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
        tvMemo.setTextColor(sharedPreference_obj.getClock_color_value());
        tvBatteryStatus.setTextColor(sharedPreference_obj.getClock_color_value());
        // Runs after set_clocks_list, so the clock that the refresh thread redraws through
        // clocksSetting_obj already exists.
        check_newstyle_clock();
        checks_conditions();
        view.setOnTouchListener(new GestureTouchListener(this));
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = sharedPreference_obj.getAmoled_screen_brightness() / 100;
        getActivity().getWindow().setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only style 1 started the thread, so only then is keepRunning cleared, and the loop also
        // stops once getActivity returns null.
        if (sharedPreference_obj.getClock_selected_number() == 1)
            keepRunning = false;
        // Undoes the two registrations made in checks_conditions on the same activity.
        getActivity().unregisterReceiver(getNotificationreceiver);
        getActivity().unregisterReceiver(mBatInfoReceiver);
    }


    private BroadcastReceiver getNotificationreceiver = new NotificationReceiver(OverlayFragment.this);

    public void run_thread() {
        // Each call starts a new thread with no reference kept, so it stops only through
        // keepRunning or the activity going away.
        Thread thread = new Thread(new ClockRefreshRunnable(this));
        thread.start();
    }
}
