package app.ui;

import com.yz.android.dida.bean.BillCashResponse;

/**
 * 账单/提现 ViewModel
 */
public final class BillCashViewModel extends BaseViewModel {

    // ========== LiveData ==========
    /** 账单/提现信息 */
    public androidx.lifecycle.p_2<BillCashResponse> billCash
            = new androidx.lifecycle.p_2<>();

}
