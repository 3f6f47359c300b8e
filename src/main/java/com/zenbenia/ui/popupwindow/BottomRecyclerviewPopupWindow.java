package com.zenbenia.ui.popupwindow;

import android.widget.PopupWindow;

/**
 * SKELETON: to be completed.
 */
public class BottomRecyclerviewPopupWindow extends PopupWindow {

    public interface onItemClick {
        void onClickItem(int position);
    }
}
