/*
 * Flips the double-tap preference on each click of CustomizeClocks' double-tap button and shows
 * the matching toggle drawable.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.view.View;

class DoubleTapToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    DoubleTapToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The stored value picks the branch, and the drawable is set to match the new value.
        if (activity.sharedPreference_obj.getDouble_tap()) {
            activity.btnDoubble.setBackgroundResource(R.drawable.toggle_off);
            activity.sharedPreference_obj.setDouble_tap(false);
        } else {
            activity.btnDoubble.setBackgroundResource(R.drawable.toggle_on);
            activity.sharedPreference_obj.setDouble_tap(true);
        }
    }
}
