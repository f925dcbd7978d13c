/*
 * Lists the user's paid orders in pages of ROWS rows. initData builds the list and the view model,
 * registers the LiveData observers and loads page 1. The scroll listener then raises page and
 * loads again each time the list settles at its bottom while isLastPage is false. loadBills
 * fetches and parses off the main thread and hands the result to a BillCashObserver given the view
 * model, whose billCash, completeLiveData and errorLiveData feed the callbacks registered in
 * initData.
 */
package com.yz.android.dida.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.adapter.OrderRefundAdapter;
import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.bean.CoilBaseResponse;

import java.util.HashMap;

import app.callback.OrderRefundCallback;
import app.callback.OrderRefundItemListener;
import app.ui.ApiResponseParser;
import app.ui.AutoDisposeUtils;
import app.ui.BillCashObserver;
import app.ui.BillCashViewModel;
import app.ui.RetrofitHolder;
import databinding.ActivityListBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingUtils;

/**
 * 我要退款: the user's paid orders, page by page (the next page loads at the end of the list). A
 * paid order without refund opens OrderDetailsActivity. Extra: phoneNum (service phone).
 */
public class OrderRefundActivity extends BaseActivity {
    /**
     * Page size, sent as rows with every request.
     */
    public static final int ROWS = 10;

    public OrderRefundAdapter billAdapter;
    public BillCashViewModel viewModel;
    /**
     * One-based number of the page last requested; it only grows in this file, one step per
     * next-page load.
     */
    public int page = 1;
    /**
     * Starts false; while it stays false, reaching the end of the list loads another page.
     */
    public boolean isLastPage;
    public String phoneNum;

    @Override
    public ViewBinding createViewBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initExtra() {
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    public void initData() {
        // binding holds what createViewBinding returned, so the cast matches.
        ActivityListBinding views = (ActivityListBinding) binding;
        views.title.setText("选择退款订单");
        billAdapter = new OrderRefundAdapter();
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        views.recyclerView.setAdapter(billAdapter);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BillCashViewModel.class);
        // The same callback class serves two observers, told apart by its second argument: 0 for
        // billCash, 1 for completeLiveData.
        viewModel.billCash.observe(this, new OrderRefundCallback(this, 0));
        viewModel.completeLiveData.observe(this, new OrderRefundCallback(this, 1));
        viewModel.errorLiveData.observe(this, new OrderRefundItemListener(this));
        // Runs after the observers are registered, for page 1.
        loadBills();
    }

    @Override
    public void initListener() {
        ActivityListBinding views = (ActivityListBinding) binding;
        views.llBack.setOnClickListener(v -> finish());
        // billAdapter is created in initData, which must have run before this.
        billAdapter.setOnItemClickListener(new OrderRefundItemListener(this));
        views.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads only when scrolling has stopped, the list cannot move further down
                // (canScrollVertically(1) is false) and isLastPage is false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isLastPage) {
                    page++;
                    loadBills();
                }
            }
        });
    }

    /**
     * Loads page `page`; OrderRefundCallback puts it in the list and ends the loading.
     */
    public void loadBills() {
        LoadingUtils.show(this, "加载中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", ROWS);
        // map comes before observeOn, so parsing runs on the IO thread; the observer runs on the
        // main thread, and the subscription is bound to this activity's lifecycle.
        RetrofitHolder.createApiService().getBillCashList(params)
                .map(ApiResponseParser::parseBillCashResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<CoilBaseResponse>bindLifecycle(this))
                .subscribe(new BillCashObserver(viewModel, viewModel));
    }
}
