/*
 * Shows a list of text samples, each row with a title, content collapsed to one line or expanded
 * to four, and a select label. Rows are built through the ViewHolder. Its click handler reads and
 * changes the sample list held by the fragment acting as listener. A click then either hands the
 * chosen title and content to the host activity, or toggles the row's expansion and redraws the
 * list. Clicks do nothing until the listener field is set.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.R;
import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteTextExampleFragment;

import java.util.List;

public final class ByteTextExampleRecycleViewAdapter extends RecyclerView.Adapter {
    /**
     * This field is only null-checked, and on click it is cast to ByteTextExampleFragment, so
     * whatever is assigned here must be that fragment.
     */
    public ByteTextExampleClickListener listener;
    public Context context;
    /**
     * Rows are drawn from this list, but clicks index the fragment's sampleTexts, so both must
     * hold the same entries in the same order.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> items;

    public interface ByteTextExampleClickListener{
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.tvSelect)
        public TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row and its select label share one handler, which tells them apart by view id.
            itemView.setOnClickListener(this);
            tvSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                int position = getAdapterPosition();
                ByteTextExampleFragment byteTextExampleFragment = ((ByteTextExampleFragment)listener);
                // getAdapterPosition returns -1 while the row is detached or awaiting layout, so
                // this check drops those clicks as well as positions past the end of the list.
                if (position >= 0 && position < byteTextExampleFragment.sampleTexts.size()) {
                    if (v.getId() == R.id.tvSelect) {
                        // Hand the chosen sample back to the calling screen
                        String title = byteTextExampleFragment.sampleTexts.get(position).getTitle();
                        String content = byteTextExampleFragment.sampleTexts.get(position).getText();
                        Intent intent = new Intent();
                        intent.putExtra("title",title);
                        intent.putExtra("content",content);
                        // The activity is given result code 401 with title and content extras and
                        // is then finished, which returns control to the screen that started it.
                        byteTextExampleFragment.requireActivity().setResult(401,intent);
                        byteTextExampleFragment.requireActivity().finish();
                    } else {
                        boolean isShowAll = byteTextExampleFragment.sampleTexts.get(position).isShowAll();
                        byteTextExampleFragment.sampleTexts.get(position).setShowAll(!isShowAll);
                        // A full refresh rebinds every row, and onBindViewHolder reads the flipped
                        // flag to pick the max lines and the icon.
                        byteTextExampleFragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public ByteTextExampleRecycleViewAdapter(Context context, List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aviyb_item_byte_textexample, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        QrySampleTextResponse.AllSampleTextListBean.SampletextListBean model = this.items.get(position);
        vh.tvTitle.setText(model.getTitle());
        vh.tvContent.setText(model.getText());
        // Each branch sets both the background and the label because holders are recycled;
        // skipping either one would leave another row's state showing.
        if (model.isSelect()) {
            vh.llItem.setBackgroundResource(R.drawable.aviyb_item_select);
            vh.tvSelect.setText("已选择");
        } else {
            vh.llItem.setBackgroundResource(R.drawable.aviyb_item_normal);
            vh.tvSelect.setText("选择");
        }
        if (model.isShowAll()) {
            vh.tvContent.setMaxLines(4);
            vh.imgSelect.setImageResource(R.mipmap.aviyb_view_icon_2);
        } else {
            vh.tvContent.setMaxLines(1);
            vh.imgSelect.setImageResource(R.mipmap.aviyb_view_icon_1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
