/*
 * Builds a full-width popup holding two vertical RecyclerView lists, year labels and month labels,
 * each rendered by PickerAdapter into rows whose first child is a TextView. A shared
 * OnScrollListener restyles the rows: while a list scrolls, every visible row is reset to the
 * normal size and color, and when it settles the row two below the first visible position is
 * enlarged as the centered choice. The done button only notifies PickerListener without passing
 * any selection, and clear dismisses the popup.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PickerPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private RecyclerView recyclerYear, recyclerMonth;

    private TextView clear,done;

    private PickerAdapter yearAdapter;
    private PickerAdapter monthAdapter;

    private PickerListener pickerListener;
    public PickerPopupWindow(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.popup_picker, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dp2px(context, 260));
        clear = (TextView) view.findViewById(R.id.clear);
        clear.setOnClickListener(this);
        done = (TextView) view.findViewById(R.id.done);
        done.setOnClickListener(this);
        recyclerYear = (RecyclerView) view.findViewById(R.id.recyclerYear);
        recyclerYear.setLayoutManager(new LinearLayoutManager(context));
        // One listener instance is shared by both lists; it uses the recyclerView argument for
        // both children and positions.
        OnScrollListener scrollListener = new OnScrollListener();
        List<String> listYear = new ArrayList<>();
        // Two blank rows at each end act as padding, so the first and last real labels can scroll
        // to the first visible position plus two, which the scroll listener treats as the centered
        // row.
        listYear.add("");
        listYear.add("");
        listYear.add("2012年");
        listYear.add("2013年");
        listYear.add("2014年");
        listYear.add("2015年");
        listYear.add("2016年");
        listYear.add("2017年");
        listYear.add("2018年");
        listYear.add("");
        listYear.add("");
        yearAdapter = new PickerAdapter(listYear);
        recyclerYear.setAdapter(yearAdapter);
        recyclerYear.addOnScrollListener(scrollListener);
        List<String> listMonth = new ArrayList<>();
        // Same padding as the year list: two blank rows before and after the twelve month labels.
        listMonth.add("");
        listMonth.add("");
        listMonth.add("1月");
        listMonth.add("2月");
        listMonth.add("3月");
        listMonth.add("4月");
        listMonth.add("5月");
        listMonth.add("6月");
        listMonth.add("7月");
        listMonth.add("8月");
        listMonth.add("9月");
        listMonth.add("10月");
        listMonth.add("11月");
        listMonth.add("12月");
        listMonth.add("");
        listMonth.add("");
        monthAdapter = new PickerAdapter(listMonth);
        recyclerMonth = (RecyclerView) view.findViewById(R.id.recyclerMonth);
        recyclerMonth.setLayoutManager(new LinearLayoutManager(context));
        recyclerMonth.setAdapter(monthAdapter);
        recyclerMonth.addOnScrollListener(scrollListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.done:
                // The callback carries no arguments, so the chosen labels are not reported.
                if(pickerListener!=null)pickerListener.onDone();
                break;
            case R.id.clear:
                dismiss();
                break;
        }
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state marks the centered row; any other state, dragging or settling,
            // first restores every visible row to the plain style.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                // Lists shorter than five rows are skipped, and both lists here pass, with 11 and
                // 16 rows.
                if(count<5)return;
                // The centered row is the first visible position plus two, matching the two
                // padding rows. The view is looked up by adapter position.
                LinearLayout layout = (LinearLayout) layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition() + 2);
                // The lookup returns null when that position has no laid-out view, so both the row
                // and its first child are checked before resizing.
                if(layout!=null&&layout.getChildCount()>0){
                    TextView textView = (TextView) layout.getChildAt(0);
                    if(textView!=null){
                        // setTextSize with one argument uses scaled pixels, so 17 here and 15 in
                        // the reset branch are sp values.
                        textView.setTextSize(17);
                    }
                }

                LinearLayout layout2 = (LinearLayout) recyclerView.getChildAt(layoutManager.findLastVisibleItemPosition());
                if(layout2!=null&&layout2.getChildCount()>0){
                    TextView textView2 = (TextView) layout2.getChildAt(0);
                    if(textView2!=null){
                        textView2.setTextColor(context.getResources().getColor(R.color.bg_color_D8D8D8));
                    }
                }
            } else {
                // Only attached child views are reset, so rows recycled off screen keep whatever
                // style they had until they are visible during a later scroll.
                int index = recyclerView.getChildCount();
                for (int i = 0; i < index; i++) {
                    LinearLayout linearLayout = (LinearLayout) recyclerView.getChildAt(i);
                    TextView textView = (TextView) linearLayout.getChildAt(0);
                    textView.setTextSize(15);
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }
    }

    /**
     * Adapter over a fixed list of labels; a null list reports zero rows.
     */
    private class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<String> list;

        public PickerAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list == null?0:list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(context, R.layout.item_picker, null);
            return new PickerHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PickerHolder pickerHolder = (PickerHolder) holder;
            // Binding sets only the text, so the size and color set by the scroll listener stay on
            // a recycled row.
            pickerHolder.text.setText(list.get(position));
        }
    }

    /**
     * Caches the row's TextView, looked up by id, so binding does not search the row each time.
     */
    private static class PickerHolder extends RecyclerView.ViewHolder{

        private TextView text;
        public PickerHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    public void setOnPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public interface PickerListener{
        void onDone();
    }
}
