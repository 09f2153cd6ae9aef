/*
 * Holds one draw-record row's views on the quick-adapter base holder: product image and name,
 * winner number, participation time, a status image, a share view and three action texts.
 */
package com.galrolio.brushaward.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;

public class DrawRecordListHolder extends BaseViewHolder
{
    public ImageView productImg;
    public TextView productName , winnerNumber  , participateTime;
    public ImageView imageStatus;
    public View share;
    public TextView drawAgain , getImmediately ,distributionMode;

    /**
     * Unlike the other holders here, these fields are public and not final, so binding code could
     * reassign them; they are set only in this constructor.
     */
    public DrawRecordListHolder(View itemView)
    {
        super(itemView);
        productImg  =((ImageView) itemView.findViewById(R.id.productImg));
        productName =((TextView) itemView.findViewById(R.id.productName));
        winnerNumber=((TextView) itemView.findViewById(R.id.winnerNumber));
        participateTime=((TextView) itemView.findViewById(R.id.participateTime));
        imageStatus=((ImageView) itemView.findViewById(R.id.imageStatus));
        share=itemView.findViewById(R.id.productShare);
        drawAgain=((TextView) itemView.findViewById(R.id.drawAgain));
        getImmediately=((TextView) itemView.findViewById(R.id.getImmediately));
        distributionMode=((TextView) itemView.findViewById(R.id.distributionMode));
    }
}
