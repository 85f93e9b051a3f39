// Stand-in for PagerBottomTabStrip's NavigationController: keeps the selected tab and tells the listeners.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Starts with only the first item checked, or with selected set to -1 when there are no items.
 * Clicking another tab moves the check and calls each listener's onSelected, while clicking the
 * selected tab calls onRepeat.
 */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(false);
        }
        if (!items.isEmpty()) {
            selected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelected() {
        return selected;
    }

    /** Selects a tab; the listeners hear onSelected only when the tab changes. */
    public void setSelect(int index) {
        if (index != selected && index >= 0 && index < items.size()) {
            click(index);
        }
    }

    void click(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }
}
