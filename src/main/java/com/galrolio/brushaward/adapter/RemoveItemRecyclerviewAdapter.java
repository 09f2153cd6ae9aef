/*
 * Shows a list of addresses, each row with a name, a phone, a two-line address and a
 * default-address marker, drawn from the adapter's own copy of the list, which setmList replaces
 * wholesale and then redraws. Taps on the change, remove, marker and whole-row views are forwarded
 * to one OnItemButtonClick registered through setOnItemButtonClick. The marker and row listeners
 * call it without a null check, so it must be set before those can be tapped.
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

public class RemoveItemRecyclerviewAdapter  extends RecyclerView.Adapter<RemoveItemRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and only refilled through setmList, so changes to a caller's list show
     * up only after passing it in again.
     */
    private List<AddressDetailEntity> mList = new ArrayList<>();
    private OnItemButtonClick onItemButtonClick;
    /**
     * Scratch value shared by all rows: holds the marker's state just before the latest marker
     * tap.
     */
    private boolean selected = false;

    public RemoveItemRecyclerviewAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView userName;
        public final TextView addressPhone;
        public final LinearLayout addressChange;
        public final TextView address;
        public final LinearLayout remove;
        public final LinearLayout itemRoot;
        public final ImageView imageAddressColon;


        public ViewHolder(View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.user_name);
            addressPhone = itemView.findViewById(R.id.address_phone);
            addressChange = itemView.findViewById(R.id.address_change);
            address = itemView.findViewById(R.id.address);
            remove = itemView.findViewById(R.id.remove);
            itemRoot = itemView.findViewById(R.id.item_root);
            imageAddressColon = itemView.findViewById(R.id.image_address_colon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.address_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (position < mList.size()){
            final AddressDetailEntity listEntity = mList.get(position);
            if (listEntity!= null) {
                holder.userName.setText(listEntity.name);
                holder.addressPhone.setText(listEntity.phone);
                holder.address.setText(listEntity.areaInfo + "\n" + listEntity.street);
                // Set on every bind from defaultAddress so a recycled row does not keep the marker
                // state of the address it showed before.
                holder.imageAddressColon.setSelected(listEntity.defaultAddress);
                holder.addressChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemButtonClick!= null) {
                            // Reports the marker's current on-screen state, which after a marker
                            // tap can differ from the entity's defaultAddress.
                            onItemButtonClick.onChangeClick(view, listEntity,
                                    holder.imageAddressColon.isSelected());
                        }
                    }
                });
                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemButtonClick!= null){
                            // position is the one captured when this row was bound and is not
                            // refreshed until the row is bound again.
                            onItemButtonClick.onRemoveClick(view, position, listEntity);
                        }
                    }
                });

                holder.imageAddressColon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the marker and reports the new state, e.g. false becomes true and
                        // true is passed on; defaultAddress itself is left unchanged, so the next
                        // bind shows the entity's value again unless the listener updates it.
                        selected = holder.imageAddressColon.isSelected();
                        holder.imageAddressColon.setSelected(!selected);
                        onItemButtonClick.onSetSelectedClick(listEntity, holder.imageAddressColon.isSelected());
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemButtonClick.onItemViewClick(position, listEntity);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setmList(List<AddressDetailEntity> list){
        // Clearing first means a shorter list fully replaces the old rows; a null list makes
        // addAll throw NullPointerException.
        mList.clear();
        mList.addAll(list);
        // Rebinds every row, which also refreshes the positions captured by the listeners.
        notifyDataSetChanged();
    }

    public void setOnItemButtonClick(OnItemButtonClick onItemButtonClick) {
        this.onItemButtonClick = onItemButtonClick;
    }

    public interface OnItemButtonClick{
        void onChangeClick(View view, AddressDetailEntity addressDetailEntity, boolean isSelect);
        void onRemoveClick(View view, int position, AddressDetailEntity addressDetailEntity);
        void onSetSelectedClick(AddressDetailEntity addressDetailEntity, boolean isSelect);
        void onItemViewClick(int position, AddressDetailEntity addressDetailEntity);
    }
}
