/*
 * Lists point-of-interest search results, each with a name and an address snippet, and marks the
 * first result with an icon and an accent color. A tap reports only the row position, and the
 * caller uses it to look up the item in the list it passed in.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.galrolio.brushaward.R;

import java.util.List;

public class AddressAdapter2 extends RecyclerView.Adapter<AddressAdapter2.AddressViewHolder>{

    private List<PoiItem> items;
    private Context context;
    private OnAddressSelectListener listener;

    public void setAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public AddressAdapter2(Context context, List<PoiItem> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout root's layout_ attributes are not applied as
        // layout params.
        View view = View.inflate(context, R.layout.item_search, null);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        // Both branches set the icon and the color, so a recycled holder never keeps the highlight
        // from row 0.
        if(position == 0){
            holder.icon.setVisibility(View.VISIBLE);
            holder.buildingName.setTextColor(context.getResources().getColor(R.color.bg_color_FF4613));
        }else{
            holder.icon.setVisibility(View.INVISIBLE);
            holder.buildingName.setTextColor(context.getResources().getColor(R.color.text_color_default));
        }
        // The row's name comes from the PoiItem's toString(), and the second line from its
        // snippet.
        holder.buildingName.setText(items.get(position).toString());
        holder.address.setText(items.get(position).getSnippet());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    // Only the index is passed back, so it must match the caller's copy of the
                    // list.
                    listener.onAddressSelect(position);
                }
            }
        });
    }

    class AddressViewHolder extends RecyclerView.ViewHolder{

        private TextView buildingName;
        private TextView address;
        private LinearLayout rootLayout;
        private ImageView icon;

        private AddressViewHolder(View itemView) {
            super(itemView);
            buildingName = itemView.findViewById(R.id.buildingName);
            address = itemView.findViewById(R.id.address);
            icon = itemView.findViewById(R.id.icon);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }

    public interface OnAddressSelectListener{
        void onAddressSelect(int position);
    }

}
