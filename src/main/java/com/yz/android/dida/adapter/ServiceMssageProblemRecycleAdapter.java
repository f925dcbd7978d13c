/*
 * Shows a message's problem strings one per row and reports a clicked one through EventBus.
 * Binding reads the problems list, while a click reads the same position from the listener's
 * bean.getMsgProblemList(); ServiceMessageAdapter passes that same list as problems. The click is
 * posted as a sticky ServiceMessageProSelectEvent, so a subscriber registered later still receives
 * the last selection.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.R;
import com.yz.android.dida.bean.event.ServiceMessageProSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务号消息列表 问题项 适配器
 */

public final class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter<ServiceMssageProblemRecycleAdapter.ViewHolder> {
    public Context context;
    public List<String> problems;
    /**
     * A marker with no methods; onClick casts problemListener to ServiceMessageClickHandler, so
     * any listener set here must be that class.
     */
    public interface ProblemSelectListener {}
    public ProblemSelectListener problemListener;


    public ServiceMssageProblemRecycleAdapter(Context context, List<String> problems) {
        this.context = context;
        this.problems = problems;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = problems.get(position);
        holder.tv_pro.setText(s);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the row's layout params, and
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_msg_problem_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_pro)
        public TextView tv_pro;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills tv_pro before any onBindViewHolder call uses it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, row clicks do nothing.
            if (problemListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the data is changing,
                // and such a click is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String selectProblem = ((ServiceMessageClickHandler) problemListener).bean.getMsgProblemList().get(position);
                EventBus.getDefault().postSticky(new ServiceMessageProSelectEvent(selectProblem));
            }
        }
    }
}
