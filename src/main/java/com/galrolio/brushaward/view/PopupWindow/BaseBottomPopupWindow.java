/*
 * Shows a full-screen popup holding a vertical list of strings and a cancel control; a tap on the
 * cancel text or on the extra_view area dismisses it. The constructor inflates the layout and
 * wires the list to the inner Adapter before setting size and focus. Callers then supply strings
 * through setTextList or setList and get taps through OnItemClick as the clicked row view and its
 * position. The adapter reads the outer onItemClick field only when a row is tapped, so a listener
 * set after the list is shown still takes effect.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表选择
 */
public class BaseBottomPopupWindow extends PopupWindow  implements View.OnClickListener {
    private View mView;
    private TextView cancel;
    private RecyclerView recyclerview;
    private Context mContext;
    private Adapter adapter;

    public BaseBottomPopupWindow(Context context) {
        super(context);
        mContext=context;
        initView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow relies on a background being set for outside touches to dismiss it, so an
        // empty BitmapDrawable is given here alongside focusable and outside-touchable.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_base_bottom_popup_window, null);
        // Inflating with a null root leaves the view without layout params, so match-parent params
        // are set by hand before it becomes the content.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mView);
        mView.findViewById(R.id.extra_view).setOnClickListener(this);
        recyclerview= (RecyclerView) mView.findViewById(R.id.recycler_view);
        cancel= (TextView) mView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter=new Adapter();
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.extra_view://取消
                dismiss();
                break;
        }
    }

    public void setTextList(List<String> textList){
        // A null or empty list is ignored and the previous items stay shown; setList is the call
        // that replaces the rows without this check.
        if(textList!=null&&textList.size()>0) {
            adapter.setList(textList);
        }
    }


    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setList(List<String> list){
        adapter.setList(list);
    }

    public interface OnItemClick
    {
        void onClick(View v, int position);
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * Starts empty so getItemCount returns 0 until a list is supplied.
         */
        private List<String> list=new ArrayList<>();

        class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView type;

            public ViewHolder(View view) {
                super(view);
                type=(TextView) view.findViewById(R.id.type);
            }
        }

        public Adapter() {

        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_per_info_view_select, parent, false));
        }


        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, final int position) {
            // position is captured when the row is bound, so a tap reports the index the row had
            // at its last bind.
            holder.type.setText(list.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClick) {
                        onItemClick.onClick(v, position);
                    }
                }
            });
        }

        public void setList(List<String> list){
            // Keeps the caller's list itself rather than a copy, then redraws every row.
            this.list=list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

}
