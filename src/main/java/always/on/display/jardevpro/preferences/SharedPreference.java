/*
 * Typed getters and setters over one private preferences file, always_on_display, with a default
 * for each key when nothing is stored. Setters use apply, so getters see the new value at once
 * while the disk write is queued. Every instance built from a Context of this app reads the same
 * file.
 */
package always.on.display.jardevpro.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The app's one settings store, kept in Android's SharedPreferences. The memo text is
 * "write memo text" until one is written, which the screens treat as no memo.
 */
public class SharedPreference {
    private final SharedPreferences prefs;

    public SharedPreference(Context context) {
        prefs = context.getSharedPreferences("always_on_display", Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor and applies a single key.
     */
    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getClock_selected_number() {
        return prefs.getInt("clock_selected_number", 0);
    }

    public void setClock_selected_number(int number) {
        put("clock_selected_number", number);
    }

    public boolean getBattery_status() {
        // Battery defaults to on, while the tap, notification and service flags default to off.
        return prefs.getBoolean("battery_status", true);
    }

    public void setBattery_status(boolean status) {
        put("battery_status", status);
    }

    public boolean getDouble_tap() {
        return prefs.getBoolean("double_tap", false);
    }

    public void setDouble_tap(boolean on) {
        put("double_tap", on);
    }

    public boolean getFling_tap() {
        // The fling flag is stored under the key filing_tap, and settings already saved can only
        // be read back under that same string.
        return prefs.getBoolean("filing_tap", false);
    }

    public void setFling_tap(boolean on) {
        put("filing_tap", on);
    }

    public boolean getSingle_tap() {
        return prefs.getBoolean("single_tap", false);
    }

    public void setSingle_tap(boolean on) {
        put("single_tap", on);
    }

    public boolean getNoti_service() {
        return prefs.getBoolean("noti_service", false);
    }

    public void setNoti_service(boolean on) {
        put("noti_service", on);
    }

    public boolean getClock_mainservice() {
        return prefs.getBoolean("clock_mainservice", false);
    }

    public void setClock_mainservice(boolean running) {
        put("clock_mainservice", running);
    }

    /** A float, so that dividing it by 100 gives the 0..1 window brightness. */
    public float getAmoled_screen_brightness() {
        // Stored as an int and widened on return, so the default 50 comes back as 50.0.
        return prefs.getInt("amoled_screen_brightness", 50);
    }

    public void setAmoled_screen_brightness(int brightness) {
        put("amoled_screen_brightness", brightness);
    }

    public int getClock_font_size() {
        // The clock font size and the memo size both default to 30.
        return prefs.getInt("clock_font_size", 30);
    }

    public void setClock_font_size(int size) {
        put("clock_font_size", size);
    }

    public int getClock_font_number() {
        return prefs.getInt("clock_font_number", 0);
    }

    public void setClock_font_number(int number) {
        put("clock_font_number", number);
    }

    public int getClock_color_value() {
        // Defaults to opaque white as an ARGB int.
        return prefs.getInt("clock_color_value", Color.WHITE);
    }

    public void setClock_color_value(int color) {
        put("clock_color_value", color);
    }

    public String getClock_memo_text() {
        return prefs.getString("clock_memo_text", "write memo text");
    }

    public void setClock_memo_text(String text) {
        prefs.edit().putString("clock_memo_text", text).apply();
    }

    public int getClock_memo_size() {
        return prefs.getInt("clock_memo_size", 30);
    }

    public void setClock_memo_size(int size) {
        put("clock_memo_size", size);
    }
}
