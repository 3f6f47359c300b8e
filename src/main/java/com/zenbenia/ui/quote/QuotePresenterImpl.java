/*
 * Supplies the quote screen's data and actions to a QuoteView. It caches the contract list, the
 * commodities and the commodity-name-to-position map from the EsQuoteListData singleton.
 * initQuoteData fills these caches when the presenter is built, and updateQuoteList reloads them
 * and pushes them to the view again. Position-based actions (subscribe, unsubscribe, K-line,
 * favorite) index into the cached contract list and do nothing for out-of-range positions. Drawer
 * requests are posted as EventBus events instead of calling the view.
 */
package com.zenbenia.ui.quote;

import android.support.annotation.NonNull;
import android.view.View;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.quote.bean.Plate;
import com.zenbenia.data.util.EsLog;
import com.zenbenia.ui.BasePresenter;
import com.zenbenia.ui.api.EsUIApi;
import com.zenbenia.ui.data.EsBadgeDataManger;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.data.setting.EsMessageData;
import com.zenbenia.ui.util.EsQuoteUtil;
import com.zenbenia.ui.util.EsSPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 行情View Presenter
 */

public class QuotePresenterImpl extends BasePresenter<QuoteView> implements QuotePresenter
{

  /**
   * Every position handled by this presenter indexes this list; reloads replace the reference with
   * whatever list the singleton returns.
   */
  private ArrayList<Contract>         mSContractArrayList = new ArrayList<>();

  /**
   * Filled from the map's keys, so the displayed order follows that map's key iteration order.
   */
  private List<String>                mCommodityNameList; // 显示列表商品名称
  private List<Commodity>             mCommodities;
  private Map<String, Integer>        mCommodityIndexMap; // 显示列表<商品名称, 位置>

  public QuotePresenterImpl(@NonNull QuoteView view)
  {
    mCommodities = new ArrayList<>();
    mCommodityNameList = new ArrayList<>();
    attachView(view);

    initQuoteData();
  }


  @Override
  public void register()
  {

  }

  @Override
  public void unRegister()
  {

  }


  /**
   * Loads the caches once, at construction time.
   */
  private void initQuoteData()
  {
    mSContractArrayList = EsQuoteListData.getInstance().getAllContract();
    mCommodities = EsQuoteListData.getInstance().getAllCommodity();
    mCommodityIndexMap = EsQuoteListData.getInstance().getCommodityIndexMap();
    mCommodityNameList.addAll(mCommodityIndexMap.keySet());
  }

  @Override
  public void initView()
  {
    // With no current plate the title is set to an empty string instead of being left unchanged.
    if (EsQuoteListData.getInstance().getCurrentPlate() != null)
    {
      mView.updateToolbarTitle(EsQuoteListData.getInstance().getCurrentPlate().getPlateName()); //更新标题
    } else
    {
      mView.updateToolbarTitle("");
    }

    mView.configQuoteRecyclerView(mSContractArrayList); // 配置行情显示列表
    mView.configCommodityChooseRecyclerView(mCommodityNameList); // 配置行情切换列表
  }

  @Override
  public void openLeftDrawer()
  {
    // Posted with sender 0; the drawer itself is opened by whatever subscribes to this event.
    EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_OPEN_LEFT_DRAWER)
        .setSender(0)
        .buildEvent());
  }

  @Override
  public void openRightDrawer()
  {
    EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_OPEN_RIGHT_DRAWER)
        .setSender(0)
        .buildEvent());
  }

  @Override
  public void subscribeQuoteInList(int min, int max)
  {
    // Subscription for the visible range min..max is delegated together with the cached list, so
    // the range must refer to positions in that list.
    EsQuoteUtil.subShowContract(min, max, mSContractArrayList);
  }

  @Override
  public void unSubscribeQuoteInList(int min, int max)
  {
    EsQuoteUtil.unSubShowContract(min, max, mSContractArrayList);
  }

  @Override
  public int getIndexOfSwitchCommodity(String commodityName)
  {
    return EsQuoteListData.getInstance().getCommodityIndex(commodityName);
  }

  @Override
  public void subscribeSingleShowingQuote(int position)
  {
    // Bounds check: with 10 contracts, position 10 or -1 is silently ignored.
    if ((position >= 0) && (position < mSContractArrayList.size()))
    {
      Contract contract = mSContractArrayList.get(position);
      if (contract == null)
      {
        return;
      }
      //订阅行情
      if (EsDataApi.subQuote(contract.getContractNo()) != 1)
      {
        EsLog.d("EsQuoteListData", "fragment subscribe fail, contract = " + contract.getContractNo());
      } else
      {
        EsLog.d("EsQuoteListData", "fragment subscribe success, contract = " + contract.getContractNo());
      }
    }
  }

  @Override
  public void unSubscribeSingleShowingQuote(int position)
  {
    if ((position >= 0) && (position < mSContractArrayList.size()))
    {
      if (EsDataApi.unSubQuote(mSContractArrayList.get(position).getContractNo()) != 1)
      {
        EsLog.d("EsQuoteListData", "fragment unSubscribe fail, contract = " + mSContractArrayList.get(position).getContractNo());
      } else
      {
        EsLog.d("EsQuoteListData", "fragment unSubscribe success, contract = " + mSContractArrayList.get(position).getContractNo());
      }
    }
  }

  @Override
  public void jumpToKLine(int position)
  {
    if ((position < 0) || (position >= mSContractArrayList.size()))
    {
      return;
    }
    Contract contract = mSContractArrayList.get(position);
    if (contract == null)
    {
      return;
    }

    //启动K线界面
    EsUIApi.startEsKLineActivity(0, position);
  }

  @Override
  public void addFavorite(int position)
  {
    if ((position < 0) || (position >= mSContractArrayList.size()))
    {
      return;
    }
    Contract contract = mSContractArrayList.get(position);

    if (contract == null)
    {
      return;
    }

    // Acts as a toggle: a favorite contract is removed, any other contract is added.
    if (!EsFavoriteListData.getInstance().isFavoriteContract(contract))
    {
      EsFavoriteListData.getInstance().addFavoriteContract(contract);
    } else
    {
      EsFavoriteListData.getInstance().removeFavoriteContract(contract);
    }

    // Refreshes only the affected row, found again by contract number.
    updateQuoteItem(contract.getContractNo());
  }

  private void updateQuoteListData()
  {
    mSContractArrayList = EsQuoteListData.getInstance().getAllContract();
    mCommodities = EsQuoteListData.getInstance().getAllCommodity();
    // The name list is cleared and refilled in place, so the list object earlier passed to
    // configCommodityChooseRecyclerView stays the same instance.
    mCommodityNameList.clear();
    mCommodityIndexMap = EsQuoteListData.getInstance().getCommodityIndexMap();
    mCommodityNameList.addAll(mCommodityIndexMap.keySet());
  }

  @Override
  public void updateQuoteList()
  {
    updateQuoteListData();
    Plate currentPlate = EsQuoteListData.getInstance().getCurrentPlate();
    // With no current plate the caches are still refreshed, but the view is not updated.
    if (currentPlate == null)
    {
      return;
    }
    mView.updateToolbarTitle(currentPlate.getPlateName());

    //更新商品选择列表
    mView.configCommodityChooseRecyclerView(mCommodityNameList);

    //滚动更新列表UI
    mView.scrollToUpdateListUI();

    //配置行情列表
    mView.configQuoteRecyclerView(mSContractArrayList);

    // The charge notice is shown only without exchange permission, and then only if the list is
    // empty or its first contract also lacks permission; e.g. no exchange permission but a
    // permitted first contract shows nothing.
    if (!EsDataApi.hasExchangePermission(currentPlate.getPlateNo()))
    {
      if (mSContractArrayList.size() > 0)
      {
        if (!EsDataApi.hasContractPermission(mSContractArrayList.get(0)))
        {
          mView.noticeChargeExchange();
        }
      } else
      {
        mView.noticeChargeExchange();
      }
    }
  }

  @Override
  public void updateQuoteItem(String contractNo)
  {
    // An unknown contract number yields -1, which is passed to refreshQuoteItemUI unchanged.
    int index = getIndexOfContract(contractNo);
    mView.refreshQuoteItemUI(index);
  }

  @Override
  public String getContractNoByIndex(int index)
  {
    // Reads the singleton's current list rather than the cached one, so the index refers to that
    // list.
    Contract contract = EsQuoteListData.getInstance().getAllContract().get(index);

    if (contract != null)
    {
      return contract.getContractNo();
    }

    // A null entry at the index gives an empty string.
    return "";
  }

  @Override
  public void updateBadgeViewUI()
  {
    //设置小红点显示
    boolean isVisible = (EsMessageData.getInstance().getUnReadMessageCount(mView.getFragmentContext()) > 0)
        || !EsSPHelper.getIsConnectNet(mView.getFragmentContext())
        || EsSPHelper.getIsVersionLower(mView.getFragmentContext())
        || EsBadgeDataManger.getInstance().isRightShow();
    int badgeViewVisibility = isVisible ? View.VISIBLE : View.GONE;
    // The text view depends on connectivity alone: connected gives VISIBLE, disconnected gives
    // GONE.
    int textViewVisibility = EsSPHelper.getIsConnectNet(mView.getFragmentContext()) ? View.VISIBLE : View.GONE;
    mView.updateBadgeViewUI(badgeViewVisibility, textViewVisibility);
  }

  /**
   * 根据合约号得到对应合约的位置
   *
   * @param contractNo 代码
   */
  private int getIndexOfContract(String contractNo)
  {
    // Stays -1 when no contract matches; the first matching contract in list order wins.
    int index = -1;
    for (Contract contract : mSContractArrayList)
    {
      if (contract.getContractNo().equals(contractNo))
      {
        index = mSContractArrayList.indexOf(contract);
        break;
      }
    }
    return index;
  }
}
