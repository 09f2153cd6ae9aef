/*
 * Bottom popup that lists folder names as strings and exposes three text controls (preview, folder
 * name, complete) for the caller to wire up. Either constructor inflates a content layout, sets
 * full width, wrap-content height, the bottom animation and a white background, then calls
 * initview to bind the list and the three controls. The layout passed to the second constructor
 * therefore needs the same view ids. Each show override dims the host Activity window to a quarter
 * opacity after the popup appears, and dismiss restores full opacity.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹选择
 */
public class FolderSelectPopupWindow extends PopupWindow  {
    private RecyclerView recyclerview;
    private Context mContext;
    private TextView mPreviewBt;//预览
    private TextView mFileName;//文件夹名
    private TextView mCompleteBt;//完成
    private Adapter adapter;
    /**
     * -1 means no custom row layout; onCreateViewHolder uses this id only when it is above 0.
     */
    private int mItemChildLayoutId=-1;

    public FolderSelectPopupWindow(Context context) {
        super(context);
        mContext=context;
        View view= LayoutInflater.from(mContext).inflate(R.layout.view_folder_choose,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white));
        setFocusable(true);
        setOutsideTouchable(true);
        initview(view);
    }

    public FolderSelectPopupWindow(Context context, int layoutId, int itemId) {
        super(context);
        mContext=context;
        View view= LayoutInflater.from(mContext).inflate(layoutId,null);
        // Any itemId above 0 replaces the default row layout, and that row must still contain a
        // TextView with id type, which ViewHolder looks up.
        mItemChildLayoutId=itemId;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white));
        setFocusable(true);
        setOutsideTouchable(true);
        initview(view);
    }

    private void initview(View view) {
        // The layout must provide a RecyclerView with this id; the three TextViews below are
        // handed out as-is by the getters and are null if their ids are absent.
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        adapter=new Adapter();
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mPreviewBt = (TextView) view.findViewById(R.id.preview_bt);
        mFileName = (TextView) view.findViewById(R.id.file_name);
        mCompleteBt = (TextView) view.findViewById(R.id.complete_bt);
    }


    /**
     * The getters let the caller attach click handlers and set the folder name, since the popup
     * sets no listener or text on these controls itself.
     */
    public TextView getmPreviewBt() {
        return mPreviewBt;
    }

    public TextView getmFileName() {
        return mFileName;
    }

    public TextView getmCompleteBt() {
        return mCompleteBt;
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
            // Example: the one-argument constructor leaves mItemChildLayoutId at -1, so rows fall
            // through to item_change_per_info_view_select; the three-argument constructor given a
            // real layout id takes this branch.
            if(mItemChildLayoutId>0) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemChildLayoutId, parent, false));
            }
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_per_info_view_select, parent, false));
        }


        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, final int position) {
            // The row listener looks up onItemClick when tapped, so setOnItemClick may be called
            // before or after setList.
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
            this.list=list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Each show variant calls the superclass first and only then dims the host window.
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        setBackgroundAlpha();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundAlpha();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setBackgroundAlpha();
    }

    private void setBackgroundAlpha(){
        // Dimming applies only when the popup was built with an Activity context; any other
        // context leaves every window untouched.
        if(mContext!=null&&(mContext instanceof Activity)){
            WindowManager.LayoutParams layoutParams=(((Activity)mContext).getWindow().getAttributes());
            // The alpha belongs to the whole Activity window, so all of it draws at 0.25 opacity
            // while the popup is open.
            layoutParams.alpha=0.25f;
            ((Activity)mContext).getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        // Sets the host window back to 1 after the superclass closes the popup, undoing the 0.25
        // set when it was shown.
        super.dismiss();
        if(mContext!=null&&(mContext instanceof Activity)){
            WindowManager.LayoutParams layoutParams=(((Activity)mContext).getWindow().getAttributes());
            layoutParams.alpha=1f;
            ((Activity)mContext).getWindow().setAttributes(layoutParams);
        }
    }
}
