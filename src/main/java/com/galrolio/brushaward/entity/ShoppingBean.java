package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * The user's merchant entry record: whether one exists and its audit status code
 * (STATUS_AUD_PENDING, STATUS_APPROVAL, STATUS_AUD_PASSED, STATUS_AUD_REJECTED).
 */
public class ShoppingBean implements Serializable {

    /**
     * exists false means the user has no entry record. The status code is compared as a plain
     * string.
     */
    private boolean exists;
    private String auditStatusCode;

    public boolean isExists() {
        return exists;
    }

    public String getAuditStatusCode() {
        return auditStatusCode;
    }
}
