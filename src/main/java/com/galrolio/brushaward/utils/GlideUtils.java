/*
 * Loads images into ImageViews with Glide, falling back to bundled drawables. Most URL loaders
 * show a default drawable at once for an empty URL. Otherwise they skip the load when
 * NetworkUtils.isContextDestroy reports true, then request a bitmap that uses the same drawable as
 * placeholder and error image. Other methods size the view from the image or the screen, request a
 * resized avatar, or save the decoded bitmap to a file. setShareImageUrl caches a share thumbnail
 * on a background thread and stores its path in SharedPreferencesUtil, which ShareUtils relies on.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galrolio.brushaward.R;

import java.io.File;

public class GlideUtils {


    /**
     * Glide加载图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param defaultImage
     */
    public static void glideLoadImage(final Context context, String url, final ImageView imageView, int defaultImage) {
        // An empty or null URL sets the default drawable directly, before the context check, so
        // the view is filled even when no request is made.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImage);
        } else {
            // Runs before Glide.with, which throws for an Activity that is already destroyed; when
            // the check is true the view is left unchanged.
            if (NetworkUtils.isContextDestroy(context)) {
                return;
            }
            // asBitmap decodes a static bitmap, so an animated image shows only its first frame.
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(defaultImage) //加载中显示的图片
                    .error(defaultImage)      //错误的时候显示的图片
                    .into(imageView);
        }
    }

    /**
     * Glide加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void glideLoadImage(final Context context, String url, final ImageView imageView) {
        // Same flow as the overload above, with the vacancy drawable fixed as the default,
        // placeholder and error image.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.image_dada_vacancy);
        } else {

            if (NetworkUtils.isContextDestroy(context)) {
                return;
            }
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(R.drawable.image_dada_vacancy) //加载中显示的图片
                    .error(R.drawable.image_dada_vacancy)      //错误的时候显示的图片
                    .into(imageView);
        }
    }

    /**
     * 加载本地图片资源
     */
    public static void glideLoadImage(final Context context, int resId, final ImageView imageView) {
        if (NetworkUtils.isContextDestroy(context)) {
            return;
        }
        // No placeholder or error image is set for resource loads.
        Glide.with(context).load(resId).asBitmap().into(imageView);
    }

    /**
     * 加载本地图片文件
     */
    public static void glideLoadImage(final Context context, File file, final ImageView imageView) {
        // A null file becomes a null path, which takes the empty-URL branch of the overload above
        // and shows the vacancy drawable.
        glideLoadImage(context, file == null ? null : file.getPath(), imageView);
    }

    /**
     * 加载单张图片，按图片的宽高比设置控件高度（宽度不变）
     */
    public static void glideLoadImageSetWH(final Context context, String url, final ImageView imageView) {
        // Unlike the other loaders, an empty URL leaves the view untouched rather than showing a
        // default.
        if (TextUtils.isEmpty(url) || NetworkUtils.isContextDestroy(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // A view not yet laid out reports width 0, so the bitmap's own width is
                        // used instead.
                        int width = imageView.getWidth() > 0 ? imageView.getWidth() : resource.getWidth();
                        // Keeps the aspect ratio with integer division: view width 720 and a
                        // 1000x500 bitmap give 720*500/1000 = 360; a view not yet laid out uses
                        // width 1000 and gets height 500.
                        params.height = width * resource.getHeight() / resource.getWidth();
                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 加载到正方形控件：边长为屏幕宽度减去 margin（dp）
     */
    public static void glideLoadImageSetSameWH(final Context context, String url, final ImageView imageView, int margin) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Both sides become the screen width minus dp2px of the margin, e.g. 1080 minus 60 gives a
        // 1020 square; this is set before loading so the image is fitted to the final size.
        params.width = params.height = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, margin);
        imageView.setLayoutParams(params);
        glideLoadImage(context, url, imageView);
    }

    /**
     * Glide加载图片，不做变换
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void glideLoadShowOrderImage(final Context context, String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.image_dada_vacancy);
        } else {

            if (NetworkUtils.isContextDestroy(context)) {
                return;
            }
            // dontTransform skips Glide's scale-type transformation, so the bitmap reaches the
            // view as decoded.
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(R.drawable.image_dada_vacancy) //加载中显示的图片
                    .error(R.drawable.image_dada_vacancy)      //错误的时候显示的图片
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 根据手机屏幕大小加载头像
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void glideLoadUserPhoto(final Context context, String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.image_dada_avatar_default);
        } else {

            if (NetworkUtils.isContextDestroy(context)) {
                return;
            }

            // Appends an image-resize query parameter so the server returns a scaled image; e.g.
            // if dp2px(context, 100) gives 300, the URL ends with
            // ?x-oss-process=image/resize,w_300.
            StringBuilder builder = new StringBuilder();
            builder.append(url, 0, url.length());
            //oss自动处理图片大小算法
            builder.append("?x-oss-process=image/resize,w_").append(DensityUtils.dp2px(context, 100));

            // Loaded without asBitmap, so the result arrives as a GlideDrawable and is set by a
            // custom target rather than by passing the view to into.
            Glide.with(context).load(builder.toString())
                    .placeholder(R.drawable.image_dada_avatar_default) //加载中显示的图片
                    .error(R.drawable.image_dada_avatar_default)      //错误的时候显示的图片
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    public static void setShareImageUrl(final Context mContext, final String imageUrl) {
        // Clearing the stored path first means an empty URL or a failed download leaves it empty
        // rather than pointing at an earlier image.
        SharedPreferencesUtil.setShareImageFileUrl("");
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // future.get() blocks until the download completes, so it runs on its own thread; the path
        // is not yet stored when this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // downloadOnly fetches the image into Glide's cache, and its future yields the
                // cached File.
                FutureTarget<File> future =
                        Glide.with(mContext)
                                .load(imageUrl)
                                .downloadOnly(100, 100);
                try {
                    File cacheFile = future.get();
                    String path = cacheFile.getAbsolutePath();
                    SharedPreferencesUtil.setShareImageFileUrl(path);
                } catch (Exception e) {
                    // Any failure, including interruption, leaves the stored path empty from the
                    // reset above.
                    L.e("setShareImageUrl   e  " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void glideImageSaveFile(final Context context, final String imageUrl, final ImageView imageView, final String file) {

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.drawable.image_dada_vacancy);
        } else {

            if (NetworkUtils.isContextDestroy(context)) {
                return;
            }

            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(R.drawable.image_dada_avatar_default) //加载中显示的图片
                    .error(R.drawable.image_dada_avatar_default)      //错误的时候显示的图片
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            imageView.setImageBitmap(resource);
                            // Writes a copy scaled by ImageUtils.compressByScale to 600x600
                            // through saveImageLocal, then the full bitmap through saveImage, both
                            // to the given path, on the main thread where Glide delivers results.
                            FileUtil.saveImageLocal(ImageUtils.compressByScale(resource, 600, 600), file);
                            // Integer division turns bytes into whole megabytes: 3,000,000 bytes
                            // gives 2.
                            L.e("size", "size:--" + resource.getAllocationByteCount() / 1024 / 1024);
                            FileUtil.saveImage(resource, file);
                        }
                    });
        }
    }
}
