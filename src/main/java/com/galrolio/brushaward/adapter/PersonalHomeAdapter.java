/*
 * Lays out a user's home page as one list. setNewData puts two empty placeholder entities before
 * the dynamics, getItemViewType turns positions 0 and 1 into the header and business card types,
 * and convert sends each holder to its own bind method. The header and card rows ignore their
 * placeholder item and read homePageInfo and personalBusinessCards, which the screen sets
 * separately; dynamic rows bind their own entity. The tab mode never changes the data: at bind
 * time it collapses either the card row or every dynamic row. Each setter rebinds the rows its
 * value reaches, and all buttons report to the one click listener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页：头部用户信息和切换按钮，商务名片，然后是用户动态
 */
public class PersonalHomeAdapter extends BaseRecyclerAdapter<ProductDetailEntity, BaseViewHolder> {

    /**
     * Positions 0 and 1 hold the header and the business card; dynamics start at index 2.
     */
    private final int defaultCount = 2;
    /**
     * The header and card types must differ from the dynamic rows' type, which comes from
     * RecyclerView's default of 0, and from the base adapter's state row types.
     */
    private final int typeHead = 100;
    private final int typeBusinessCards = 200;

    /**
     * Hides the base field of the same name. It is set in the constructor, so binds can use it
     * before the adapter is attached.
     */
    private Context context;
    /**
     * One listener serves every button and dynamic row, told apart by view id; the payload is in
     * the view's tag.
     */
    private View.OnClickListener clickListener;
    /**
     * Filled in by setPersonalHomePageInfo; while it is null, the header shows only its buttons.
     */
    private ProductDetailEntity homePageInfo;
    private CityBusinessCircleEntity personalBusinessCards;
    /**
     * In business card mode the card is shown and the dynamics are hidden; otherwise the reverse.
     */
    private boolean businessCardsMode = false;
    /**
     * Made on the first bind that has a card and reused on later binds.
     */
    private BusinessCardImageAdapter pictureAdapter;

    public PersonalHomeAdapter(Context context) {
        super(R.layout.item_personal_user_home_page_dynamic);
        this.context = context;
    }

    /**
     * Always prepends the two placeholders, so null still leaves the header and the card.
     */
    @Override
    public void setNewData(@Nullable List<ProductDetailEntity> data) {
        // A new list is built on each call; with three dynamics it holds five entries, and the
        // dynamics sit at indexes 2 to 4.
        List<ProductDetailEntity> entities = new ArrayList<>();
        entities.add(new ProductDetailEntity());
        entities.add(new ProductDetailEntity());
        if (data != null) {
            entities.addAll(data);
        }
        super.setNewData(entities);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Dynamic rows fall through to the layout given in the constructor.
        if (viewType == typeHead) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_user_home_page_head, parent, false));
        } else if (viewType == typeBusinessCards) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_user_home_page_business_cards, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position alone, so the placeholders' empty content never matters.
        if (position == 0) {
            return typeHead;
        } else if (position == 1) {
            return typeBusinessCards;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailEntity item) {
        // Switching on the holder's type keeps the placeholders out of bindDynamic.
        switch (holder.getItemViewType()) {
            case typeHead:
                bindHead(holder);
                break;
            case typeBusinessCards:
                bindBusinessCards(holder);
                break;
            default:
                bindDynamic(holder, item);
                break;
        }
    }

    /**
     * The own page is told by the business card, which the server marks as the viewer's; until it
     * arrives the page is shown as someone else's.
     */
    private boolean isMine() {
        return personalBusinessCards != null && personalBusinessCards.isMine;
    }

    private void bindHead(BaseViewHolder holder) {
        // Both tab states are set on every bind because holders are reused; the selected one is
        // the active tab.
        holder.getView(R.id.bt_personal_dynamic).setSelected(!businessCardsMode);
        holder.getView(R.id.bt_business_cards).setSelected(businessCardsMode);
        holder.getView(R.id.bt_personal_dynamic).setOnClickListener(clickListener);
        holder.getView(R.id.bt_business_cards).setOnClickListener(clickListener);
        // Exactly one of bt_issue and bt_attention shows, with bt_issue only on the own page.
        holder.getView(R.id.bt_issue).setVisibility(isMine() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.bt_attention).setVisibility(isMine() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.bt_issue).setOnClickListener(clickListener);
        holder.getView(R.id.bt_attention).setOnClickListener(clickListener);
        // The listeners are set before this return, so the buttons work before the info arrives.
        if (homePageInfo == null) {
            return;
        }
        GlideUtils.glideLoadUserPhoto(context, homePageInfo.avatar, (ImageView) holder.getView(R.id.img_avatars));
        holder.setText(R.id.tx_user_name, homePageInfo.nickName);
        holder.getView(R.id.bt_vip).setVisibility(homePageInfo.isVip ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tx_sign, TextUtils.isEmpty(homePageInfo.signature) ? context.getString(R.string.no_sign_string) : homePageInfo.signature);
        // Empty counts read as 0, so an empty dynamicCount shows "动态 0".
        holder.setText(R.id.bt_dynamic, "动态 " + (TextUtils.isEmpty(homePageInfo.dynamicCount) ? "0" : homePageInfo.dynamicCount));
        holder.setText(R.id.bt_fans, "粉丝 " + (TextUtils.isEmpty(homePageInfo.fanCount) ? "0" : homePageInfo.fanCount));
        holder.setText(R.id.bt_visitor, "访客 " + (TextUtils.isEmpty(homePageInfo.guestCount) ? "0" : homePageInfo.guestCount));
        // Selected marks the "follow" action, so it is the inverse of already following.
        TextView attention = holder.getView(R.id.bt_attention);
        attention.setText(homePageInfo.isAttention ? R.string.focused_store : R.string.attention_string);
        attention.setSelected(!homePageInfo.isAttention);
    }

    private void bindBusinessCards(BaseViewHolder holder) {
        // Outside card mode, collapses the whole card row, height included.
        setVisibility(businessCardsMode, holder.getView(R.id.root_view));
        // A card exists once the user has made one; otherwise the own page offers to make it.
        boolean hasCard = personalBusinessCards != null && personalBusinessCards.isExist;
        holder.getView(R.id.ll_business_cards).setVisibility(hasCard ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_business_cards_without).setVisibility(hasCard ? View.GONE : View.VISIBLE);
        // The make button's visibility depends only on the own page, whether or not a card exists.
        holder.getView(R.id.bt_immediately_make).setVisibility(isMine() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.bt_immediately_make).setOnClickListener(clickListener);
        // The fields below are read only when a card exists, so personalBusinessCards is non-null
        // past this point.
        if (!hasCard) {
            return;
        }
        holder.setText(R.id.tx_address, personalBusinessCards.address);
        holder.setText(R.id.tx_phone, personalBusinessCards.contactNumber);
        holder.setText(R.id.tx_content, personalBusinessCards.content);
        if (pictureAdapter == null) {
            pictureAdapter = new BusinessCardImageAdapter();
        }
        RecyclerView pictures = holder.getView(R.id.recycler_view);
        // The picture list scrolls vertically inside the card row.
        pictures.setLayoutManager(new LinearLayoutManager(context));
        pictures.setAdapter(pictureAdapter);
        pictureAdapter.setNewData(personalBusinessCards.pictures);
    }

    private void bindDynamic(BaseViewHolder holder, ProductDetailEntity entity) {
        View rootView = holder.getView(R.id.root_view);
        // Dynamic rows collapse in card mode, the reverse of the card row.
        setVisibility(!businessCardsMode, rootView);
        holder.setText(R.id.tx_content, entity.content);
        holder.setText(R.id.tx_time, entity.createDate);
        ImageView image = holder.getView(R.id.img_content);
        image.setVisibility(TextUtils.isEmpty(entity.fileUrl) ? View.GONE : View.VISIBLE);
        GlideUtils.glideLoadImage(context, entity.fileUrl, image);
        // The row's tag carries the whole entity, so the listener can reach it from the tapped
        // view.
        rootView.setTag(entity);
        rootView.setOnClickListener(clickListener);
        // The delete button carries the index of the dynamic in getData().
        View delete = holder.getView(R.id.bt_delete);
        delete.setVisibility(isMine() ? View.VISIBLE : View.GONE);
        // indexOf counts the two placeholders, so the first dynamic gets 2.
        delete.setTag(getData().indexOf(entity));
        delete.setOnClickListener(clickListener);
    }

    public void setPersonalHomePageInfo(ProductDetailEntity homePageInfo) {
        this.homePageInfo = homePageInfo;
        // Only the header reads this info, so only row 0 is rebound.
        notifyItemChanged(0);
    }

    /**
     * Rebinds everything, since the card also decides whether the own-page buttons show.
     */
    public void setPersonalBusinessCards(CityBusinessCircleEntity personalBusinessCards) {
        this.personalBusinessCards = personalBusinessCards;
        notifyDataSetChanged();
    }

    public CityBusinessCircleEntity getPersonalBusinessCards() {
        return personalBusinessCards;
    }

    public void setBusinessCardsSelector(boolean businessCardsMode) {
        this.businessCardsMode = businessCardsMode;
        // The header tabs and every row's collapse depend on the mode, so all rows rebind.
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Listeners are attached during binding, so rows already bound must rebind to get the new
        // one.
        notifyDataSetChanged();
    }

    /**
     * How many placeholder rows come before the dynamics.
     */
    public int getDefaultCount() {
        return defaultCount;
    }
}
