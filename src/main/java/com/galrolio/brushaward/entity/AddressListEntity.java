package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */

public class AddressListEntity implements Serializable {
    /**
     * Paged address response. Here code is a String, while BasePageEntity keeps it as an int.
     * message and sort are untyped Objects.
     */
    public String code;
    public List<AddressDetailEntity> data;
    public boolean success;
    public Object message;
    public int size;
    public int page;
    public int totalPage;
    public int totalElements;
    public Object sort;
    public int recordsFiltered;
    public int recordsTotal;
}
