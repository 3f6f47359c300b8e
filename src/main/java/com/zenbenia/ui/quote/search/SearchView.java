package com.zenbenia.ui.quote.search;

import com.zenbenia.data.common.bean.Contract;

import java.util.List;

/**
 * The search screen as its presenter sees it.
 */
public interface SearchView {

    void updateShowRecyclerviewUI(boolean isShowSearchList, List<Contract> list);
}
