/*
 * Answers the device model and Android release from Build fields. EsDataApi.tradeLogin fetches it
 * through ARouter and joins both with a space.
 */
package com.zenbenia.ct;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.server.EsSystemInfo;

/**
 * Answers the system information of this device.
 */
@Route(path = "/estarCTApi/systemInfo")
public class DeviceInfo implements EsSystemInfo {

    /**
     * Nothing to prepare, since both answers read fixed Build fields.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
