package com.zenbenia.ui.common.setting.trade;

import android.app.Activity;

/**
 * PLACEHOLDER so the personal centre compiles: the trade settings list is written in another
 * branch, which replaces this class.
 */
public class EsTradeSettingActivity extends Activity {
}
