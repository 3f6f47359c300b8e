/*
 * Fills the drawer's list with the plate names EsDataApi gives and checks the row whose plate
 * number matches the quote list's current plate. On a tap it stores the tapped plate as current
 * and posts ACTION_PLATE_CHANGED on the event bus. The list is rebuilt when the view is created
 * and on each ACTION_OPEN_LEFT_DRAWER message. Such messages are heard only between onStart and
 * onStop, while the fragment is registered.
 */
package com.zenbenia.estar.plate;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.quote.bean.Plate;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsQuoteListData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The left drawer: the quote server's plates; choosing one makes it the quote list's plate.
 */
public class EsQuotePlate extends Fragment implements AdapterView.OnItemClickListener {

    private ListView mListView;
    private ArrayAdapter<String> mAdapter;
    /**
     * Holds the same plates in the same order as the adapter's rows, so a tapped position indexes
     * the matching plate; showPlates replaces it together with the rows.
     */
    private List<Plate> mPlates = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.es_fragment_quote_plate, container, false);
        mListView = root.findViewById(R.id.es_fragment_quote_plate_list);
        // Single choice means setItemChecked leaves at most one row checked, so rebuilding the
        // list moves the check rather than adding one.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_activated_1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        showPlates();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showPlates() {
        mPlates = EsDataApi.getPlates();
        mAdapter.clear();
        Plate current = EsQuoteListData.getInstance().getCurrentPlate();
        for (int i = 0; i < mPlates.size(); i++) {
            mAdapter.add(mPlates.get(i).getPlateName());
            // Plates are matched by plate number, not by object, so a current plate kept from an
            // earlier list still finds its row; with no current plate no row is checked.
            if (current != null && mPlates.get(i).getPlateNo().equals(current.getPlateNo())) {
                mListView.setItemChecked(i, true);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid for mPlates only because showPlates fills mPlates and the adapter
        // together.
        EsQuoteListData.getInstance().setCurrentPlate(mPlates.get(position));
        EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_PLATE_CHANGED).buildEvent());
    }

    /**
     * The drawer opening shows the plates afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_OPEN_LEFT_DRAWER) {
            showPlates();
        }
    }
}
