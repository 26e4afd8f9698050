// Stand-in for the app maker's own mytabview module (com.example.mytabview), which no registry serves.
// One tab: its page fragment, selected/unselected text colours and title (the icons and point that
// callers pass are not shown).
package com.example.mytabview;

import android.support.v4.app.Fragment;

public class TabItemBean {
    private Fragment mFragment;
    private int selectedColor;
    private int unSelectedColor;
    private String title;

    public TabItemBean(Fragment fragment, int selectedIcon, int unSelectedIcon, int selectedColor,
                       int unSelectedColor, String title, boolean showPoint) {
        this.mFragment = fragment;
        this.selectedColor = selectedColor;
        this.unSelectedColor = unSelectedColor;
        this.title = title;
    }

    public Fragment getmFragment() {
        return mFragment;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnSelectedColor() {
        return unSelectedColor;
    }

    public String getTitle() {
        return title;
    }
}
