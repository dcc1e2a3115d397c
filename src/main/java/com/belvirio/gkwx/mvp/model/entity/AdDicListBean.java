/*
 * Wraps the list of AdDicBean read from the _adDic field; the list is stored and returned as
 * given.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class AdDicListBean {

    private List<AdDicBean> _adDic;

    public List<AdDicBean> get_adDic() {
        return _adDic;
    }

    public void set_adDic(List<AdDicBean> _adDic) {
        this._adDic = _adDic;
    }
}
