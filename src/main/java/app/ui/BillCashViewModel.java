package app.ui;

import com.yz.android.dida.bean.BillCashResponse;
import androidx.lifecycle.MutableLiveData;

/**
 * 账单/提现 ViewModel
 */
public final class BillCashViewModel extends BaseViewModel {

    // ========== LiveData ==========
    /** 账单/提现信息 */
    public MutableLiveData<BillCashResponse> billCash
            = new MutableLiveData<>();

}
