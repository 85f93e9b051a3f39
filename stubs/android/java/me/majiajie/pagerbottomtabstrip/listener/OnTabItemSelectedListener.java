// Stand-in for PagerBottomTabStrip's tab listener: a new tab selected, or the selected one clicked again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
