package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.yz.android.dida.bean.ErrorBean;

/**
 * ViewModel 基类
 * 提供错误和完成状态的通用 LiveData
 *
 */
public class BaseViewModel extends ViewModel {
    //是否接口请求成功，注意：网络请求状态码是200，但实际业务状态码可能有误，以此状态为准
    public MutableLiveData<ErrorBean> errorLiveData = new MutableLiveData<>();

    //请求完成的标志，由于请求并不是都只请求一次的，所以这样做避免无法判断请求是否完成
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
}
