/*
 * Shows each PhotoInfoEntity as a full-size ImageView page in a ViewPager. Depending on a flag, a
 * page's image is either decoded from the file at its path into a downsampled bitmap or loaded
 * through GlideUtils with a URI built from that path. The flag and click listener are read only
 * when a page is instantiated, so both must be set before pages are created to take effect. Each
 * page view is added to and removed from the container directly, and the view itself serves as the
 * page's key object.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<PhotoInfoEntity> mPicurls;
    /**
     * Defaults to true, so pages are decoded with BitmapFactory unless setImgFromSD(false) is
     * called first.
     */
    private boolean mImgFromSD = true;
    private View.OnClickListener mOnClickListener;

    public PhotoViewPagerAdapter(Context context, int defimgid, int picnum, List<PhotoInfoEntity> picurls) {
        mContext = context;
        mPicurls = picurls;
    }

    public void setImgFromSD(boolean fromSD) {
        mImgFromSD = fromSD;
    }

    /**
     * Applies to pages created after the call.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public int getCount() {
        return mPicurls.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageView photoView = new ImageView(mContext);
        if (mImgFromSD) {
            // An out-of-range position, a null entry or an empty path leaves the ImageView without
            // an image, but the page is still added and counted.
            if (position < mPicurls.size()) {
                PhotoInfoEntity photoInfo = mPicurls.get(position);
                if (photoInfo != null && !TextUtils.isEmpty(photoInfo.mPath)) {
                    photoView.setImageBitmap(readBitMapFromFile(photoInfo.mPath));
                }
            }
        } else {
            if (position < mPicurls.size()) {
                PhotoInfoEntity photoInfo = mPicurls.get(position);
                if (photoInfo != null && !TextUtils.isEmpty(photoInfo.mPath)) {
                    GlideUtils.glideLoadImage(mContext, NetworkUtils.getUriFromFile(photoInfo.mPath), photoView);
                }
            }
        }
        if (mOnClickListener != null) {
            photoView.setOnClickListener(mOnClickListener);
        }
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The returned view is the key object that isViewFromObject compares by identity and
        // destroyItem removes from the container.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 读取本地图片
     */
    public Bitmap readBitMapFromFile(String picFile) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // A sample size of 2 halves both dimensions, so a 4000x3000 photo decodes to 2000x1500,
        // and RGB_565 stores 2 bytes per pixel instead of 4.
        opt.inSampleSize = 2;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = null;
        try {
            is = new FileInputStream(picFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file gives a null bitmap, which leaves the page without an image.
            return bitmap;
        }
        // The stream is closed after decoding.
        try {
            // decodeStream returns null when the data cannot be decoded, and that null is returned
            // as the result.
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
