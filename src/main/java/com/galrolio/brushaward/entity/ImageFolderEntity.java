package com.galrolio.brushaward.entity;

/**
 * A folder of local images: its path, name (the last path segment), first image, and the image
 * file names in it with their count.
 */
public class ImageFolderEntity {

    private String dir;
    private String name;
    private String firstImagePath;
    private int count;
    private String[] imgeList;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
        // The name is everything after the last '/': "/sdcard/DCIM/Camera" gives "Camera", a path
        // with no '/' gives itself, and one ending in '/' gives "". dir must not be null.
        this.name = dir.substring(dir.lastIndexOf('/') + 1);
    }

    public String getName() {
        return name;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String[] getImgeList() {
        return imgeList;
    }

    public void setImgeList(String[] imgeList) {
        this.imgeList = imgeList;
    }
}
