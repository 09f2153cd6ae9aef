package com.galrolio.brushaward.view;

import android.content.Context;

import com.galrolio.brushaward.view.PopupWindow.BaseBottomPopupWindow;

/**
 * 底部选择弹窗 for the photo source (take a photo / choose from the album) and the sex: the
 * bottom list popup of BaseBottomPopupWindow, whose setList, setOnItemClick and OnItemClick the
 * callers use under this name.
 */
public class PhotoAndSexualSelectView extends BaseBottomPopupWindow {

    /**
     * Only a constructor, so all behaviour is BaseBottomPopupWindow's.
     */
    public PhotoAndSexualSelectView(Context context) {
        super(context);
    }
}
