package com.hd.trans.limit4Use;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.Limit4UseBean;

/**
 * 计次限制：每个功能码一条记录（可用次数、可用时长），由宿主应用设置，使用时扣减。
 */
public class Limit4Use {

    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final Limit4Use INSTANCE = new Limit4Use();

    public static Limit4Use getInstance() {
        return INSTANCE;
    }

    /** Applies the host's rules for all codes. */
    public void setLimitAllRule(LimitSettingAll setting) {
        // A null setting leaves every stored rule unchanged.
        if (setting != null) {
            setting.setting();
        }
    }

    /** Stores the free count and time (ms) for one code, replacing what it had. */
    public void setLimitRule(int code, long time, int count) {
        // At most one record per code: an existing one is updated in place, not added again.
        Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(code);
        if (bean == null) {
            DataBaseMgr.getInstance().addLimit(new Limit4UseBean(null, code, count, time));
        } else {
            bean.setCount(count);
            bean.setTime(time);
            DataBaseMgr.getInstance().updateLimit(bean);
        }
    }
}
