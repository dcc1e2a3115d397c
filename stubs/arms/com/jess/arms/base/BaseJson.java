// Stand-in for MVPArms (com.jess.arms): the envelope of every API answer, as Gson reads it: status and
// code, the message text, the payload and the ads the server attaches to it.
package com.jess.arms.base;

import com.belvirio.gkwx.mvp.model.entity.AdDicBean;

import java.io.Serializable;
import java.util.List;

public class BaseJson<T> implements Serializable {
    private int status;
    private int code;
    private String msg;
    private T data;
    private List<AdDicBean> _adDic;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<AdDicBean> get_adDic() {
        return _adDic;
    }
}
