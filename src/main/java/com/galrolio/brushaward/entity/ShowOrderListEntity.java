/*
 * Paged list envelope for shown orders: code, message, success flag, page, size and totals, plus
 * data holding one ShowOrderDetailEntity per entry. message and sort are typed Object, so their
 * shape is left open; in the sample message is text and sort is null.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class ShowOrderListEntity implements Serializable {

    /**
     * code : 0
     * message : 返回成功
     * page : 1
     * recordsTotal : 5
     * success : true
     * recordsFiltered : 5
     * totalElements : 5
     * totalPage : 1
     * size : 10
     * sort : null
     */

    public String code;
    public Object message;
    public int page;
    /**
     * In the sample, recordsTotal, recordsFiltered and totalElements are all 5, shown as page 1 of
     * 1 at size 10.
     */
    public int recordsTotal;
    public boolean success;
    public int recordsFiltered;
    public int totalElements;
    public int totalPage;
    public int size;
    public Object sort;
    public List<ShowOrderDetailEntity> data;

    /**
     * One shown order with its draw info, feedback text and images, and the poster's name,
     * portrait and city. imgUrlS is a String even though the sample shows an array of paths, so
     * list use needs parsing, while imgUrlList is a typed list.
     */
    public static class ShowOrderDetailEntity implements Serializable {
        /**
         * createdDate : 2019-02-25 17:32:56.0
         * thruDate : 2019-03-04
         * stageId : 1741
         * stageNo : 1741
         * drawType : ndz
         * luckNum : 000000
         * feedbackId : 30
         * feedbackContent : 测试
         * id : 4
         * imgUrlS : ["2019/1463212054780321792.jpg","2019/1463212059018342400.jpg"]
         * feedbackImg : 1_17-04-23_145652_4906_640x640.jpg
         * feedbackName : FB15960
         */

        public String createdDate;
        public String userPortrait;
        public String thruDate;
        public String stageId;
        public String stageNo;
        public String drawType;
        public String luckNum;
        public String feedbackId;
        public String feedbackContent;
        public int id;
        public String userNcikName;
        public List<String> imgUrlList;
        public String imgUrlS;
        public String feedbackImg;
        public String feedbackName;
        public String city;
    }
}
