/*
 * Checks the favourite tab. A contract is marked as favourite before the main screen opens. The
 * tab must then list just that row, with the starred name. Tapping the row has to open the K-line
 * screen with that contract loaded.
 */
package com.zenbenia.ui.quote.favorite;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.data.quote.EsKLineData;
import com.zenbenia.ui.quote.kline.KLineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsFavoriteFragmentTest extends EsTest {

    @Test
    public void tabListsFavouritesAndRowOpensKLine() {
        codeTableLoaded();
        // Added before the activity is built, so the tab finds the favourite on its first load.
        EsFavoriteListData.getInstance().addFavoriteContract(EsDataApi.getContract("DCE|F|M|2509"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.es_fragment_nav_favorite).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.es_fragment_favorite_rv);
        // Only the one added contract is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.es_item_quote_tv_name);
        assertEquals("★豆粕2509", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped row's contract is handed on through EsKLineData, not only through the intent,
        // so it is read back from there.
        startNext(KLineActivity.class);
        assertEquals("DCE|F|M|2509", EsKLineData.getInstance().getContract().getContractNo());
    }
}
