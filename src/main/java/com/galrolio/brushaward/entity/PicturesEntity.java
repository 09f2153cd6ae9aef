package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * File info; the sample shows fileUrl and avatar holding the same name.
 */
public class PicturesEntity implements Serializable{


    /**
     * fileUrl : 1_17-04-23_145652_4906_640x640.jpg
     * avatar : 1_17-04-23_145652_4906_640x640.jpg
     * id : 1
     * fileTypeCode : avatar
     * isFilePrivate : false
     * exists : true
     * key : 1
     */

    public String fileUrl;
    public String avatar;
    public String id;
    public String fileTypeCode;
    /**
     * Being boolean, missing flags read as false.
     */
    public boolean isFilePrivate;
    public boolean exists;
    public String key;
}
