package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * Shop application form; in the sample, unset fields go as null.
 */
public class ShoppingPutBean implements Serializable {
    /**
     * bankAccountName : null
     * cardFront : null
     * bankCardNo : null
     * bankName : null
     * licenseFile : null
     * detailAddress : null
     * cardBack : null
     * orgAbbr : null
     * orgUnifiedCode : 12345678901234567
     * invitationCode : null
     */

    public String bankAccountName;
    public String cardFront;
    public String bankCardNo;
    public String contactName;
    public String contactPhone;
    public String bankName;
    public String licenseFile;
    public String detailAddress;
    public String orgName;
    public String city;
    public String cardBack;
    public String orgAbbr;
    public String orgUnifiedCode;
    public String invitationCode;
    public String countyId;

    public String applicantIdCardNo;
    public String applicantName;

}
