/*
 * Selectable photo entry holding a local path, name and time, an optional remote URL and server
 * id, and selection state. equals and hashCode both key on mPath. Two entries with non-null paths
 * are equal when the paths match ignoring case; otherwise object identity decides.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class PhotoInfoEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized version id from changing when the class
     * changes.
     */
    private static final long serialVersionUID = -3258021073228693783L;
    public boolean mDefault;

    public boolean mCamera;

    public String mName;

    public long mTime;

    public String mPath;

    /**
     * mChecked starts true, and mPosIndex starts at -1, below any list index.
     */
    public boolean mChecked = true;

    public String mImageUrl;

    public int mPosIndex = -1;

    public String serverImgId;

    public PhotoInfoEntity() {
    }

    public PhotoInfoEntity(String path, String name, long time) {
        this.mPath = path;
        this.mName = name;
        this.mTime = time;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PhotoInfoEntity) {
            PhotoInfoEntity photo = (PhotoInfoEntity) o;
            if (mPath == null || photo.mPath == null)
                return super.equals(o);
            return (this.mPath.equalsIgnoreCase(photo.mPath));
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return (mPath == null ? super.hashCode() : mPath.hashCode());
    }

}
