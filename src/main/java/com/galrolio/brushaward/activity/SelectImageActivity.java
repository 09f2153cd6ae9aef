/*
 * Lets the user browse device images folder by folder, pick several of them, and hand the picks
 * back to the caller as the activity result. A worker thread queries MediaStore for JPEG and PNG
 * rows, groups them by parent directory into folder entities, sorts them, and posts the first
 * folder to uiHandler, which shows it in a three-column grid. Tapping a cell either returns that
 * single path at once or toggles the photo in selectedPhotos. New picks are compressed and
 * uploaded first, and join the selection only after the server replies with an id. The popup and
 * the bottom bar share the same preview and complete actions, which end in returnSelectedPhotos.
 */
package com.galrolio.brushaward.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.SelectedImageAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.ImageFolderEntity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.UploadImageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.decoration.GridSpacingItemDecoration;
import com.galrolio.brushaward.utils.compress.CompressFilter;
import com.galrolio.brushaward.utils.compress.CompressListener;
import com.galrolio.brushaward.utils.compress.ImageCompressor;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.PopupWindow.FolderSelectPopupWindow;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife must bind the layout's views before any listener is set, so onCreate binds first,
 * then wires listeners and reads extras, and only then starts the folder scan.
 */
public class SelectImageActivity extends PermissionActivity implements View.OnClickListener {
    /**
     * Boolean extra key. When true, the activity runs in single-pick mode: tapping an image
     * finishes with its path under local_header_file_path instead of a photo list.
     */
    public static final String FROM = "from";
    /**
     * Int extra key for how many photos may still be picked. When it is absent, maxSelectCount
     * stays at 6.
     */
    public static final String REMAIN_PHOTO_SELECT = "remain_photo_select";
    @BindView(R.id.preview_bt)
    TextView mPreviewBt;
    @BindView(R.id.file_name)
    TextView mFileNameBt;
    @BindView(R.id.complete_bt)
    TextView mCompleteBt;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private File tempFile;


    private FolderSelectPopupWindow folderPopupWindow;

    /**
     * Holds the directories already turned into a folder entity during the scan, so each parent
     * directory is listed once however many MediaStore rows it holds. It is set to null when the
     * scan ends.
     */
    private HashSet<String> scannedFolderDirs = new HashSet<>();
    private ProgressDialog progressDialog;
    /**
     * Largest per-folder image count seen during the scan.
     */
    private int maxFolderImageCount;

    /**
     * Folders sorted by image count, largest first. Popup positions index into this list, so its
     * order must match folderNames.
     */
    private List<ImageFolderEntity> folderList = new ArrayList<>();

    private List<String> folderNames = new ArrayList<>();

    /**
     * File names of the folder now on screen, in adapter order. The grid click handler reads them
     * at click time and joins them with currentDir to build the full path.
     */
    private List<String> currentImageNames = new ArrayList<>();

    /**
     * Photos that finished uploading and carry a server id. This is what preview and complete
     * return, and its size is checked against maxSelectCount.
     */
    private ArrayList<PhotoInfoEntity> selectedPhotos = new ArrayList<>();

    private String currentDir = "";

    private SelectedImageAdapter imageAdapter;

    /**
     * 浏览大图的请求
     */
    public static final int REQUEST_CODE_PREVIEW = 1001;
    /**
     * 是否只需要返回文件路径，
     * true 返回事为文件路径 ,false returnSelectedPhotos图片对象
     */
    private boolean returnFilePath = false;
    /**
     * 最多选择的相片数
     */
    private int maxSelectCount = 6;

    @BindView(R.id.activity_select_image)
    LinearLayout activitySelectImage;

    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    private int barHeight;
    /**
     * Sent as fileBizCode with each upload when the caller passes a non-empty data_type extra.
     */
    private String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);
        ButterKnife.bind(this);
        initShareListener();
        loadImageFolders();
    }

    /**
     * Besides wiring listeners, this reads the caller's extras, so maxSelectCount, returnFilePath
     * and dataType are set before loadImageFolders starts.
     */
    private void initShareListener() {
        mFileNameBt.setOnClickListener(this);
        mPreviewBt.setOnClickListener(this);
        mCompleteBt.setOnClickListener(this);
        folderPopupWindow = new FolderSelectPopupWindow(this);
        folderPopupWindow.setOnItemClick(new FolderSelectPopupWindow.OnItemClick() {
            @Override
            public void onClick(View v, int postion) {
                folderPopupWindow.dismiss();
                // postion indexes folderList directly. This holds because folderNames is built
                // from folderList after sorting, in the same order.
                ImageFolderEntity entity = folderList.get(postion);
                if (!TextUtils.isEmpty(entity.getDir())) {
                    showFolder(entity);
                }
            }
        });
        folderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that was dimmed to 0.5 when the popup opened,
                // whatever closed it.
                setWindowAlpha(1.0f);
            }
        });

        /**
         * 选择部分，预览和完成事件监听
         */


        folderPopupWindow.getmPreviewBt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (folderPopupWindow.isShowing()) {
                    folderPopupWindow.dismiss();
                }
                // Opens the preview with the current selection. Its result comes back through
                // onActivityResult under REQUEST_CODE_PREVIEW.
                Intent intent = new Intent(SelectImageActivity.this, BrowserInterPicActivity.class);
                intent.putExtra("photo_list", selectedPhotos);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }
        });
        folderPopupWindow.getmCompleteBt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (folderPopupWindow.isShowing()) {
                    folderPopupWindow.dismiss();
                }
                returnSelectedPhotos(selectedPhotos);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(REMAIN_PHOTO_SELECT)) {
                maxSelectCount = extras.getInt(REMAIN_PHOTO_SELECT, 6);//默认最多是选择6个
            }
            if (extras.containsKey(FROM)) {
                returnFilePath = extras.getBoolean(FROM, false);
            }
            if (extras.containsKey("data_type")) {
                dataType = extras.getString("data_type");
            }
        }
        barHeight = DensityUtils.dp2px(this, 40);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preview_bt:
                if (folderPopupWindow.isShowing()) {
                    folderPopupWindow.dismiss();
                }
                Intent intent = new Intent(this, BrowserInterPicActivity.class);
                intent.putExtra("photo_list", selectedPhotos);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                break;
            case R.id.file_name:
                if (folderPopupWindow.isShowing()) {
                    folderPopupWindow.dismiss();
                } else {
                    // Toggle: a second tap on the folder name closes the popup. Otherwise the
                    // popup opens from the bottom and the window behind it is dimmed.
                    folderPopupWindow.showAtLocation(mFileNameBt, Gravity.BOTTOM, 0, 0);
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.complete_bt:
                if (folderPopupWindow.isShowing()) {
                    folderPopupWindow.dismiss();
                }
                returnSelectedPhotos(selectedPhotos);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed preview acts here. A non-empty returned list finishes this activity
        // with that list, while an empty or missing list leaves the picker open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_PREVIEW:
                    if (data != null && data.getExtras().containsKey("photo_list")) {
                        ArrayList<PhotoInfoEntity> selectedPhotos = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra("photo_list");
                        if (selectedPhotos != null && selectedPhotos.size() > 0) {
                            returnSelectedPhotos(selectedPhotos);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * 返回选中的图片并关闭页面
     */
    private void returnSelectedPhotos(ArrayList<PhotoInfoEntity> selectedPhotos) {
        // Even an empty list is returned with RESULT_OK when complete is tapped with nothing
        // selected.
        Intent intent = new Intent();
        intent.putExtra("photo_list", selectedPhotos);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 选中某文件夹
     */
    private void showFolder(ImageFolderEntity entity) {
        // A folder with an empty or null image list is not shown and a toast is raised; the list is
        // null for folders built in loadImageFolders when File.list failed.
        if (entity != null && entity.getImgeList() != null && entity.getImgeList().length > 0) {
            // Arrays.asList wraps the folder's array as a fixed-size list, which is only read
            // here.
            currentImageNames = Arrays.asList(entity.getImgeList());
            currentDir = entity.getDir();
            imageAdapter = new SelectedImageAdapter(this, currentImageNames, currentDir);
            imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int viewType) {

                    // viewType is used as the clicked position. For dir /sdcard/DCIM and names
                    // [a.jpg, b.png], position 1 gives /sdcard/DCIM/b.png.
                    String filePath = currentDir + "/" + currentImageNames.get(viewType);
                    // In path mode the tap ends the activity at once, with no selection,
                    // compression or upload.
                    if (returnFilePath) {
                        Intent intent = new Intent();
                        intent.putExtra("local_header_file_path", filePath);
                        setResult(RESULT_OK,intent);
                        finish();
                        return;
                    }
                    /**
                     * 返回图片的数组
                     */
                    if (currentImageNames != null && viewType < currentImageNames.size()) {
                        // Tapping a selected photo deselects it and hides its border. Selection is
                        // matched by mPath.
                        if (removePhoto(filePath)) {//如果已选择的图片列表里存在了，则删除
                            View border = view.findViewById(R.id.image_border);
                            if (border != null) {
                                border.setVisibility(View.GONE);
                            }
                        } else if (selectedPhotos.size() >= maxSelectCount) {
                            ToastUtils.showShortCustomToast(getString(R.string.max_photo_toast, String.valueOf(maxSelectCount)));
                        } else {
                            //添加进选择列表
                            PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                            //压缩上传图片的选择
                            photoInfoEntity.mPath = filePath;//原path；
                            // The photo is not added here. uploadPhoto adds it and shows the
                            // border only when the server answers.
                            compressAndUpload(photoInfoEntity, view);

                        }
                    }
                }
            });
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3,1,false);

            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setAdapter(imageAdapter);


            // The folder label is the text after the last slash: /storage/emulated/0/DCIM/Camera
            // gives Camera. A directory ending in a slash leaves both labels unchanged.
            int lastIndexOf = currentDir.lastIndexOf("/");
            if (lastIndexOf + 1 < currentDir.length()) {
                String folderName = currentDir.substring(lastIndexOf + 1);
                mFileNameBt.setText(folderName);
                folderPopupWindow.getmFileName().setText(folderName);
            }
        } else {
            ToastUtils.showShortCustomToast(R.string.no_photo);
        }

    }

    /**
     * Compresses the file at the picked path and then uploads. A compression error still uploads,
     * passing null as the compressed file so the original is sent.
     */
    private void compressAndUpload(final PhotoInfoEntity photo, final View itemView) {
        File sourceFile = new File(photo.mPath);
         ImageCompressor.with(this)
                 .load(sourceFile)
                 .filter(new CompressFilter() {
                     @Override
                     public boolean apply(String path) {
                         // Every path is accepted, so each picked image goes through compression.
                         return true;
                     }
                 })
                 .setCompressListener(new CompressListener() {
                     @Override
                     public void onStart() {//压缩开始前的加载状态的显示
                         LogUtils.e("Luban  onSuccess ");
                         showLoadingDialog();
                     }

                     @Override
                     public void onSuccess(final File compressFile) {
                         dismissLoadingDialog();
                         LogUtils.e("Luban  onSuccess " + FileUtils.getSize(compressFile));
                         uploadPhoto(photo, itemView, compressFile);
                     }

                     @Override
                     public void onError(Throwable e) {
                         LogUtils.e("Luban   onError " + e.toString());
                         dismissLoadingDialog();
                         uploadPhoto(photo, itemView, null);
                     }
                 }).launch();
    }

    /**
     * Uploads one file: the compressed one when given, otherwise the original at photo.mPath. On
     * success it records the server id and adds the photo to selectedPhotos.
     */
    private void uploadPhoto(final PhotoInfoEntity photo, final View itemView, final File compressFile) {
        Map<String, String> map = new HashMap<>();
        List<File> files = new ArrayList<>();
        if (compressFile != null) {
            files.add(compressFile);
        } else {
            File sourceFile = new File(photo.mPath);
            files.add(sourceFile);
        }

        LogUtils.e("  getFileSize " + FileUtils.getSize(compressFile));
        if (!TextUtils.isEmpty(dataType)) {
            map.put("fileBizCode", dataType);
        }
        RetrofitRequest.uploadFile(map, files, new CustomSubscriber<UploadImageEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // A failed upload leaves the photo unselected and deletes only the compressed
                // copy, never the file at photo.mPath.
                if (compressFile != null && compressFile.exists()) {
                    compressFile.delete();
                }
            }

            @Override
            public void onNext(UploadImageEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // The id stored on the photo is what the caller later receives with it in
                // photo_list.
                photo.serverImgId = entity.id;
                selectedPhotos.add(photo);
                // itemView is the cell that was tapped when the upload began. Its border marks it
                // as selected.
                View border = itemView.findViewById(R.id.image_border);
                if (border != null) {
                    border.setVisibility(View.VISIBLE);
                }
                if (compressFile != null && compressFile.exists()) {
                    compressFile.delete();
                }
            }
        });
    }

    /**
     * 删除某张已选择的图片
     */
    private boolean removePhoto(String path) {
        // Removes the first photo with the same path. Returning right after remove keeps the
        // for-each from advancing over the changed list, which would throw
        // ConcurrentModificationException.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            for (PhotoInfoEntity photo : selectedPhotos) {
                if (path.equals(photo.mPath)) {
                    selectedPhotos.remove(photo);
                    return true;
                }
            }
        }
        return false;
    }

    private void loadImageFolders() {
        // Without mounted external storage the scan is skipped and no progress dialog is shown,
        // leaving the grid empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShortCustomToast(R.string.there_is_no_external_storage_string);
            return;
        } else {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.being_loaded_string));
        }
        // The MediaStore query and directory listings run on a worker thread. Results reach the UI
        // only through uiHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = SelectImageActivity.this.getContentResolver();
                // Selects rows whose MIME type is image/jpeg or image/png, ordered by
                // DATE_MODIFIED ascending. The first image seen in each directory is therefore its
                // oldest by that column, and it becomes the folder's first image path.
                Cursor cursor = mContentResolver.query(
                        mImageUri,
                        null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED);
                String firstImage = null;
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (firstImage == null) {
                        firstImage = path;
                    }
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    // Each directory is processed once; later rows in the same directory are
                    // skipped.
                    if (scannedFolderDirs.contains(dirPath)) {
                        continue;
                    } else {
                        scannedFolderDirs.add(dirPath);
                    }
                    ImageFolderEntity imageFolderEntity = new ImageFolderEntity();
                    imageFolderEntity.setDir(dirPath);
                    imageFolderEntity.setFirstImagePath(path);
                    // The folder's contents come from the file system, not from MediaStore. The
                    // suffix match is case-sensitive, so a file named A.JPG is not listed.
                    // File.list returns null on failure, which gives a count of 0.
                    String[] list = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                        }
                    });
                    int count = 0;
                    if (list != null) {
                        count = list.length;
                    }
                    imageFolderEntity.setCount(count);
                    imageFolderEntity.setImgeList(list);
                    folderList.add(imageFolderEntity);
                    if (count > maxFolderImageCount) {
                        maxFolderImageCount = count;
                    }
                }
                cursor.close();
                folderPopupWindow.setList(folderNames);
                // Sorts by count, descending: counts 3, 12, 7 become 12, 7, 3. For equal counts, a
                // folder with an empty name on the left compares as smaller; otherwise names are
                // ordered in reverse.
                Collections.sort(folderList, new Comparator<ImageFolderEntity>() {
                    @Override
                    public int compare(ImageFolderEntity lhs, ImageFolderEntity rhs) {
                        int result = -lhs.getCount() + rhs.getCount();
                        if (result == 0) {
                            if (TextUtils.isEmpty(lhs.getName())) {
                                return -1;
                            } else {
                                result = rhs.getName().compareTo(lhs.getName());
                            }
                        }
                        return result;
                    }
                });
                // Popup labels are built after sorting, so label i describes folderList.get(i), in
                // the form name(count).
                for (ImageFolderEntity imageFolderEntity : folderList) {
                    folderNames.add(imageFolderEntity.getName() + "(" + imageFolderEntity.getCount() + ")");
                }
                scannedFolderDirs = null;

                // When folders exist, the first one after sorting is sent to be shown. With no
                // folders, an empty message is still sent so the handler dismisses the progress
                // dialog.
                Message msg = uiHandler.obtainMessage();
                if (folderList.size() > 0) {
                    ImageFolderEntity entity = folderList.get(0);
                    if (!TextUtils.isEmpty(entity.getDir())) {
                        msg.obj = entity;
                        uiHandler.sendMessage(msg);
                    }
                } else {
                    uiHandler.sendMessage(msg);
                }
            }
        }).start();

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setWindowAlpha(float bgAlpha) {
        // Setting alpha on the window's attributes dims the whole activity while the folder popup
        // is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // progressDialog is set in loadImageFolders before the thread starts, so it exists by
            // the time a message arrives.
            progressDialog.dismiss();
            if (msg.obj != null) {
                ImageFolderEntity entity = (ImageFolderEntity) msg.obj;
                showFolder(entity);
            }
        }
    };



}
