package com.zenbenia.data.api.server;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * This device's system information, which the login sends to the trade server.
 */
public interface EsSystemInfo extends IProvider {

    String getDeviceModel();

    String getSystemVersion();
}
