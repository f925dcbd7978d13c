/*
 * Implements the method-less ProblemSelectListener by holding the message whose problem list a
 * clicked problem row indexes into.
 */
package com.yz.android.dida.adapter;

import com.yz.android.dida.bean.ServiceMessageBean;

/**
 * 消息列表问题项点击回调
 */

public final class ServiceMessageClickHandler  implements ServiceMssageProblemRecycleAdapter.ProblemSelectListener {

    public final ServiceMessageBean bean;

    public ServiceMessageClickHandler(ServiceMessageBean bean) {
        this.bean = bean;
    }

}
