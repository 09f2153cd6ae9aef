/*
 * Shows a list of delivery addresses, each row with the name, the phone, the area and street on
 * two lines, and an image whose selected state marks the default address. setmList replaces the
 * rows and redraws the list. Each bind routes four taps to the one OnAddressClickListener given to
 * setOnItemButtonClick: change, remove, the default toggle and the whole row. The default toggle
 * flips the image's selected state on screen first and then reports that new state to the
 * listener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AddressDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * The adapter keeps its own list: setmList copies the given elements into it, so later adds or
     * removes on the caller's list do not change what is shown.
     */
    private List<AddressDetailEntity> addresses = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until setOnItemButtonClick is called; the change and remove taps check for null
     * before calling it.
     */
    private OnAddressClickListener clickListener;
    //这个值是用来记录用户点击某个item的时候再点击一遍会将它的状态改为"无"
    private boolean pendingSelected = false;


    public AddressAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.address_list_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        // Guards the lookup so that a position past the end of the list binds nothing.
        if (position < addresses.size()) {
            final AddressDetailEntity addressDetail = addresses.get(position);
            if (addressDetail != null) {
                holder.userName.setText(addressDetail.name);
                holder.addressPhone.setText(addressDetail.phone);
                holder.address.setText(addressDetail.areaInfo + "\n" + addressDetail.street);
                // The image's selected state starts from defaultAddress on every bind, and the
                // toggle below changes it in place.
                holder.imageAddressColon.setSelected(addressDetail.defaultAddress);

                holder.addressChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onChangeClick(view, addressDetail,holder.imageAddressColon.isSelected());
                    }
                });

                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onRemoveClick(view, position,addressDetail);
                    }
                });
                holder.imageAddressColon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        //这个是用到记录是否为选中
                        pendingSelected = holder.imageAddressColon.isSelected();
                        // Inverts the recorded state, so a selected image becomes unselected and
                        // the listener then receives false.
                        holder.imageAddressColon.setSelected(!pendingSelected);
                        clickListener.onSetSelectedClick(addressDetail,holder.imageAddressColon.isSelected());
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemViewClick(position,addressDetail);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }
    /**
     * Clears the list before copying in the new one, so the result holds only the given list; the
     * list must not be null, because addAll would throw.
     */
    public void setmList(List<AddressDetailEntity> list) {
        addresses.clear();
        addresses.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemButtonClick(OnAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * row's layout again.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView addressPhone;
        public final LinearLayout addressChange;
        public final TextView address;
        public final LinearLayout itemRoot;
        public final LinearLayout remove;
        public final ImageView imageAddressColon;

        public AddressViewHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            addressPhone = (TextView) itemView.findViewById(R.id.address_phone);
            addressChange = (LinearLayout) itemView.findViewById(R.id.address_change);
            address = (TextView) itemView.findViewById(R.id.address);
            remove = (LinearLayout) itemView.findViewById(R.id.remove);
            itemRoot = (LinearLayout) itemView.findViewById(R.id.item_root);
            imageAddressColon = (ImageView) itemView.findViewById(R.id.image_address_colon);
        }
    }

    /**
     * The four callbacks match the four tap targets wired in onBindViewHolder.
     */
    public interface OnAddressClickListener {
        void onChangeClick(View view, AddressDetailEntity addressDetail,boolean def);

        void onRemoveClick(View view, int remove, AddressDetailEntity addressDetail);

        void onSetSelectedClick(AddressDetailEntity addressDetail, boolean isSelect);

        //用来接收item点击的监听
        void onItemViewClick(int position, AddressDetailEntity addressDetail);
    }
}
