/*
 * Result of an image upload: file URL and id, plus privacy and success flags.
 */
package com.galrolio.brushaward.entity;

public class UploadImageEntity {
    public String fileUrl;
    public String id;
    public boolean isFilePrivate;
    public boolean success;
}
