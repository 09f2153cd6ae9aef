/*
 * Generic paged response with a success flag, an int status code, a message, a data list of T and
 * paging counters. The element type T is fixed at each use.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 基本的分页封装，所有与后台交互返回基本都应该有的数据
 */

public class BasePageEntity<T> implements Serializable {
    public boolean success;
    public int code;
    public String message;
    public List<T> data;
    public Object sort;
    public int totalPages;
    public int recordsTotal;
    public int recordsFiltered;
    public int size;
    public int page;
    public int totalElements;
}
